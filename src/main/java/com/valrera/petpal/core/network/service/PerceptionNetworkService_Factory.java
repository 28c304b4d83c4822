/*
 * Creates PerceptionNetworkService instances for injection; the petIdentificationApiProvider field
 * supplies the PerceptionV1NetApi that each service is built from.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.PerceptionV1NetApi;

import javax.inject.Provider;

public final class PerceptionNetworkService_Factory implements Provider {
  private final Provider petIdentificationApiProvider;

  private PerceptionNetworkService_Factory(Provider petIdentificationApiProvider) {
    this.petIdentificationApiProvider = petIdentificationApiProvider;
  }

  @Override
  public PerceptionNetworkService get() {
    // The value is cast to PerceptionV1NetApi on each call and wrapped in a newly constructed
    // service.
    return newInstance((PerceptionV1NetApi) petIdentificationApiProvider.get());
  }

  public static PerceptionNetworkService_Factory create(Provider petIdentificationApiProvider) {
    return new PerceptionNetworkService_Factory(petIdentificationApiProvider);
  }

  public static PerceptionNetworkService newInstance(PerceptionV1NetApi api) {
    return new PerceptionNetworkService(api);
  }
}
