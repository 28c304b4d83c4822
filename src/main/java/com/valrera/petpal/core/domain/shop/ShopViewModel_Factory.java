/*
 * Builds ShopViewModel instances from an IShopNet taken from a wrapped provider.
 */
package com.valrera.petpal.core.domain.shop;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Provider {
  private final Provider shopNetProvider;

  private ShopViewModel_Factory(Provider shopNetProvider) {
    this.shopNetProvider = shopNetProvider;
  }

  @Override
  public ShopViewModel get() {
    // Asks the provider again on every get and builds a fresh view model; a value that is not an
    // IShopNet fails the cast.
    return newInstance((IShopNet) shopNetProvider.get());
  }

  public static ShopViewModel_Factory create(Provider shopNetProvider) {
    return new ShopViewModel_Factory(shopNetProvider);
  }

  public static ShopViewModel newInstance(IShopNet shopNet) {
    return new ShopViewModel(shopNet);
  }
}
