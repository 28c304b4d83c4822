package com.valrera.petpal.core.network.interceptor;

import android.content.Context;

import unnamed.iu3;

/**
 * Each get() reads a Context from the provider and builds a new interceptor. Nothing is cached
 * here.
 */
public final class NetworkConnectivityInterceptor_Factory implements iu3 {
  private final iu3 contextProvider;

  private NetworkConnectivityInterceptor_Factory(iu3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityInterceptor get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static NetworkConnectivityInterceptor_Factory create(iu3 contextProvider) {
    return new NetworkConnectivityInterceptor_Factory(contextProvider);
  }

  public static NetworkConnectivityInterceptor newInstance(Context context) {
    return new NetworkConnectivityInterceptor(context);
  }
}
