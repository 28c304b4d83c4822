/*
 * Supplies StreamNetworkService objects through the javax.inject Provider contract; create wraps a
 * provider of the API, and newInstance builds a service directly from one.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.StreamV1NetApi;

import javax.inject.Provider;

public final class StreamNetworkService_Factory implements Provider {
  private final Provider streamV1NetApiProvider;

  private StreamNetworkService_Factory(Provider streamV1NetApiProvider) {
    this.streamV1NetApiProvider = streamV1NetApiProvider;
  }

  @Override
  public StreamNetworkService get() {
    // Each call fetches the API again and builds a new service; a provider that yields another
    // type fails at this cast.
    return newInstance((StreamV1NetApi) streamV1NetApiProvider.get());
  }

  public static StreamNetworkService_Factory create(
      Provider streamV1NetApiProvider) {
    return new StreamNetworkService_Factory(streamV1NetApiProvider);
  }

  public static StreamNetworkService newInstance(StreamV1NetApi streamV1NetApi) {
    return new StreamNetworkService(streamV1NetApi);
  }
}
