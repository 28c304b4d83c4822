/*
 * Supplies a FeedbackV1NetApi for the release graph: get() reads and casts a Retrofit from the
 * provider fixed at construction, and the static method delegates to
 * V1ReleaseNetworkModule.INSTANCE and rejects a null result.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1ReleaseNetworkModule_ProvideFeedbackV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvideFeedbackV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackV1NetApi get() {
    return provideFeedbackV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideFeedbackV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    // The constructor is private, so create() is the only way to build this factory; it stores the
    // given provider without calling it.
    return new V1ReleaseNetworkModule_ProvideFeedbackV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static FeedbackV1NetApi provideFeedbackV1NetApiReleaseV1(Retrofit retrofit) {
    FeedbackV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideFeedbackV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
