/*
 * Supplies a NetHead by passing a Context and an IUserCache, taken from two providers, to
 * NetWorkModule.provideNetHead. create() wires the module and providers once; each get() fetches
 * the dependencies again and calls the module again.
 */
package com.valrera.petpal.core.network.di;

import android.content.Context;

import com.valrera.petpal.core.domain.user.IUserCache;
import com.valrera.petpal.core.entity.network.NetHead;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetWorkModule_ProvideNetHeadFactory implements Provider {
  private final NetWorkModule module;

  private final Provider contextProvider;

  private final Provider userCacheProvider;

  private NetWorkModule_ProvideNetHeadFactory(NetWorkModule module,
      Provider contextProvider, Provider userCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public NetHead get() {
    // The providers are raw, so these casts depend on them yielding a Context and an IUserCache;
    // any other type throws ClassCastException here.
    return provideNetHead(module, (Context) contextProvider.get(), (IUserCache) userCacheProvider.get());
  }

  public static NetWorkModule_ProvideNetHeadFactory create(NetWorkModule module,
      Provider contextProvider, Provider userCacheProvider) {
    return new NetWorkModule_ProvideNetHeadFactory(module, contextProvider, userCacheProvider);
  }

  public static NetHead provideNetHead(NetWorkModule instance, Context context,
      IUserCache userCache) {
    NetHead netHead = instance.provideNetHead(context, userCache);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(netHead);
    return netHead;
  }
}
