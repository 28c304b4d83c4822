/*
 * Provider that builds NetworkConnectivityInterceptor instances for injection, taking the Context
 * from the supplied provider.
 */
package com.valrera.petpal.core.network.interceptor;

import android.content.Context;

import javax.inject.Provider;

public final class NetworkConnectivityInterceptor_Factory implements Provider {
  private final Provider contextProvider;

  private NetworkConnectivityInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityInterceptor get() {
    // Each call asks contextProvider for a Context and returns a new interceptor, so no two get
    // calls share an instance.
    return newInstance((Context) contextProvider.get());
  }

  public static NetworkConnectivityInterceptor_Factory create(Provider contextProvider) {
    return new NetworkConnectivityInterceptor_Factory(contextProvider);
  }

  public static NetworkConnectivityInterceptor newInstance(Context context) {
    return new NetworkConnectivityInterceptor(context);
  }
}
