/*
 * Injection factory producing MedicalRecordNetworkService from a MedicalRecordV1NetApi provider.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.MedicalRecordV1NetApi;

import javax.inject.Provider;

public final class MedicalRecordNetworkService_Factory implements Provider {
  private final Provider apiProvider;

  private MedicalRecordNetworkService_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MedicalRecordNetworkService get() {
    // The provider's value is cast to MedicalRecordV1NetApi on each call, and a new service is
    // built around it every time.
    return newInstance((MedicalRecordV1NetApi) apiProvider.get());
  }

  public static MedicalRecordNetworkService_Factory create(Provider apiProvider) {
    return new MedicalRecordNetworkService_Factory(apiProvider);
  }

  /**
   * Direct construction path for callers already holding the API.
   */
  public static MedicalRecordNetworkService newInstance(MedicalRecordV1NetApi api) {
    return new MedicalRecordNetworkService(api);
  }
}
