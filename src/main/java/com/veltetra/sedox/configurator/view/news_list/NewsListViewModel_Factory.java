/*
 * Builds NewsListViewModel objects for Dagger. It keeps Providers for saved state, an OkHttpClient
 * and the navigator, but none for a repository or vehicle service. get reads each Provider once
 * per call and passes the values to newInstance, which calls the view model constructor. create
 * wires the Providers in, and newInstance accepts ready values directly.
 */
package com.veltetra.sedox.configurator.view.news_list;

import androidx.lifecycle.SavedStateHandle;

import com.veltetra.sedox.configurator.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public NewsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public NewsListViewModel get() {
    // The order here is saved state, HTTP client, navigator. It must match newInstance and the
    // view model constructor.
    return newInstance(savedStateHandleProvider.get(), okHttpClientProvider.get(), appNavigatorProvider.get());
  }

  public static NewsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new NewsListViewModel_Factory(savedStateHandleProvider, okHttpClientProvider, appNavigatorProvider);
  }

  public static NewsListViewModel newInstance(SavedStateHandle savedStateHandle,
      OkHttpClient okHttpClient, IAppNavigator appNavigator) {
    return new NewsListViewModel(savedStateHandle, okHttpClient, appNavigator);
  }
}
