/*
 * Supplies PetNetworkService objects for injection from a provider of PetV1NetApi.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.PetV1NetApi;

import javax.inject.Provider;

public final class PetNetworkService_Factory implements Provider {
  private final Provider petApiProvider;

  private PetNetworkService_Factory(Provider petApiProvider) {
    this.petApiProvider = petApiProvider;
  }

  @Override
  public PetNetworkService get() {
    // Each call fetches the API anew from petApiProvider and returns a fresh service instance.
    return newInstance((PetV1NetApi) petApiProvider.get());
  }

  public static PetNetworkService_Factory create(Provider petApiProvider) {
    return new PetNetworkService_Factory(petApiProvider);
  }

  /**
   * Direct path for when the API is already available.
   */
  public static PetNetworkService newInstance(PetV1NetApi api) {
    return new PetNetworkService(api);
  }
}
