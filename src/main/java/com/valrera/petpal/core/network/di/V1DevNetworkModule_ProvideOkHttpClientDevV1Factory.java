/*
 * Dagger provider for the dev OkHttpClient: create() keeps four providers, and each get() takes a
 * Context, a NetConfig, a NetHead and a ResponseInterceptor from them and passes them to
 * V1DevNetworkModule.INSTANCE. The static method builds a client from values already in hand and
 * rejects a null result.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class V1DevNetworkModule_ProvideOkHttpClientDevV1Factory implements Provider {
  private final Provider contextProvider;

  private final Provider configProvider;

  private final Provider netHeadProvider;

  private final Provider responseInterceptorProvider;

  private V1DevNetworkModule_ProvideOkHttpClientDevV1Factory(Provider contextProvider,
      Provider configProvider, Provider netHeadProvider,
      Provider responseInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.netHeadProvider = netHeadProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The raw providers must be passed to create() in the order context, config, NetHead,
    // interceptor; swapping two still compiles but throws ClassCastException at these casts.
    return provideOkHttpClientDevV1((Context) contextProvider.get(), (NetConfig) configProvider.get(), (NetHead) netHeadProvider.get(), (ResponseInterceptor) responseInterceptorProvider.get());
  }

  public static V1DevNetworkModule_ProvideOkHttpClientDevV1Factory create(
      Provider contextProvider, Provider configProvider,
      Provider netHeadProvider,
      Provider responseInterceptorProvider) {
    return new V1DevNetworkModule_ProvideOkHttpClientDevV1Factory(contextProvider, configProvider, netHeadProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientDevV1(Context context, NetConfig config,
      NetHead netHead, ResponseInterceptor responseInterceptor) {
    OkHttpClient client = V1DevNetworkModule.INSTANCE.provideOkHttpClientDevV1(context, config, netHead, responseInterceptor);
    // A null client from the module throws NullPointerException here before it can reach Retrofit.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
