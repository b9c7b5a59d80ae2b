/*
 * Builds SedoxApiInterceptor objects for Dagger by pulling a PreferencesManager from the injected
 * provider whenever get is called. The static create and newInstance methods let callers build the
 * factory or the interceptor directly without a provider.
 */
package com.veltetra.sedox.configurator.data.retrofit;

import com.veltetra.sedox.configurator.data.local.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SedoxApiInterceptor_Factory implements Factory<SedoxApiInterceptor> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SedoxApiInterceptor_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SedoxApiInterceptor get() {
    // The provider is asked again on every call, so each interceptor gets whatever instance that
    // provider's scope returns.
    return newInstance(preferencesManagerProvider.get());
  }

  public static SedoxApiInterceptor_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SedoxApiInterceptor_Factory(preferencesManagerProvider);
  }

  public static SedoxApiInterceptor newInstance(PreferencesManager preferencesManager) {
    return new SedoxApiInterceptor(preferencesManager);
  }
}
