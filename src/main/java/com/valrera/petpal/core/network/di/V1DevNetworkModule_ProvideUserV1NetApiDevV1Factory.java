/*
 * Supplies a UserV1NetApi for the dev V1 graph: get() fetches and casts a Retrofit from the stored
 * provider, then the static provideUserV1NetApiDevV1 delegates to V1DevNetworkModule.INSTANCE.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.UserV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class V1DevNetworkModule_ProvideUserV1NetApiDevV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1DevNetworkModule_ProvideUserV1NetApiDevV1Factory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserV1NetApi get() {
    // The field is a raw Provider, so a provider yielding anything other than a Retrofit fails
    // here with ClassCastException.
    return provideUserV1NetApiDevV1((Retrofit) retrofitProvider.get());
  }

  public static V1DevNetworkModule_ProvideUserV1NetApiDevV1Factory create(
      Provider retrofitProvider) {
    return new V1DevNetworkModule_ProvideUserV1NetApiDevV1Factory(retrofitProvider);
  }

  public static UserV1NetApi provideUserV1NetApiDevV1(Retrofit retrofit) {
    UserV1NetApi api = V1DevNetworkModule.INSTANCE.provideUserV1NetApiDevV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
