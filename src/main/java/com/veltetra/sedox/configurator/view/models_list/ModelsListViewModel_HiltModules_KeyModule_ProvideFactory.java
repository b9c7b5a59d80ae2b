/*
 * Provides the ModelsListViewModel key string to Dagger. Both get and provide call
 * KeyModule.provide, and checkNotNullFromProvides turns a null result into an error. create always
 * returns the one stateless instance that InstanceHolder creates on first access.
 */
package com.veltetra.sedox.configurator.view.models_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModelsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModelsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ModelsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModelsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
