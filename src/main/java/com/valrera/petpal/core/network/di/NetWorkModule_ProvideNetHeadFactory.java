package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.entity.network.NetHead;

import i0.b_2;

import k6.d_2;

/**
 * Builds a NetHead through the module on every get call. Both providers are read on each call and
 * nothing is cached here.
 */
public final class NetWorkModule_ProvideNetHeadFactory implements d_2 {
  private final NetWorkModule module;

  private final d_2 contextProvider;

  private final d_2 userCacheProvider;

  private NetWorkModule_ProvideNetHeadFactory(NetWorkModule module,
      d_2 contextProvider, d_2 userCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public NetHead get() {
    // The casts require the providers to yield a Context and an IUserCache. Anything else fails
    // with ClassCastException.
    return provideNetHead(module, (Context) contextProvider.get(), (IUserCache) userCacheProvider.get());
  }

  public static NetWorkModule_ProvideNetHeadFactory create(NetWorkModule module,
      d_2 contextProvider, d_2 userCacheProvider) {
    return new NetWorkModule_ProvideNetHeadFactory(module, contextProvider, userCacheProvider);
  }

  public static NetHead provideNetHead(NetWorkModule instance, Context context,
      IUserCache userCache) {
    NetHead netHead = instance.provideNetHead(context, userCache);
    b_2.s(netHead);
    return netHead;
  }
}
