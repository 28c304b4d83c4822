/*
 * Supplies the release NetConfig. With no inputs the factory has no fields, and create() returns a
 * single shared instance from InstanceHolder.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.entity.network.NetConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class V1ReleaseNetworkModule_ProvideNetConfigReleaseV1Factory implements Provider {
  @Override
  public NetConfig get() {
    return provideNetConfigReleaseV1();
  }

  public static V1ReleaseNetworkModule_ProvideNetConfigReleaseV1Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetConfig provideNetConfigReleaseV1() {
    // The module builds a new NetConfig on each call, so every get() returns a distinct object
    // with the same values.
    NetConfig config = V1ReleaseNetworkModule.INSTANCE.provideNetConfigReleaseV1();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  public static final class InstanceHolder {
    static final V1ReleaseNetworkModule_ProvideNetConfigReleaseV1Factory INSTANCE = new V1ReleaseNetworkModule_ProvideNetConfigReleaseV1Factory();

    private InstanceHolder() {
    }
  }
}
