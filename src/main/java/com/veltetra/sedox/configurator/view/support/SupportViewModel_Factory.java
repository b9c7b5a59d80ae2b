/*
 * Builds SupportViewModel objects on request. The constructor keeps providers for saved state, the
 * repository and the app navigator. Each get() call draws one value from every provider and
 * forwards them to newInstance, which calls the view model constructor. The static create()
 * assembles a factory from the providers, and newInstance() serves callers that already hold the
 * three dependencies.
 */
package com.veltetra.sedox.configurator.view.support;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  /**
   * The providers are consulted only when get() runs, so a factory can be built before any
   * dependency exists.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public SupportViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public SupportViewModel get() {
    // The argument order must match SupportViewModel's constructor: saved state, repository, then
    // navigator. A provider that throws stops the build before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), sedoxRepositoryProvider.get(), appNavigatorProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new SupportViewModel_Factory(savedStateHandleProvider, sedoxRepositoryProvider, appNavigatorProvider);
  }

  public static SupportViewModel newInstance(SavedStateHandle savedStateHandle,
      SedoxRepository sedoxRepository, IAppNavigator appNavigator) {
    return new SupportViewModel(savedStateHandle, sedoxRepository, appNavigator);
  }
}
