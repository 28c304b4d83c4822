/*
 * Builds a Retrofit from an OkHttpClient and an IBaseUrlProvider through
 * V1NetworkModule.INSTANCE.provideRetrofitV1. It takes the same two inputs as
 * V1NetworkModule_ProvideRetrofitTrackV1Factory, and both produce the same type, so the two can
 * only be told apart by which factory a consumer is wired to.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideRetrofitV1Factory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IBaseUrlProvider> baseUrlProvider;

  /**
   * Private; create records the two providers and resolves neither.
   */
  private V1NetworkModule_ProvideRetrofitV1Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches the OkHttpClient first, then the IBaseUrlProvider, and builds through the
    // module anew; nothing is cached.
    return provideRetrofitV1(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static V1NetworkModule_ProvideRetrofitV1Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<IBaseUrlProvider> baseUrlProvider) {
    return new V1NetworkModule_ProvideRetrofitV1Factory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitV1(OkHttpClient okHttpClient,
      IBaseUrlProvider baseUrlProvider) {
    Retrofit retrofit = V1NetworkModule.INSTANCE.provideRetrofitV1(okHttpClient, baseUrlProvider);
    // The module's result passes CommonUtils4.checkNonNullReturn before return.
    CommonUtils4.checkNonNullReturn(retrofit);
    return retrofit;
  }
}
