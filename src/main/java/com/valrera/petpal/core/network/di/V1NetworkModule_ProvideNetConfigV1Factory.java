/*
 * Supplies a NetConfig straight from V1NetworkModule.INSTANCE.provideNetConfigV1 with no inputs,
 * so one shared factory instance from InstanceHolder serves every caller of create.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.entity.network.NetConfig;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideNetConfigV1Factory implements Provider<NetConfig> {
  @Override
  public NetConfig get() {
    // Still calls the module on each invocation; the shared factory does not cache the NetConfig.
    return provideNetConfigV1();
  }

  public static V1NetworkModule_ProvideNetConfigV1Factory create() {
    // Returns the same instance every time; the JVM initializes InstanceHolder only on first
    // access, so the factory is created lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static NetConfig provideNetConfigV1() {
    NetConfig config = V1NetworkModule.INSTANCE.provideNetConfigV1();
    // Checked with CommonUtils4.checkNonNullReturn before return.
    CommonUtils4.checkNonNullReturn(config);
    return config;
  }

  public static final class InstanceHolder {
    static final V1NetworkModule_ProvideNetConfigV1Factory INSTANCE = new V1NetworkModule_ProvideNetConfigV1Factory();

    private InstanceHolder() {
    }
  }
}
