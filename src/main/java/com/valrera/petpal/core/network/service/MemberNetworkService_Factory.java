/*
 * Provides MemberNetworkService instances for injection using a provider of MemberV1NetApi.
 */
package com.valrera.petpal.core.network.service;

import com.valrera.petpal.core.network.api.v1.MemberV1NetApi;

import javax.inject.Provider;

public final class MemberNetworkService_Factory implements Provider {
  private final Provider memberApiProvider;

  private MemberNetworkService_Factory(Provider memberApiProvider) {
    this.memberApiProvider = memberApiProvider;
  }

  @Override
  public MemberNetworkService get() {
    // Nothing is cached: each call gets the API from memberApiProvider and returns a newly
    // constructed service.
    return newInstance((MemberV1NetApi) memberApiProvider.get());
  }

  public static MemberNetworkService_Factory create(Provider memberApiProvider) {
    return new MemberNetworkService_Factory(memberApiProvider);
  }

  /**
   * Same construction as get, minus the provider lookup.
   */
  public static MemberNetworkService newInstance(MemberV1NetApi api) {
    return new MemberNetworkService(api);
  }
}
