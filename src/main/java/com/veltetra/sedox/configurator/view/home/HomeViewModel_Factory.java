/*
 * Builds HomeViewModel objects for Dagger from three providers: saved state, repository and
 * navigator. get() resolves them in that order and passes the values by position to newInstance,
 * which calls the constructor. The repository and navigator come in a different order here than in
 * the engine-list factory, so each factory must follow its own constructor.
 */
package com.veltetra.sedox.configurator.view.home;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each provider is asked again on every call, so sharing between view models depends only on
    // how each binding is scoped.
    return newInstance(savedStateHandleProvider.get(), sedoxRepositoryProvider.get(), appNavigatorProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new HomeViewModel_Factory(savedStateHandleProvider, sedoxRepositoryProvider, appNavigatorProvider);
  }

  /**
   * Lets callers with ready-made dependencies build the view model without any Provider.
   */
  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle,
      SedoxRepository sedoxRepository, IAppNavigator appNavigator) {
    return new HomeViewModel(savedStateHandle, sedoxRepository, appNavigator);
  }
}
