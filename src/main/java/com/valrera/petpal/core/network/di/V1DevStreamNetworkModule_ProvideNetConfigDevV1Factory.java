/*
 * Supplies the dev stream NetConfig. That config takes no inputs, so the factory holds no fields
 * and create() hands out one shared instance held in InstanceHolder.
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
public final class V1DevStreamNetworkModule_ProvideNetConfigDevV1Factory implements Provider {
  @Override
  public NetConfig get() {
    return provideNetConfigDevV1();
  }

  public static V1DevStreamNetworkModule_ProvideNetConfigDevV1Factory create() {
    // InstanceHolder's field is set when that nested class is first loaded, so the shared factory
    // is built lazily on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static NetConfig provideNetConfigDevV1() {
    NetConfig config = V1DevStreamNetworkModule.INSTANCE.provideNetConfigDevV1();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  public static final class InstanceHolder {
    static final V1DevStreamNetworkModule_ProvideNetConfigDevV1Factory INSTANCE = new V1DevStreamNetworkModule_ProvideNetConfigDevV1Factory();

    private InstanceHolder() {
    }
  }
}
