/*
 * Builds TrackNetworkService objects on demand: create keeps a provider of TrackV1NetApi, and get
 * pulls from it and delegates to newInstance, which calls the constructor.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.TrackV1NetApi;

import javax.inject.Provider;

public final class TrackNetworkService_Factory implements Provider {
  private final Provider trackV1NetApiProvider;

  private TrackNetworkService_Factory(Provider trackV1NetApiProvider) {
    this.trackV1NetApiProvider = trackV1NetApiProvider;
  }

  @Override
  public TrackNetworkService get() {
    // No caching: each get asks the provider again and returns a new service.
    return newInstance((TrackV1NetApi) trackV1NetApiProvider.get());
  }

  public static TrackNetworkService_Factory create(
      Provider trackV1NetApiProvider) {
    return new TrackNetworkService_Factory(trackV1NetApiProvider);
  }

  public static TrackNetworkService newInstance(TrackV1NetApi trackV1NetApi) {
    return new TrackNetworkService(trackV1NetApi);
  }
}
