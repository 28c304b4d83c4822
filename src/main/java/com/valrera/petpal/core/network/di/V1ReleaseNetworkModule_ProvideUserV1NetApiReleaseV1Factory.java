/*
 * Supplies UserV1NetApi the same way as the other API factories here. A Retrofit from the stored
 * provider goes to V1ReleaseNetworkModule.INSTANCE, and a null result ends in a
 * NullPointerException from Dagger's precondition instead of being returned.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.UserV1NetApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class V1ReleaseNetworkModule_ProvideUserV1NetApiReleaseV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1ReleaseNetworkModule_ProvideUserV1NetApiReleaseV1Factory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserV1NetApi get() {
    // The cast fails with ClassCastException if the provider yields something other than a
    // Retrofit.
    return provideUserV1NetApiReleaseV1((Retrofit) retrofitProvider.get());
  }

  public static V1ReleaseNetworkModule_ProvideUserV1NetApiReleaseV1Factory create(
      Provider retrofitProvider) {
    return new V1ReleaseNetworkModule_ProvideUserV1NetApiReleaseV1Factory(retrofitProvider);
  }

  public static UserV1NetApi provideUserV1NetApiReleaseV1(Retrofit retrofit) {
    UserV1NetApi api = V1ReleaseNetworkModule.INSTANCE.provideUserV1NetApiReleaseV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
