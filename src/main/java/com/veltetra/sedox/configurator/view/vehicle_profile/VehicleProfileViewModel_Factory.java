/*
 * Builds VehicleProfileViewModel objects from five providers: saved state, navigator, repository,
 * vehicle service and preferences. The constructor only stores the providers. Each get() call asks
 * every provider for one value and hands all five to newInstance, which calls the view model
 * constructor. The static create() wires a factory from the providers, and newInstance() lets a
 * caller that already holds every dependency skip them.
 */
package com.veltetra.sedox.configurator.view.vehicle_profile;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.local.PreferencesManager;
import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleProfileViewModel_Factory implements Factory<VehicleProfileViewModel> {
  /**
   * Keeping providers rather than values means that no dependency is resolved until a view model
   * is actually requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public VehicleProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public VehicleProfileViewModel get() {
    // The five values are fetched left to right in the exact order the constructor declares them.
    // Swapping two arguments of different types would not compile, so the order is fixed by the
    // signature. An exception from any provider abandons the build and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get(), sedoxRepositoryProvider.get(), vehicleServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static VehicleProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new VehicleProfileViewModel_Factory(savedStateHandleProvider, appNavigatorProvider, sedoxRepositoryProvider, vehicleServiceProvider, preferencesManagerProvider);
  }

  /**
   * newInstance passes the arguments straight to the constructor without checks. Any null handling
   * is therefore left to VehicleProfileViewModel itself.
   */
  public static VehicleProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator, SedoxRepository sedoxRepository, VehicleService vehicleService,
      PreferencesManager preferencesManager) {
    return new VehicleProfileViewModel(savedStateHandle, appNavigator, sedoxRepository, vehicleService, preferencesManager);
  }
}
