package com.valrera.petpal.sdk.gaode;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;

import unnamed.InstanceProvider;

/**
 * Builds a new GaoDeMapActionImpl on each get() and reads the context and config from their
 * providers at that moment.
 */
public final class GaoDeMapActionImpl_Factory implements InstanceProvider {
  private final InstanceProvider contextProvider;

  private final InstanceProvider configNetProvider;

  private GaoDeMapActionImpl_Factory(InstanceProvider contextProvider,
      InstanceProvider configNetProvider) {
    this.contextProvider = contextProvider;
    this.configNetProvider = configNetProvider;
  }

  @Override
  public GaoDeMapActionImpl get() {
    // The casts throw ClassCastException if a provider yields a different type.
    return newInstance((Context) contextProvider.get(), (IConfigNet) configNetProvider.get());
  }

  public static GaoDeMapActionImpl_Factory create(InstanceProvider contextProvider,
      InstanceProvider configNetProvider) {
    return new GaoDeMapActionImpl_Factory(contextProvider, configNetProvider);
  }

  public static GaoDeMapActionImpl newInstance(Context context, IConfigNet configNet) {
    return new GaoDeMapActionImpl(context, configNet);
  }
}
