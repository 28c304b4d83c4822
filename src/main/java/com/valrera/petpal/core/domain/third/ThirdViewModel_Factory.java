/*
 * Supplies ThirdViewModel instances through javax.inject.Provider: create() stores three raw
 * providers, and each get() pulls one value from each, casts them and passes them to newInstance.
 * newInstance calls the constructor, so every get() builds a new view model. Because the providers
 * are raw, a provider bound to the wrong type fails at the cast in get() with a
 * ClassCastException.
 */
package com.valrera.petpal.core.domain.third;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.douyin.IDouyinAction;
import com.valrera.petpal.core.domain.weixin.IWeixinAction;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThirdViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider weixinActionProvider;

  private final Provider douyinActionProvider;

  private ThirdViewModel_Factory(Provider configNetProvider,
      Provider weixinActionProvider,
      Provider douyinActionProvider) {
    this.configNetProvider = configNetProvider;
    this.weixinActionProvider = weixinActionProvider;
    this.douyinActionProvider = douyinActionProvider;
  }

  @Override
  public ThirdViewModel get() {
    // The argument order (config, weixin action, douyin action) must match the ThirdViewModel
    // constructor, since the casts only check types and not positions.
    return newInstance((IConfigNet) configNetProvider.get(), (IWeixinAction) weixinActionProvider.get(),
        (IDouyinAction) douyinActionProvider.get());
  }

  public static ThirdViewModel_Factory create(Provider configNetProvider,
      Provider weixinActionProvider, Provider douyinActionProvider) {
    return new ThirdViewModel_Factory(configNetProvider, weixinActionProvider, douyinActionProvider);
  }

  public static ThirdViewModel newInstance(IConfigNet configNet, IWeixinAction weixinAction,
      IDouyinAction douyinAction) {
    return new ThirdViewModel(configNet, weixinAction, douyinAction);
  }
}
