/*
 * Provides the VehicleProfileViewModel key string to Dagger through one shared factory instance.
 * Both get() and provide() return KeyModule's name after a non-null check.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first touched by create(), and class initialization
     * guarantees a single instance.
     */
    private static final VehicleProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
