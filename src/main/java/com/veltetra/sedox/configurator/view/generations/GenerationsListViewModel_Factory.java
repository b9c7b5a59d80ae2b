/*
 * Builds GenerationsListViewModel objects for Dagger from four providers: saved state, navigator,
 * repository and vehicle service. get() pulls one value from each provider in that fixed order and
 * hands them by position to newInstance, which calls the constructor. That order must match the
 * constructor's parameters. create() is the static factory method that the component uses to
 * supply the providers.
 */
package com.veltetra.sedox.configurator.view.generations;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerationsListViewModel_Factory implements Factory<GenerationsListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  public GenerationsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public GenerationsListViewModel get() {
    // No value is cached, so each call may receive new dependencies unless their bindings are
    // scoped.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get(), sedoxRepositoryProvider.get(), vehicleServiceProvider.get());
  }

  public static GenerationsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new GenerationsListViewModel_Factory(savedStateHandleProvider, appNavigatorProvider, sedoxRepositoryProvider, vehicleServiceProvider);
  }

  /**
   * Static, so code that already holds a repository and a vehicle service can build the view model
   * without going through providers.
   */
  public static GenerationsListViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator, SedoxRepository sedoxRepository,
      VehicleService vehicleService) {
    return new GenerationsListViewModel(savedStateHandle, appNavigator, sedoxRepository, vehicleService);
  }
}
