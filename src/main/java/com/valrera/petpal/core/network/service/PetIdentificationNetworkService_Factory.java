/*
 * Builds PetIdentificationNetworkService instances for injection. create wraps a provider of the
 * API, and each get call asks that provider for an API and passes it to newInstance, so every get
 * returns a new service.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi;

import javax.inject.Provider;

public final class PetIdentificationNetworkService_Factory implements Provider {
  private final Provider petIdentificationApiProvider;

  private PetIdentificationNetworkService_Factory(
      Provider petIdentificationApiProvider) {
    this.petIdentificationApiProvider = petIdentificationApiProvider;
  }

  @Override
  public PetIdentificationNetworkService get() {
    // The raw provider is cast, so a provider of any other type fails here with
    // ClassCastException.
    return newInstance((PetIdentificationV1NetApi) petIdentificationApiProvider.get());
  }

  public static PetIdentificationNetworkService_Factory create(
      Provider petIdentificationApiProvider) {
    return new PetIdentificationNetworkService_Factory(petIdentificationApiProvider);
  }

  public static PetIdentificationNetworkService newInstance(
      PetIdentificationV1NetApi petIdentificationApi) {
    return new PetIdentificationNetworkService(petIdentificationApi);
  }
}
