/*
 * Supplies a Retrofit instance for the dev V1 graph: get() pulls an OkHttpClient from the stored
 * provider, casts it, and passes it to the static provideRetrofitDevV1, which delegates to the
 * V1DevNetworkModule singleton.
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
public final class V1DevNetworkModule_ProvideRetrofitDevV1Factory implements Provider {
  private final Provider okHttpClientProvider;

  private V1DevNetworkModule_ProvideRetrofitDevV1Factory(
      Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitDevV1((OkHttpClient) okHttpClientProvider.get());
  }

  public static V1DevNetworkModule_ProvideRetrofitDevV1Factory create(
      Provider okHttpClientProvider) {
    return new V1DevNetworkModule_ProvideRetrofitDevV1Factory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitDevV1(OkHttpClient okHttpClient) {
    Retrofit retrofit = V1DevNetworkModule.INSTANCE.provideRetrofitDevV1(okHttpClient);
    // Throws NullPointerException if the module returns null, so a null Retrofit never enters the
    // graph.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
