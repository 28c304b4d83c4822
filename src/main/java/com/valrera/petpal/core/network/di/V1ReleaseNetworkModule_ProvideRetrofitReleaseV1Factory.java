/*
 * Turns an OkHttpClient from its provider into a Retrofit by delegating to
 * V1ReleaseNetworkModule.INSTANCE, with a non-null check on the result. Its input is the type the
 * OkHttp factory returns, and its output is the type the API factories cast to.
 */
package com.valrera.petpal.core.network.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class V1ReleaseNetworkModule_ProvideRetrofitReleaseV1Factory implements Provider {
  private final Provider okHttpClientProvider;

  private V1ReleaseNetworkModule_ProvideRetrofitReleaseV1Factory(
      Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() resolves the client provider again, since nothing is stored between calls.
    return provideRetrofitReleaseV1((OkHttpClient) okHttpClientProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideRetrofitReleaseV1Factory create(
      Provider okHttpClientProvider) {
    return new V1ReleaseNetworkModule_ProvideRetrofitReleaseV1Factory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitReleaseV1(OkHttpClient okHttpClient) {
    Retrofit retrofit = V1ReleaseNetworkModule.INSTANCE.provideRetrofitReleaseV1(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
