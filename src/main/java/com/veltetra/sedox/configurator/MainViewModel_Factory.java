/*
 * Builds MainViewModel instances from three providers: a SavedStateHandle, a navigator and a
 * vehicle service. create only stores the providers, so nothing is resolved until get runs. get
 * pulls one value from each provider on every call and passes them to newInstance, the single
 * place that calls the constructor.
 */
package com.veltetra.sedox.configurator;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.domain.service.VehicleService;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<VehicleService> vehicleServiceProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read left to right in constructor order, and every call yields a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get(), vehicleServiceProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, appNavigatorProvider, vehicleServiceProvider);
  }

  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator, VehicleService vehicleService) {
    return new MainViewModel(savedStateHandle, appNavigator, vehicleService);
  }
}
