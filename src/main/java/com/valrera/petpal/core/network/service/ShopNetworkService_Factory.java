/*
 * Builds ShopNetworkService instances for injection from the ShopV1NetApi its provider returns.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.ShopV1NetApi;

import javax.inject.Provider;

public final class ShopNetworkService_Factory implements Provider {
  private final Provider shopV1NetApiProvider;

  private ShopNetworkService_Factory(Provider shopV1NetApiProvider) {
    this.shopV1NetApiProvider = shopV1NetApiProvider;
  }

  @Override
  public ShopNetworkService get() {
    return newInstance((ShopV1NetApi) shopV1NetApiProvider.get());
  }

  /**
   * Since the constructor is private, create is how callers obtain the factory; it stores the
   * provider without calling it.
   */
  public static ShopNetworkService_Factory create(Provider shopV1NetApiProvider) {
    return new ShopNetworkService_Factory(shopV1NetApiProvider);
  }

  public static ShopNetworkService newInstance(ShopV1NetApi shopV1NetApi) {
    return new ShopNetworkService(shopV1NetApi);
  }
}
