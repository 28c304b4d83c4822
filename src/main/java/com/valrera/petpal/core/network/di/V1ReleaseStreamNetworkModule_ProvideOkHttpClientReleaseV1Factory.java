/*
 * Builds the stream OkHttpClient. get() resolves the context, NetConfig, NetHead and
 * ResponseInterceptor providers given to create(). The static method passes them to
 * V1ReleaseStreamNetworkModule.INSTANCE, which null-checks each one and hands them to
 * NetworkClientFactory.createOkhttp. The result is returned only after Dagger's non-null check,
 * and nothing is cached, so each get() runs the whole build again.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class V1ReleaseStreamNetworkModule_ProvideOkHttpClientReleaseV1Factory implements Provider {
  /**
   * These are raw Provider fields, and get() casts their results. A mismatched type therefore
   * surfaces as ClassCastException only when get() runs.
   */
  private final Provider contextProvider;

  private final Provider configProvider;

  private final Provider netHeadProvider;

  private final Provider responseInterceptorProvider;

  private V1ReleaseStreamNetworkModule_ProvideOkHttpClientReleaseV1Factory(
      Provider contextProvider, Provider configProvider,
      Provider netHeadProvider,
      Provider responseInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.netHeadProvider = netHeadProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right, context first. An exception from one leaves the
    // later ones unasked.
    return provideOkHttpClientReleaseV1((Context) contextProvider.get(), (NetConfig) configProvider.get(), (NetHead) netHeadProvider.get(), (ResponseInterceptor) responseInterceptorProvider.get());
  }

  public static V1ReleaseStreamNetworkModule_ProvideOkHttpClientReleaseV1Factory create(
      Provider contextProvider, Provider configProvider,
      Provider netHeadProvider,
      Provider responseInterceptorProvider) {
    return new V1ReleaseStreamNetworkModule_ProvideOkHttpClientReleaseV1Factory(contextProvider, configProvider, netHeadProvider, responseInterceptorProvider);
  }

  /**
   * Static so a caller holding all four values can skip the providers. The module result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideOkHttpClientReleaseV1(Context context, NetConfig config,
      NetHead netHead, ResponseInterceptor responseInterceptor) {
    OkHttpClient client = V1ReleaseStreamNetworkModule.INSTANCE.provideOkHttpClientReleaseV1(context, config, netHead, responseInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
