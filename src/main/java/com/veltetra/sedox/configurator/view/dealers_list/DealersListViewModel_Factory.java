/*
 * Builds DealersListViewModel from a SavedStateHandle and an IAppNavigator, each taken from its
 * own Provider. create only wraps the two providers and does not resolve them. get fetches both at
 * call time and passes them to newInstance, the single place that calls the constructor.
 */
package com.veltetra.sedox.configurator.view.dealers_list;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealersListViewModel_Factory implements Factory<DealersListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public DealersListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public DealersListViewModel get() {
    // Both providers are queried on each get, so every call builds a new view model. The
    // saved-state handle goes first to match the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get());
  }

  public static DealersListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new DealersListViewModel_Factory(savedStateHandleProvider, appNavigatorProvider);
  }

  public static DealersListViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator) {
    return new DealersListViewModel(savedStateHandle, appNavigator);
  }
}
