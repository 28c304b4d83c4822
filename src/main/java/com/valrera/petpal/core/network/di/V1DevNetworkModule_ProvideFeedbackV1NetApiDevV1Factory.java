/*
 * Dagger provider for FeedbackV1NetApi: create() captures a Retrofit provider, and each get()
 * casts what it yields to Retrofit and lets V1DevNetworkModule.INSTANCE build the API proxy.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackV1NetApi get() {
    return provideFeedbackV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvideFeedbackV1NetApiDevV1Factory(retrofitProvider);
  }

  public static FeedbackV1NetApi provideFeedbackV1NetApiDevV1(Retrofit retrofit) {
    FeedbackV1NetApi api = V1DevNetworkModule.INSTANCE.provideFeedbackV1NetApiDevV1(retrofit);
    // Throws NullPointerException when the module returns null, so the injected FeedbackV1NetApi
    // is never null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
