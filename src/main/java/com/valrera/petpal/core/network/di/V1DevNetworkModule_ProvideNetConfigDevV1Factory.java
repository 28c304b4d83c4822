/*
 * Supplies the dev NetConfig without dependencies, so a single stateless factory instance serves
 * every caller of create().
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.entity.network.NetConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V1DevNetworkModule_ProvideNetConfigDevV1Factory implements Provider {
  @Override
  public NetConfig get() {
    return provideNetConfigDevV1();
  }

  public static V1DevNetworkModule_ProvideNetConfigDevV1Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetConfig provideNetConfigDevV1() {
    NetConfig config = V1DevNetworkModule.INSTANCE.provideNetConfigDevV1();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, because the
   * JVM initializes a class only on first use.
   */
  public static final class InstanceHolder {
    static final V1DevNetworkModule_ProvideNetConfigDevV1Factory INSTANCE = new V1DevNetworkModule_ProvideNetConfigDevV1Factory();

    private InstanceHolder() {}
  }
}
