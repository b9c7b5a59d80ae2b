/*
 * Dagger factory for SedoxRepository: get pulls a SedoxApi from the held provider and passes it to
 * the repository constructor.
 */
package com.veltetra.sedox.configurator.data.repository;

import com.veltetra.sedox.configurator.data.remote.api.SedoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SedoxRepository_Factory implements Factory<SedoxRepository> {
  private final Provider<SedoxApi> apiProvider;

  public SedoxRepository_Factory(Provider<SedoxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SedoxRepository get() {
    // Each call asks the provider again and builds a new repository instance.
    return newInstance(apiProvider.get());
  }

  public static SedoxRepository_Factory create(Provider<SedoxApi> apiProvider) {
    return new SedoxRepository_Factory(apiProvider);
  }

  public static SedoxRepository newInstance(SedoxApi api) {
    return new SedoxRepository(api);
  }
}
