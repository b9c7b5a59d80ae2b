/*
 * Registers FavoriteVehiclesViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the instance into a map of ViewModel under the class's fully qualified name,
 * and KeyModule contributes the same name to a key set. If the class is renamed or moved, both
 * string literals must change together.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteVehiclesViewModel_HiltModules {
  private FavoriteVehiclesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.veltetra.sedox.configurator.view.favorite_vehicles.FavoriteVehiclesViewModel")
    public abstract ViewModel binds(FavoriteVehiclesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.veltetra.sedox.configurator.view.favorite_vehicles.FavoriteVehiclesViewModel";
    }
  }
}
