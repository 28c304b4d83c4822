/*
 * Builds an OkHttpClient by resolving five providers (context, NetConfig, auth interceptor,
 * response interceptor and base-URL provider) and passing the values to
 * V1NetworkModule.INSTANCE.provideOkHttpClientV1. Construction only records the providers, so none
 * of these dependencies is resolved until get runs. The static provideOkHttpClientV1 takes
 * already-resolved values, letting a caller build a client without the factory.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.entity.network.NetConfig;
import com.valrera.petpal.core.network.interceptor.AuthInterceptor;
import com.valrera.petpal.core.network.interceptor.ResponseInterceptor;

import okhttp3.OkHttpClient;

import unnamed.CommonUtils4;
import javax.inject.Provider;

public final class V1NetworkModule_ProvideOkHttpClientV1Factory implements Provider<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetConfig> configProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  /**
   * Holds a provider of IBaseUrlProvider; calling get on it yields the IBaseUrlProvider object,
   * not a URL, and that object is passed on to the module unchanged.
   */
  private final Provider<IBaseUrlProvider> baseUrlProvider;

  /**
   * Private, so create is the only way in; it just stores the five providers without calling any
   * of them.
   */
  private V1NetworkModule_ProvideOkHttpClientV1Factory(Provider<Context> contextProvider,
      Provider<NetConfig> configProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so on each call the providers are asked in this
    // order: context, config, auth interceptor, response interceptor, base URL. No client is
    // cached, so each call produces whatever a fresh module call returns, and any sharing must
    // come from outside this class.
    return provideOkHttpClientV1(contextProvider.get(), configProvider.get(), authInterceptorProvider.get(), responseInterceptorProvider.get(), baseUrlProvider.get());
  }

  public static V1NetworkModule_ProvideOkHttpClientV1Factory create(
      Provider<Context> contextProvider, Provider<NetConfig> configProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<IBaseUrlProvider> baseUrlProvider) {
    return new V1NetworkModule_ProvideOkHttpClientV1Factory(contextProvider, configProvider, authInterceptorProvider, responseInterceptorProvider, baseUrlProvider);
  }

  public static OkHttpClient provideOkHttpClientV1(Context context, NetConfig config,
      AuthInterceptor authInterceptor, ResponseInterceptor responseInterceptor,
      IBaseUrlProvider baseUrlProvider) {
    OkHttpClient client = V1NetworkModule.INSTANCE.provideOkHttpClientV1(context, config, authInterceptor, responseInterceptor, baseUrlProvider);
    // The built client passes CommonUtils4.checkNonNullReturn before being returned.
    CommonUtils4.checkNonNullReturn(client);
    return client;
  }
}
