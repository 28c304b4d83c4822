package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.PetV1NetApi;

import unnamed.iu3;

public final class PetNetworkService_Factory implements iu3 {
  private final iu3 petApiProvider;

  private PetNetworkService_Factory(iu3 petApiProvider) {
    this.petApiProvider = petApiProvider;
  }

  @Override
  public PetNetworkService get() {
    // Builds a new PetNetworkService on each call from the provider's current value. Any other
    // type fails the cast.
    return newInstance((PetV1NetApi) petApiProvider.get());
  }

  public static PetNetworkService_Factory create(iu3 petApiProvider) {
    return new PetNetworkService_Factory(petApiProvider);
  }

  public static PetNetworkService newInstance(PetV1NetApi api) {
    return new PetNetworkService(api);
  }
}
