/*
 * Factory for the stream NetConfig, which needs no inputs. One shared factory is kept in
 * InstanceHolder and returned by create(), while get() and the static method build the config
 * through the module and fail on null.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.entity.network.NetConfig;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class V1StreamNetworkModule_ProvideStreamNetConfigV1Factory implements Provider {
  @Override
  public NetConfig get() {
    return provideStreamNetConfigV1();
  }

  public static V1StreamNetworkModule_ProvideStreamNetConfigV1Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetConfig provideStreamNetConfigV1() {
    NetConfig config = V1StreamNetworkModule.INSTANCE.provideStreamNetConfigV1();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  /**
   * The holder class makes the JVM create INSTANCE lazily and thread-safely on first access.
   */
  public static final class InstanceHolder {
    static final V1StreamNetworkModule_ProvideStreamNetConfigV1Factory INSTANCE = new V1StreamNetworkModule_ProvideStreamNetConfigV1Factory();

    private InstanceHolder() {
    }
  }
}
