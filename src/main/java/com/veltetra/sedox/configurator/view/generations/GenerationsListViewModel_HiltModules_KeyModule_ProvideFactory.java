/*
 * Serves KeyModule.provide() as a Dagger Factory of String through one instance, which the holder
 * class creates when it is first accessed. The string passes through checkNotNullFromProvides, so
 * a null key fails fast instead of being added to the set.
 */
package com.veltetra.sedox.configurator.view.generations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenerationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenerationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenerationsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenerationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenerationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
