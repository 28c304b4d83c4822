package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import i0.b_2;

import k6.d_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the dev OkHttpClient. Each get reads all four providers and builds a new client, with
 * nothing cached between calls.
 */
public final class V1DevNetworkModule_ProvideOkHttpClientDevV1Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 configProvider;

  private final d_2 netHeadProvider;

  private final d_2 responseInterceptorProvider;

  private V1DevNetworkModule_ProvideOkHttpClientDevV1Factory(d_2 contextProvider,
      d_2 configProvider, d_2 netHeadProvider,
      d_2 responseInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.netHeadProvider = netHeadProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The casts follow the constructor order: context, config, netHead, interceptor. Any provider
    // yielding the wrong type throws ClassCastException here.
    return provideOkHttpClientDevV1((Context) contextProvider.get(), (NetConfig) configProvider.get(), (NetHead) netHeadProvider.get(), (ResponseInterceptor) responseInterceptorProvider.get());
  }

  public static V1DevNetworkModule_ProvideOkHttpClientDevV1Factory create(
      d_2 contextProvider, d_2 configProvider,
      d_2 netHeadProvider,
      d_2 responseInterceptorProvider) {
    // Arguments must stay in this order. Swapping two providers compiles, because all share one
    // type, but fails at the casts in get.
    return new V1DevNetworkModule_ProvideOkHttpClientDevV1Factory(contextProvider, configProvider, netHeadProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientDevV1(Context context, NetConfig config,
      NetHead netHead, ResponseInterceptor responseInterceptor) {
    OkHttpClient client = V1DevNetworkModule.INSTANCE.provideOkHttpClientDevV1(context, config, netHead, responseInterceptor);
    b_2.s(client);
    return client;
  }
}
