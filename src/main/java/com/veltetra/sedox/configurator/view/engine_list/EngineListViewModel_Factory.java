/*
 * Builds EngineListViewModel objects for Dagger from three providers: saved state, navigator and
 * repository. get() asks each provider for a value in that order and passes the values by position
 * to newInstance, which calls the constructor. The argument order here must therefore match the
 * constructor's parameter order. create() is the static entry point that wires the providers into
 * the component.
 */
package com.veltetra.sedox.configurator.view.engine_list;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.data.repository.SedoxRepository;
import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngineListViewModel_Factory implements Factory<EngineListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<SedoxRepository> sedoxRepositoryProvider;

  public EngineListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.sedoxRepositoryProvider = sedoxRepositoryProvider;
  }

  @Override
  public EngineListViewModel get() {
    // Every call asks each provider again instead of caching, so two view models share a
    // dependency only when that binding is scoped.
    return newInstance(savedStateHandleProvider.get(), appNavigatorProvider.get(), sedoxRepositoryProvider.get());
  }

  public static EngineListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<SedoxRepository> sedoxRepositoryProvider) {
    return new EngineListViewModel_Factory(savedStateHandleProvider, appNavigatorProvider, sedoxRepositoryProvider);
  }

  /**
   * This is static, so a caller that already has the dependencies can build the view model without
   * any Provider.
   */
  public static EngineListViewModel newInstance(SavedStateHandle savedStateHandle,
      IAppNavigator appNavigator, SedoxRepository sedoxRepository) {
    return new EngineListViewModel(savedStateHandle, appNavigator, sedoxRepository);
  }
}
