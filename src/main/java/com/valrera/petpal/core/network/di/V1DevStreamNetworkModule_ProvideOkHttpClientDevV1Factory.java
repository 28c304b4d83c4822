/*
 * Builds the OkHttpClient for the dev stream graph from four inputs: the application Context, a
 * NetConfig, a NetHead and a ResponseInterceptor. Each input comes from its own raw Provider
 * stored at construction. get() reads all four, casts them and passes them to the static method,
 * which forwards to V1DevStreamNetworkModule.INSTANCE and from there to
 * NetworkClientFactory.createOkhttp. The release module makes the same createOkhttp call, so any
 * difference between the two clients comes from the arguments passed in.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.entity.network.NetHead;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class V1DevStreamNetworkModule_ProvideOkHttpClientDevV1Factory implements Provider {
  private final Provider contextProvider;

  private final Provider configProvider;

  private final Provider netHeadProvider;

  private final Provider responseInterceptorProvider;

  private V1DevStreamNetworkModule_ProvideOkHttpClientDevV1Factory(Provider contextProvider,
      Provider configProvider, Provider netHeadProvider,
      Provider responseInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.netHeadProvider = netHeadProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are read in parameter order on each call; a cast fails with
    // ClassCastException if a provider yields the wrong type.
    return provideOkHttpClientDevV1((Context) contextProvider.get(), (NetConfig) configProvider.get(), (NetHead) netHeadProvider.get(), (ResponseInterceptor) responseInterceptorProvider.get());
  }

  public static V1DevStreamNetworkModule_ProvideOkHttpClientDevV1Factory create(
      Provider contextProvider, Provider configProvider,
      Provider netHeadProvider, Provider responseInterceptorProvider) {
    return new V1DevStreamNetworkModule_ProvideOkHttpClientDevV1Factory(contextProvider, configProvider, netHeadProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientDevV1(Context context, NetConfig config,
      NetHead netHead, ResponseInterceptor responseInterceptor) {
    OkHttpClient client = V1DevStreamNetworkModule.INSTANCE.provideOkHttpClientDevV1(context, config, netHead, responseInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
