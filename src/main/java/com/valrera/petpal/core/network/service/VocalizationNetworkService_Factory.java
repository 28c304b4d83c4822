/*
 * Provides VocalizationNetworkService objects: create stores a provider of VocalizationV1NetApi,
 * get takes an API from it on every call, and newInstance turns that API into a new service.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.VocalizationV1NetApi;

import javax.inject.Provider;

public final class VocalizationNetworkService_Factory implements Provider {
  private final Provider vocalizationV1NetApiProvider;

  private VocalizationNetworkService_Factory(
      Provider vocalizationV1NetApiProvider) {
    this.vocalizationV1NetApiProvider = vocalizationV1NetApiProvider;
  }

  @Override
  public VocalizationNetworkService get() {
    // The stored Provider is untyped, so this cast is where a wrong binding shows up; no instance
    // is reused between calls.
    return newInstance((VocalizationV1NetApi) vocalizationV1NetApiProvider.get());
  }

  public static VocalizationNetworkService_Factory create(
      Provider vocalizationV1NetApiProvider) {
    return new VocalizationNetworkService_Factory(vocalizationV1NetApiProvider);
  }

  public static VocalizationNetworkService newInstance(VocalizationV1NetApi vocalizationV1NetApi) {
    return new VocalizationNetworkService(vocalizationV1NetApi);
  }
}
