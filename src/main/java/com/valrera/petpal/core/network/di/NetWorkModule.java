/*
 * Holds one shared instance whose provideResponseInterceptor wraps the given INetEvent in a new
 * ResponseInterceptor on every call.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.network.INetEvent;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

public final class NetWorkModule {
  public static final NetWorkModule INSTANCE = new NetWorkModule();

  private NetWorkModule() {
  }

  public final ResponseInterceptor provideResponseInterceptor(INetEvent netEvent) {
    return new ResponseInterceptor(netEvent);
  }
}
