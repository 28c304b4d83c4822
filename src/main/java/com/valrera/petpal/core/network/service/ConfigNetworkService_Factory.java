/*
 * Supplies ConfigNetworkService objects for injection by casting the provider's value to
 * ConfigV1NetApi.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.ConfigV1NetApi;

import javax.inject.Provider;

public final class ConfigNetworkService_Factory implements Provider {
  private final Provider configApiProvider;

  private ConfigNetworkService_Factory(Provider configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigNetworkService get() {
    return newInstance((ConfigV1NetApi) configApiProvider.get());
  }

  /**
   * The private constructor makes create the factory's only entry point; newInstance builds a
   * service from an API the caller already holds.
   */
  public static ConfigNetworkService_Factory create(Provider configApiProvider) {
    return new ConfigNetworkService_Factory(configApiProvider);
  }

  public static ConfigNetworkService newInstance(ConfigV1NetApi api) {
    return new ConfigNetworkService(api);
  }
}
