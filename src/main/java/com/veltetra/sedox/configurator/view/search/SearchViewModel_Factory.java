/*
 * Builds SearchViewModel objects for Dagger. The constructor keeps a Provider each for saved
 * state, repository, navigator and vehicle service. get draws from all four and passes the values
 * to newInstance, which calls the view model constructor. create wires the Providers in, and
 * newInstance takes ready values without Providers.
 */
package com.veltetra.sedox.configurator.view.search;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  /**
   * Unlike the manufacturer and models list factories, the repository comes before the navigator
   * here. Code copied between these factories must keep each one's own order.
   */
  public SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each Provider is queried on every call, in the order the SearchViewModel constructor
    // expects. If one throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), sedoxRepositoryProvider.get(), appNavigatorProvider.get(), vehicleServiceProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider, sedoxRepositoryProvider, appNavigatorProvider, vehicleServiceProvider);
  }

  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      SedoxRepository sedoxRepository, IAppNavigator appNavigator,
      VehicleService vehicleService) {
    return new SearchViewModel(savedStateHandle, sedoxRepository, appNavigator, vehicleService);
  }
}
