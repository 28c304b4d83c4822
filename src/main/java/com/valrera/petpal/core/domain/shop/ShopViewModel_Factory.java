package com.valrera.petpal.core.domain.shop;

import unnamed.iu3;

/**
 * Every get() builds a fresh ShopViewModel; nothing is cached here.
 */
public final class ShopViewModel_Factory implements iu3 {
  private final iu3 shopNetProvider;

  private ShopViewModel_Factory(iu3 shopNetProvider) {
    this.shopNetProvider = shopNetProvider;
  }

  @Override
  public ShopViewModel get() {
    // The provider is untyped; a non-IShopNet value throws ClassCastException.
    return newInstance((IShopNet) shopNetProvider.get());
  }

  public static ShopViewModel_Factory create(iu3 shopNetProvider) {
    return new ShopViewModel_Factory(shopNetProvider);
  }

  public static ShopViewModel newInstance(IShopNet shopNet) {
    return new ShopViewModel(shopNet);
  }
}
