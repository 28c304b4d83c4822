package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.network.INetEvent;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import unnamed.NullChecks;
import unnamed.ValueProvider;

/**
 * Each get() resolves the INetEvent from the provider at call time and returns a fresh
 * interceptor. Nothing is cached here.
 */
public final class NetWorkModule_ProvideResponseInterceptorFactory
    implements ValueProvider {
  private final ValueProvider netEventProvider;

  private NetWorkModule_ProvideResponseInterceptorFactory(ValueProvider netEventProvider) {
    this.netEventProvider = netEventProvider;
  }

  public static NetWorkModule_ProvideResponseInterceptorFactory create(ValueProvider netEvent) {
    return new NetWorkModule_ProvideResponseInterceptorFactory(netEvent);
  }

  /**
   * Static path that callers can use without a provider instance.
   */
  public static ResponseInterceptor provideResponseInterceptor(INetEvent netEvent) {
    ResponseInterceptor interceptor = NetWorkModule.INSTANCE.provideResponseInterceptor(netEvent);
    // Keeps the interceptor's non-null contract at this boundary.
    NullChecks.checkNonNullReturn(interceptor);
    return interceptor;
  }

  @Override
  public ResponseInterceptor get() {
    return provideResponseInterceptor(((INetEvent) netEventProvider.get()));
  }
}
