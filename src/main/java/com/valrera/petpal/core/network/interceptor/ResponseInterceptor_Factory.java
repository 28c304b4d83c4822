/*
 * Injection factory for ResponseInterceptor: get pulls an INetEvent from netEventProvider on every
 * call and wraps it in a new interceptor.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.domain.network.INetEvent;

import javax.inject.Provider;

public final class ResponseInterceptor_Factory implements Provider {
  private final Provider netEventProvider;

  private ResponseInterceptor_Factory(Provider netEventProvider) {
    this.netEventProvider = netEventProvider;
  }

  @Override
  public ResponseInterceptor get() {
    return newInstance((INetEvent) netEventProvider.get());
  }

  /**
   * The constructor is private, so create is the way to obtain this factory; newInstance skips the
   * provider altogether.
   */
  public static ResponseInterceptor_Factory create(Provider netEventProvider) {
    return new ResponseInterceptor_Factory(netEventProvider);
  }

  public static ResponseInterceptor newInstance(INetEvent netEvent) {
    return new ResponseInterceptor(netEvent);
  }
}
