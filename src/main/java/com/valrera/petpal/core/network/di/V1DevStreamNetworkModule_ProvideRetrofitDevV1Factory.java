/*
 * Supplies the Retrofit for the dev stream graph: get() pulls an OkHttpClient from the stored
 * provider, and the static method passes it to V1DevStreamNetworkModule.INSTANCE, which builds the
 * Retrofit against the dev base address through NetworkClientFactory.
 */
package com.valrera.petpal.core.network.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory implements Provider {
  private final Provider okHttpClientProvider;

  private V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory(
      Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitDevV1((OkHttpClient) okHttpClientProvider.get());
  }

  public static V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory create(
      Provider okHttpClientProvider) {
    return new V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitDevV1(OkHttpClient okHttpClient) {
    Retrofit retrofit = V1DevStreamNetworkModule.INSTANCE.provideRetrofitDevV1(okHttpClient);
    // A null Retrofit from the module raises NullPointerException here instead of being handed to
    // dependents.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
