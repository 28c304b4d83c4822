package com.valrera.petpal.core.network.di;

import i0.TaskStopRunnable;

import k6.ClickForwarder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory implements ClickForwarder {
  // The client is resolved from the provider on every get.
  private final ClickForwarder okHttpClientProvider;

  private V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory(
      ClickForwarder okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A provider of a non-OkHttpClient type fails here with ClassCastException.
    return provideRetrofitDevV1((OkHttpClient) okHttpClientProvider.get());
  }

  public static V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory create(
      ClickForwarder okHttpClientProvider) {
    return new V1DevStreamNetworkModule_ProvideRetrofitDevV1Factory(okHttpClientProvider);
  }

  // Has the same name as the V1DevNetworkModule factory method but calls the stream module.
  public static Retrofit provideRetrofitDevV1(OkHttpClient okHttpClient) {
    Retrofit retrofit = V1DevStreamNetworkModule.INSTANCE.provideRetrofitDevV1(okHttpClient);
    TaskStopRunnable.checkProvided(retrofit);
    return retrofit;
  }
}
