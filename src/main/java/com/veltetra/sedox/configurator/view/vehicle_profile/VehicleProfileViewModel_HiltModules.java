/*
 * Registers VehicleProfileViewModel for Hilt's view model lookup. BindsModule maps the instance
 * under its full class name, and KeyModule places the same name in the key set. The two literals
 * have to match, so both must be updated together.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleProfileViewModel_HiltModules {
  private VehicleProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileViewModel")
    public abstract ViewModel binds(VehicleProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant string, so every call yields the same key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.vehicle_profile.VehicleProfileViewModel";
    }
  }
}
