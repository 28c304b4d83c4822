/*
 * Adapts V1NetworkModule.provideFeedbackV1NetApiV1 to a Provider. create stores a Retrofit
 * provider, and get fetches a Retrofit, casts it and passes it to the static method, which calls
 * the module singleton.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.FeedbackV1NetApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideFeedbackV1NetApiV1Factory
    implements Provider {
  private final Provider retrofitProvider;

  private V1NetworkModule_ProvideFeedbackV1NetApiV1Factory(Provider retrofit) {
    this.retrofitProvider = retrofit;
  }

  public static V1NetworkModule_ProvideFeedbackV1NetApiV1Factory create(Provider retrofit) {
    return new V1NetworkModule_ProvideFeedbackV1NetApiV1Factory(retrofit);
  }

  public static FeedbackV1NetApi provideFeedbackV1NetApiV1(Retrofit retrofit) {
    FeedbackV1NetApi api = V1NetworkModule.INSTANCE.provideFeedbackV1NetApiV1(retrofit);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public FeedbackV1NetApi get() {
    return provideFeedbackV1NetApiV1(((Retrofit) retrofitProvider.get()));
  }
}
