/*
 * Adapts V1NetworkModule.provideAgentV1NetApiV1 to a Provider. create stores a Retrofit provider,
 * and get fetches a Retrofit, casts it and passes it to the static method, which calls the module
 * singleton.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.AgentV1NetApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideAgentV1NetApiV1Factory
    implements Provider {
  private final Provider retrofitProvider;

  private V1NetworkModule_ProvideAgentV1NetApiV1Factory(Provider retrofit) {
    this.retrofitProvider = retrofit;
  }

  public static V1NetworkModule_ProvideAgentV1NetApiV1Factory create(Provider retrofit) {
    return new V1NetworkModule_ProvideAgentV1NetApiV1Factory(retrofit);
  }

  public static AgentV1NetApi provideAgentV1NetApiV1(Retrofit retrofit) {
    AgentV1NetApi api = V1NetworkModule.INSTANCE.provideAgentV1NetApiV1(retrofit);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public AgentV1NetApi get() {
    return provideAgentV1NetApiV1(((Retrofit) retrofitProvider.get()));
  }
}
