/*
 * Factory producing the streaming Retrofit. get() takes an OkHttpClient and a base-URL provider
 * from its two providers and passes them to the static method, which delegates to
 * V1StreamNetworkModule and throws if null comes back.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class V1StreamNetworkModule_ProvideStreamRetrofitV1Factory implements Provider {
  private final Provider okHttpClientProvider;

  private final Provider baseUrlProvider;

  private V1StreamNetworkModule_ProvideStreamRetrofitV1Factory(
      Provider okHttpClientProvider, Provider baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are raw, so a mis-wired dependency first shows up at these casts, as a
    // ClassCastException.
    return provideStreamRetrofitV1((OkHttpClient) okHttpClientProvider.get(), (IBaseUrlProvider) baseUrlProvider.get());
  }

  public static V1StreamNetworkModule_ProvideStreamRetrofitV1Factory create(
      Provider okHttpClientProvider,
      Provider baseUrlProvider) {
    return new V1StreamNetworkModule_ProvideStreamRetrofitV1Factory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideStreamRetrofitV1(OkHttpClient okHttpClient,
      IBaseUrlProvider baseUrlProvider) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException
    // instead of letting null into the graph.
    Retrofit retrofit = V1StreamNetworkModule.INSTANCE.provideStreamRetrofitV1(okHttpClient, baseUrlProvider);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
