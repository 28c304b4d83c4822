/*
 * Injection factory for DoctorConsultationNetworkService: the stored provider yields the
 * DoctorConsultationV1NetApi, and get turns it into a fresh service.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.DoctorConsultationV1NetApi;

import javax.inject.Provider;

public final class DoctorConsultationNetworkService_Factory implements Provider {
  private final Provider doctorConsultationApiProvider;

  private DoctorConsultationNetworkService_Factory(Provider doctorConsultationApiProvider) {
    this.doctorConsultationApiProvider = doctorConsultationApiProvider;
  }

  @Override
  public DoctorConsultationNetworkService get() {
    // Because of this cast, a provider returning any other type fails here with ClassCastException
    // rather than when create is called.
    return newInstance((DoctorConsultationV1NetApi) doctorConsultationApiProvider.get());
  }

  public static DoctorConsultationNetworkService_Factory create(
      Provider doctorConsultationApiProvider) {
    return new DoctorConsultationNetworkService_Factory(doctorConsultationApiProvider);
  }

  /**
   * Usable without a factory when the API instance is already at hand.
   */
  public static DoctorConsultationNetworkService newInstance(
      DoctorConsultationV1NetApi doctorConsultationApi) {
    return new DoctorConsultationNetworkService(doctorConsultationApi);
  }
}
