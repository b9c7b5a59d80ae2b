/*
 * Dagger factory that builds the OkHttpClient through NetworkModule.provideOkHttpClient, passing
 * in the interceptor taken from its provider. Each get() asks the provider and the module again,
 * so any sharing of the client or the interceptor depends on how the component scopes them. A null
 * returned by the module fails in checkNotNullFromProvides.
 */
package com.veltetra.sedox.configurator.di;

import com.veltetra.sedox.configurator.data.retrofit.SedoxApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SedoxApiInterceptor> sedoxApiInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<SedoxApiInterceptor> sedoxApiInterceptorProvider) {
    this.sedoxApiInterceptorProvider = sedoxApiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is obtained only when a client is requested.
    return provideOkHttpClient(sedoxApiInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<SedoxApiInterceptor> sedoxApiInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(sedoxApiInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SedoxApiInterceptor sedoxApiInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(sedoxApiInterceptor));
  }
}
