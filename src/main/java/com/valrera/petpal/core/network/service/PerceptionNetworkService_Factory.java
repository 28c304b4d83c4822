package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.PerceptionV1NetApi;

import unnamed.iu3;

public final class PerceptionNetworkService_Factory implements iu3 {
  private final iu3 petIdentificationApiProvider;

  private PerceptionNetworkService_Factory(iu3 petIdentificationApiProvider) {
    this.petIdentificationApiProvider = petIdentificationApiProvider;
  }

  @Override
  public PerceptionNetworkService get() {
    // Casts the provider's value to PerceptionV1NetApi and builds a new PerceptionNetworkService
    // on each call. Nothing is cached.
    return newInstance((PerceptionV1NetApi) petIdentificationApiProvider.get());
  }

  public static PerceptionNetworkService_Factory create(iu3 petIdentificationApiProvider) {
    return new PerceptionNetworkService_Factory(petIdentificationApiProvider);
  }

  public static PerceptionNetworkService newInstance(PerceptionV1NetApi api) {
    return new PerceptionNetworkService(api);
  }
}
