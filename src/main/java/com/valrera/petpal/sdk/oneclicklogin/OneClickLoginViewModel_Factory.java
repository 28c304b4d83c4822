/*
 * Builds OneClickLoginViewModel instances from two providers, one for the Context and one for the
 * IBaseUrlProvider, and resolves both each time get() is called.
 */
package com.valrera.petpal.sdk.oneclicklogin;

import android.content.Context;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import javax.inject.Provider;

/**
 * OneClickLoginViewModel的工厂类
 * 用于生成类对象
 */
public final class OneClickLoginViewModel_Factory implements Provider {
  /**
   * 上下文对象的提供者，上下文是 ViewModel 的一个构造参数
   */
  private final Provider contextProvider;

  /**
   * 基础URL提供者的提供者
   */
  private final Provider baseUrlProvider;

  /**
   * 构造函数
   * @param contextProvider 上下文对象的提供者
   * @param baseUrlProvider 用于提供 ViewModel 的基础URL
   */
  private OneClickLoginViewModel_Factory(Provider contextProvider,
      Provider baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OneClickLoginViewModel get() {
    // Each call fetches current values from both providers and builds a new view model. The casts
    // throw ClassCastException if a provider yields another type.
    return newInstance((Context) contextProvider.get(), (IBaseUrlProvider) baseUrlProvider.get());
  }

  /**
   * This is the only way to construct the factory, since the constructor is private.
   */
  public static OneClickLoginViewModel_Factory create(Provider contextProvider,
      Provider baseUrlProvider) {
    return new OneClickLoginViewModel_Factory(contextProvider, baseUrlProvider);
  }

  public static OneClickLoginViewModel newInstance(Context context,
      IBaseUrlProvider baseUrlProvider) {
    return new OneClickLoginViewModel(context, baseUrlProvider);
  }
}
