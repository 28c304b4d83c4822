/*
 * Supplies a MedicalRecordV1NetApi by resolving a Retrofit through the stored provider and passing
 * it to V1NetworkModule.INSTANCE.provideMedicalRecordV1NetApiV1. Construction only records the
 * provider, so the Retrofit is looked up on each get, and the static provide method serves callers
 * holding a Retrofit already.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.MedicalRecordV1NetApi;

import retrofit2.Retrofit;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideMedicalRecordV1NetApiV1Factory implements Provider<MedicalRecordV1NetApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the only way to obtain an instance.
   */
  private V1NetworkModule_ProvideMedicalRecordV1NetApiV1Factory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MedicalRecordV1NetApi get() {
    // Each call fetches a Retrofit anew and builds through the module again; the factory holds no
    // api of its own.
    return provideMedicalRecordV1NetApiV1(retrofitProvider.get());
  }

  public static V1NetworkModule_ProvideMedicalRecordV1NetApiV1Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new V1NetworkModule_ProvideMedicalRecordV1NetApiV1Factory(retrofitProvider);
  }

  public static MedicalRecordV1NetApi provideMedicalRecordV1NetApiV1(Retrofit retrofit) {
    MedicalRecordV1NetApi api = V1NetworkModule.INSTANCE.provideMedicalRecordV1NetApiV1(retrofit);
    // The module's result goes through CommonUtils4.checkNonNullReturn on every call.
    CommonUtils4.checkNonNullReturn(api);
    return api;
  }
}
