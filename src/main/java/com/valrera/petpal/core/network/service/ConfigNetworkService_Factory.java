package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;

import unnamed.iu3;

public final class ConfigNetworkService_Factory implements iu3 {
  private final iu3 configApiProvider;

  private ConfigNetworkService_Factory(iu3 configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigNetworkService get() {
    // Casts the provider's value to ConfigV1NetApi, throwing ClassCastException for any other
    // type, and builds a new service on each call.
    return newInstance((ConfigV1NetApi) configApiProvider.get());
  }

  public static ConfigNetworkService_Factory create(iu3 configApiProvider) {
    return new ConfigNetworkService_Factory(configApiProvider);
  }

  public static ConfigNetworkService newInstance(ConfigV1NetApi api) {
    return new ConfigNetworkService(api);
  }
}
