/*
 * Supplies the stream NetConfig with no inputs. get() calls the static provide method, which takes
 * the literal config from V1ReleaseStreamNetworkModule.INSTANCE and checks that it is non-null.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.entity.network.NetConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V1ReleaseStreamNetworkModule_ProvideNetConfigReleaseV1Factory implements Provider {
  @Override
  public NetConfig get() {
    return provideNetConfigReleaseV1();
  }

  public static V1ReleaseStreamNetworkModule_ProvideNetConfigReleaseV1Factory create() {
    // The factory has no dependencies, so one shared factory serves every caller instead of a new
    // one per call.
    return InstanceHolder.INSTANCE;
  }

  public static NetConfig provideNetConfigReleaseV1() {
    NetConfig config = V1ReleaseStreamNetworkModule.INSTANCE.provideNetConfigReleaseV1();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  /**
   * This holder is initialized only on first access to INSTANCE, so the JVM builds the factory
   * once, lazily.
   */
  public static final class InstanceHolder {
    static final V1ReleaseStreamNetworkModule_ProvideNetConfigReleaseV1Factory INSTANCE = new V1ReleaseStreamNetworkModule_ProvideNetConfigReleaseV1Factory();

    private InstanceHolder() {
    }
  }
}
