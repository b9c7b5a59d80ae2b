/*
 * Supplies the SedoxApi binding by passing a Retrofit from its provider to
 * NetworkModule.INSTANCE.provideSedoxApi. get resolves Retrofit only when called. The static
 * provideSedoxApi can be used when a Retrofit is already at hand.
 */
package com.veltetra.sedox.configurator.di;

import com.veltetra.sedox.configurator.data.remote.api.SedoxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSedoxApiFactory implements Factory<SedoxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSedoxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SedoxApi get() {
    return provideSedoxApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSedoxApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSedoxApiFactory(retrofitProvider);
  }

  public static SedoxApi provideSedoxApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API object
    // fails at injection rather than at a later call site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSedoxApi(retrofit));
  }
}
