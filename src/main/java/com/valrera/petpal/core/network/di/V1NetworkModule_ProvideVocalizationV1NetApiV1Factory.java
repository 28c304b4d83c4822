/*
 * Dagger-style factory that supplies the vocalization API. get() pulls a Retrofit from the
 * injected provider, casts it, and hands it to the static provide method, which delegates to the
 * V1NetworkModule singleton and rejects a null result.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.VocalizationV1NetApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class V1NetworkModule_ProvideVocalizationV1NetApiV1Factory implements Provider {
  private final Provider retrofitProvider;

  private V1NetworkModule_ProvideVocalizationV1NetApiV1Factory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VocalizationV1NetApi get() {
    // Each call fetches a new value from retrofitProvider, so whether the Retrofit is shared
    // depends on how that provider is scoped.
    return provideVocalizationV1NetApiV1((Retrofit) retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideVocalizationV1NetApiV1Factory create(
      Provider retrofitProvider) {
    return new V1NetworkModule_ProvideVocalizationV1NetApiV1Factory(retrofitProvider);
  }

  public static VocalizationV1NetApi provideVocalizationV1NetApiV1(Retrofit retrofit) {
    VocalizationV1NetApi api = V1NetworkModule.INSTANCE.provideVocalizationV1NetApiV1(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
