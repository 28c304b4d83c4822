/*
 * Builds a Retrofit from an OkHttpClient and an IBaseUrlProvider through
 * V1NetworkModule.INSTANCE.provideRetrofitTrackV1. Its inputs match
 * V1NetworkModule_ProvideRetrofitV1Factory, and both yield plain Retrofit; they differ only in the
 * module method called. Api factories accept any Provider<Retrofit>, so the wiring alone decides
 * which of the two each api receives.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideRetrofitTrackV1Factory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IBaseUrlProvider> baseUrlProvider;

  /**
   * Private; create stores both providers without resolving either.
   */
  private V1NetworkModule_ProvideRetrofitTrackV1Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right, so the OkHttpClient is fetched before the IBaseUrlProvider
    // on every call; no Retrofit is cached.
    return provideRetrofitTrackV1(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static V1NetworkModule_ProvideRetrofitTrackV1Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<IBaseUrlProvider> baseUrlProvider) {
    return new V1NetworkModule_ProvideRetrofitTrackV1Factory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitTrackV1(OkHttpClient okHttpClient,
      IBaseUrlProvider baseUrlProvider) {
    Retrofit retrofit = V1NetworkModule.INSTANCE.provideRetrofitTrackV1(okHttpClient, baseUrlProvider);
    // Checked with CommonUtils4.checkNonNullReturn before return.
    CommonUtils4.checkNonNullReturn(retrofit);
    return retrofit;
  }
}
