/*
 * Adapts KeyModule.provide() to Dagger's Factory of String and keeps one shared instance, which
 * the holder class creates on first access. checkNotNullFromProvides throws if the key comes back
 * null, so no null ever enters the key set.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteVehiclesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteVehiclesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteVehiclesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteVehiclesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteVehiclesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
