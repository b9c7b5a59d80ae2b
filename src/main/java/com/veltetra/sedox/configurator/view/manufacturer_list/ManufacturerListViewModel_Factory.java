/*
 * Builds ManufacturerListViewModel objects for Dagger. The constructor keeps one Provider per
 * dependency. Each call to get pulls a value from every Provider and hands them to newInstance,
 * which calls the view model constructor. create is the static way to wire the providers in.
 * newInstance can also be called directly with values already at hand, skipping the providers.
 */
package com.veltetra.sedox.configurator.view.manufacturer_list;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The arguments follow one order in the constructor, create, get and newInstance: saved state,
 * navigator, repository, vehicle service. Reordering one without the others would swap
 * same-position dependencies or fail to compile.
 */
public final class ManufacturerListViewModel_Factory implements Factory<ManufacturerListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  public ManufacturerListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public ManufacturerListViewModel get() {
    // Every Provider is queried again on each call, so whether two view models share a repository
    // or navigator depends on how those Providers are bound. A Provider that throws aborts the
    // construction.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get(), sedoxRepositoryProvider.get(), vehicleServiceProvider.get());
  }

  public static ManufacturerListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new ManufacturerListViewModel_Factory(savedStateHandleProvider, appNavigatorProvider, sedoxRepositoryProvider, vehicleServiceProvider);
  }

  public static ManufacturerListViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator, SedoxRepository sedoxRepository, VehicleService vehicleService) {
    return new ManufacturerListViewModel(savedStateHandle, appNavigator, sedoxRepository, vehicleService);
  }
}
