/*
 * Builds WhereToBuyViewModel objects for Dagger by taking a SavedStateHandle and an IAppNavigator
 * from two injected providers. create only wraps the providers in a new factory. newInstance is
 * the static path for callers that already hold both values.
 */
package com.veltetra.sedox.configurator.view.where_to_buy;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhereToBuyViewModel_Factory implements Factory<WhereToBuyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public WhereToBuyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public WhereToBuyViewModel get() {
    // Each call asks both providers again, so the providers' own scoping decides whether instances
    // are shared. The argument order follows the view-model constructor.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get());
  }

  public static WhereToBuyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new WhereToBuyViewModel_Factory(savedStateHandleProvider, appNavigatorProvider);
  }

  public static WhereToBuyViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator) {
    return new WhereToBuyViewModel(savedStateHandle, appNavigator);
  }
}
