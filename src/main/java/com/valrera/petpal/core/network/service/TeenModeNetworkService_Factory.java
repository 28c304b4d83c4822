/*
 * Supplies TeenModeNetworkService objects through the javax.inject Provider contract; create
 * stores a provider of TeenModeV1NetApi, and newInstance builds a service from an API object
 * without going through a provider.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.TeenModeV1NetApi;

import javax.inject.Provider;

public final class TeenModeNetworkService_Factory implements Provider {
  private final Provider teenModeV1NetApiProvider;

  private TeenModeNetworkService_Factory(
      Provider teenModeV1NetApiProvider) {
    this.teenModeV1NetApiProvider = teenModeV1NetApiProvider;
  }

  @Override
  public TeenModeNetworkService get() {
    // The raw Provider is cast on every get, so a wrong type fails here, and each call returns a
    // new service.
    return newInstance((TeenModeV1NetApi) teenModeV1NetApiProvider.get());
  }

  public static TeenModeNetworkService_Factory create(
      Provider teenModeV1NetApiProvider) {
    return new TeenModeNetworkService_Factory(teenModeV1NetApiProvider);
  }

  public static TeenModeNetworkService newInstance(TeenModeV1NetApi teenModeV1NetApi) {
    return new TeenModeNetworkService(teenModeV1NetApi);
  }
}
