/*
 * Adapts NetWorkModule.provideResponseInterceptor to a Provider. get pulls an INetEvent from the
 * stored provider, casts it and passes it to the static method, which asks the module singleton
 * for the interceptor.
 */
package com.valrera.petpal.core.network.di;

import com.valrera.petpal.core.domain.network.INetEvent;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetWorkModule_ProvideResponseInterceptorFactory
    implements Provider {
  private final Provider netEventProvider;

  private NetWorkModule_ProvideResponseInterceptorFactory(Provider netEventProvider) {
    this.netEventProvider = netEventProvider;
  }

  public static NetWorkModule_ProvideResponseInterceptorFactory create(Provider netEvent) {
    return new NetWorkModule_ProvideResponseInterceptorFactory(netEvent);
  }

  public static ResponseInterceptor provideResponseInterceptor(INetEvent netEvent) {
    ResponseInterceptor interceptor = NetWorkModule.INSTANCE.provideResponseInterceptor(netEvent);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  @Override
  public ResponseInterceptor get() {
    // Nothing is cached here, so each call fetches the event source again and builds another
    // interceptor.
    return provideResponseInterceptor(((INetEvent) netEventProvider.get()));
  }
}
