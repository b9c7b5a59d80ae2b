/*
 * Builds ModelsListViewModel objects for Dagger. The constructor stores one Provider each for
 * saved state, navigator, repository and vehicle service. get draws a value from each Provider, in
 * that order, and forwards them to newInstance, which invokes the view model constructor. create
 * wires the providers in, while newInstance lets a caller build the view model from ready values
 * without any Provider.
 */
package com.veltetra.sedox.configurator.view.models_list;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelsListViewModel_Factory implements Factory<ModelsListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  public ModelsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public ModelsListViewModel get() {
    // The Providers are asked afresh on every get, so each view model receives whatever instance
    // the bindings yield at that moment. A failing Provider stops construction before the view
    // model exists.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get(), sedoxRepositoryProvider.get(), vehicleServiceProvider.get());
  }

  public static ModelsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new ModelsListViewModel_Factory(savedStateHandleProvider, appNavigatorProvider, sedoxRepositoryProvider, vehicleServiceProvider);
  }

  /**
   * The parameter order must match the ModelsListViewModel constructor. It is the same order as in
   * the manufacturer list factory.
   */
  public static ModelsListViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator, SedoxRepository sedoxRepository,
      VehicleService vehicleService) {
    return new ModelsListViewModel(savedStateHandle, appNavigator, sedoxRepository, vehicleService);
  }
}
