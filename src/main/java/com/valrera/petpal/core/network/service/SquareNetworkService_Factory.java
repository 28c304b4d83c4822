/*
 * Injection factory turning a provider of SquareV1NetApi into new SquareNetworkService objects.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.SquareV1NetApi;

import javax.inject.Provider;

public final class SquareNetworkService_Factory implements Provider {
  private final Provider squareV1NetApiProvider;

  private SquareNetworkService_Factory(Provider squareV1NetApiProvider) {
    this.squareV1NetApiProvider = squareV1NetApiProvider;
  }

  @Override
  public SquareNetworkService get() {
    // The provider is read on every call and its value cast to SquareV1NetApi, so each get yields
    // a distinct service wrapping whatever API the provider hands out.
    return newInstance((SquareV1NetApi) squareV1NetApiProvider.get());
  }

  public static SquareNetworkService_Factory create(Provider squareV1NetApiProvider) {
    return new SquareNetworkService_Factory(squareV1NetApiProvider);
  }

  public static SquareNetworkService newInstance(SquareV1NetApi squareV1NetApi) {
    return new SquareNetworkService(squareV1NetApi);
  }
}
