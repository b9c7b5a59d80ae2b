/*
 * Exposes KeyModule.provide() as a Dagger Factory of String through one shared instance, which the
 * holder class creates on first use. checkNotNullFromProvides rejects a null return, so the
 * key-set entry can never be null.
 */
package com.veltetra.sedox.configurator.view.engine_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EngineListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EngineListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EngineListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngineListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
