/*
 * Builds HomePageNetworkService objects for injection, pulling the HomePageV1NetApi from a held
 * provider.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.HomePageV1NetApi;

import javax.inject.Provider;

public final class HomePageNetworkService_Factory implements Provider {
  private final Provider homePageV1NetApiProvider;

  private HomePageNetworkService_Factory(Provider homePageV1NetApiProvider) {
    this.homePageV1NetApiProvider = homePageV1NetApiProvider;
  }

  @Override
  public HomePageNetworkService get() {
    return newInstance((HomePageV1NetApi) homePageV1NetApiProvider.get());
  }

  /**
   * create is the public way to get the factory, since the constructor is private; the provider is
   * stored and not called until get runs.
   */
  public static HomePageNetworkService_Factory create(Provider homePageV1NetApiProvider) {
    return new HomePageNetworkService_Factory(homePageV1NetApiProvider);
  }

  public static HomePageNetworkService newInstance(HomePageV1NetApi homePageV1NetApi) {
    return new HomePageNetworkService(homePageV1NetApi);
  }
}
