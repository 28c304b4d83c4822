/*
 * Factory that assembles the streaming OkHttpClient from five injected providers. get() resolves
 * each provider in turn (context, config, auth interceptor, response interceptor, base URL), casts
 * the raw values, and passes them to the static method. That method delegates to
 * V1StreamNetworkModule and fails if the client is null. create() is the only way to obtain an
 * instance, since the constructor is private.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.network.interceptor.AuthInterceptor;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class V1StreamNetworkModule_ProvideStreamOkHttpClientV1Factory implements Provider {
  private final Provider contextProvider;

  private final Provider configProvider;

  private final Provider authInterceptorProvider;

  private final Provider responseInterceptorProvider;

  private final Provider baseUrlProvider;

  private V1StreamNetworkModule_ProvideStreamOkHttpClientV1Factory(Provider contextProvider,
      Provider configProvider, Provider authInterceptorProvider,
      Provider responseInterceptorProvider,
      Provider baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are raw, so these casts are unchecked at compile time. A provider wired to the
    // wrong type fails here with ClassCastException at the first get(), not when the graph is
    // built.
    return provideStreamOkHttpClientV1((Context) contextProvider.get(), (NetConfig) configProvider.get(), (AuthInterceptor) authInterceptorProvider.get(), (ResponseInterceptor) responseInterceptorProvider.get(), (IBaseUrlProvider) baseUrlProvider.get());
  }

  public static V1StreamNetworkModule_ProvideStreamOkHttpClientV1Factory create(
      Provider contextProvider, Provider configProvider,
      Provider authInterceptorProvider,
      Provider responseInterceptorProvider,
      Provider baseUrlProvider) {
    // Arguments must follow the constructor's parameter order; all five are raw Provider, so a
    // swap still compiles and only fails at the runtime cast.
    return new V1StreamNetworkModule_ProvideStreamOkHttpClientV1Factory(contextProvider, configProvider, authInterceptorProvider, responseInterceptorProvider, baseUrlProvider);
  }

  public static OkHttpClient provideStreamOkHttpClientV1(Context context, NetConfig config,
      AuthInterceptor authInterceptor, ResponseInterceptor responseInterceptor,
      IBaseUrlProvider baseUrlProvider) {
    OkHttpClient client = V1StreamNetworkModule.INSTANCE.provideStreamOkHttpClientV1(context, config, authInterceptor, responseInterceptor, baseUrlProvider);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
