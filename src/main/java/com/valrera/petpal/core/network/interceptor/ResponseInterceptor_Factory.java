package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.domain.network.INetEvent;

import unnamed.iu3;

public final class ResponseInterceptor_Factory implements iu3 {
  private final iu3 netEventProvider;

  private ResponseInterceptor_Factory(iu3 netEventProvider) {
    this.netEventProvider = netEventProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // Each call pulls an INetEvent from the provider and builds a new interceptor. A value of
    // another type fails the cast.
    return newInstance((INetEvent) netEventProvider.get());
  }

  public static ResponseInterceptor_Factory create(iu3 netEventProvider) {
    return new ResponseInterceptor_Factory(netEventProvider);
  }

  public static ResponseInterceptor newInstance(INetEvent netEvent) {
    return new ResponseInterceptor(netEvent);
  }
}
