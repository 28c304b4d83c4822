package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;

import i0.b_2;

import k6.d_2;

import retrofit2.Retrofit;

/**
 * Supplies FeedbackV1NetApi through the module singleton. Every get fetches a Retrofit and calls
 * create again, so callers receive different proxy instances.
 */
public final class V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory implements d_2 {
  private final d_2 retrofitProvider;

  private V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory(
      d_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackV1NetApi get() {
    // The cast throws ClassCastException unless retrofitProvider yields a Retrofit.
    return provideFeedbackV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory create(
      d_2 retrofitProvider) {
    return new V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory(retrofitProvider);
  }

  public static FeedbackV1NetApi provideFeedbackV1NetApiDevV1(Retrofit retrofit) {
    FeedbackV1NetApi api = V1DevNetworkModule.INSTANCE.provideFeedbackV1NetApiDevV1(retrofit);
    b_2.s(api);
    return api;
  }
}
