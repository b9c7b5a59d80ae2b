/*
 * Builds FavoriteVehiclesViewModel objects for Dagger from four providers: saved state,
 * preferences, navigator and vehicle service. get() resolves the providers in that order and
 * passes the values by position to newInstance, which calls the constructor. Reordering the
 * parameters on either side without the other would give the constructor the wrong arguments.
 * create() is the static hook that wires the providers into the component.
 */
package com.veltetra.sedox.configurator.view.favorite_vehicles;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.local.PreferencesManager;
import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteVehiclesViewModel_Factory implements Factory<FavoriteVehiclesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  public FavoriteVehiclesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public FavoriteVehiclesViewModel get() {
    // Each provider is queried on every call rather than once, so whether view models share a
    // PreferencesManager or VehicleService depends on how those bindings are scoped.
    return newInstance(savedStateHandleProvider.get(), preferencesManagerProvider.get(), appNavigatorProvider.get(), vehicleServiceProvider.get());
  }

  public static FavoriteVehiclesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new FavoriteVehiclesViewModel_Factory(savedStateHandleProvider, preferencesManagerProvider, appNavigatorProvider, vehicleServiceProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, for example in
   * tests, with no Provider involved.
   */
  public static FavoriteVehiclesViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, IAppNavigator appNavigator,
      VehicleService vehicleService) {
    return new FavoriteVehiclesViewModel(savedStateHandle, preferencesManager, appNavigator, vehicleService);
  }
}
