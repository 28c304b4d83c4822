/*
 * Adapts V1NetworkModule.provideDoctorConsultationV1NetApiV1 to a Provider. create stores a
 * Retrofit provider, and get fetches a Retrofit, casts it and passes it to the static method,
 * which calls the module singleton.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.network.api.v1.DoctorConsultationV1NetApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideDoctorConsultationV1NetApiV1Factory
    implements Provider {
  private final Provider retrofitProvider;

  private V1NetworkModule_ProvideDoctorConsultationV1NetApiV1Factory(Provider retrofit) {
    this.retrofitProvider = retrofit;
  }

  public static V1NetworkModule_ProvideDoctorConsultationV1NetApiV1Factory create(
      Provider retrofit) {
    return new V1NetworkModule_ProvideDoctorConsultationV1NetApiV1Factory(retrofit);
  }

  public static DoctorConsultationV1NetApi provideDoctorConsultationV1NetApiV1(
      Retrofit retrofit) {
    DoctorConsultationV1NetApi api = V1NetworkModule.INSTANCE.provideDoctorConsultationV1NetApiV1(retrofit);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public DoctorConsultationV1NetApi get() {
    // Nothing is cached, so each call fetches a Retrofit again and asks the module once more.
    return provideDoctorConsultationV1NetApiV1(((Retrofit) retrofitProvider.get()));
  }
}
