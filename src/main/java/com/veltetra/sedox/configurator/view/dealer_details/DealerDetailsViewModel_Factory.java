/*
 * Builds DealerDetailsViewModel from a SavedStateHandle and an IAppNavigator, each taken from its
 * own Provider. create only wraps the two providers and does not resolve them. get fetches both at
 * call time and passes them to newInstance, the single place that calls the constructor.
 */
package com.veltetra.sedox.configurator.view.dealer_details;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerDetailsViewModel_Factory implements Factory<DealerDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public DealerDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public DealerDetailsViewModel get() {
    // Both providers are queried on each get, so every call builds a new view model. The
    // saved-state handle goes first to match the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get());
  }

  public static DealerDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new DealerDetailsViewModel_Factory(savedStateHandleProvider, appNavigatorProvider);
  }

  public static DealerDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator) {
    return new DealerDetailsViewModel(savedStateHandle, appNavigator);
  }
}
