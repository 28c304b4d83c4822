package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.ShopV1NetApi;

import unnamed.iu3;

public final class ShopNetworkService_Factory implements iu3 {
  private final iu3 shopV1NetApiProvider;

  private ShopNetworkService_Factory(iu3 shopV1NetApiProvider) {
    this.shopV1NetApiProvider = shopV1NetApiProvider;
  }

  @Override
  public ShopNetworkService get() {
    // Each get() produces a separate ShopNetworkService from a fresh provider lookup. A
    // non-ShopV1NetApi value throws here.
    return newInstance((ShopV1NetApi) shopV1NetApiProvider.get());
  }

  public static ShopNetworkService_Factory create(iu3 shopV1NetApiProvider) {
    return new ShopNetworkService_Factory(shopV1NetApiProvider);
  }

  public static ShopNetworkService newInstance(ShopV1NetApi shopV1NetApi) {
    return new ShopNetworkService(shopV1NetApi);
  }
}
