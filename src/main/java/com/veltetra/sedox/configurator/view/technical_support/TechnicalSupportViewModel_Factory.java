/*
 * Builds TechnicalSupportViewModel objects from two providers, one for saved state and one for the
 * app navigator. Each get() call reads both providers once and passes the values to newInstance,
 * which runs the constructor. create() is the static way to wire the providers. newInstance()
 * builds directly from values the caller already has.
 */
package com.veltetra.sedox.configurator.view.technical_support;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportViewModel_Factory implements Factory<TechnicalSupportViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public TechnicalSupportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public TechnicalSupportViewModel get() {
    // The saved state goes first and the navigator second, matching the constructor. A failure in
    // either provider propagates to the caller.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get());
  }

  public static TechnicalSupportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new TechnicalSupportViewModel_Factory(savedStateHandleProvider, appNavigatorProvider);
  }

  public static TechnicalSupportViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator) {
    return new TechnicalSupportViewModel(savedStateHandle, appNavigator);
  }
}
