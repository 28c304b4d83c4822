/*
 * Builds UserNetworkService objects as a javax.inject Provider, pulling a UserV1NetApi from the
 * stored provider on each get.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.UserV1NetApi;

import javax.inject.Provider;

public final class UserNetworkService_Factory implements Provider {
  private final Provider userApiProvider;

  private UserNetworkService_Factory(Provider userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserNetworkService get() {
    // A provider returning something other than UserV1NetApi fails at this cast; each call makes a
    // new service.
    return newInstance((UserV1NetApi) userApiProvider.get());
  }

  public static UserNetworkService_Factory create(Provider userApiProvider) {
    return new UserNetworkService_Factory(userApiProvider);
  }

  public static UserNetworkService newInstance(UserV1NetApi userApi) {
    return new UserNetworkService(userApi);
  }
}
