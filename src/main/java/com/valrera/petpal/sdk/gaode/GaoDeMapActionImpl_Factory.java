/*
 * Supplies GaoDeMapActionImpl instances from the Context and IConfigNet providers captured by
 * create. Each get() call asks both providers again and builds a new GaoDeMapActionImpl through
 * newInstance. newInstance can also be called directly by code that already holds both
 * dependencies.
 */
package com.valrera.petpal.sdk.gaode;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;

import javax.inject.Provider;

public final class GaoDeMapActionImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider configNetProvider;

  private GaoDeMapActionImpl_Factory(Provider contextProvider,
      Provider configNetProvider) {
    this.contextProvider = contextProvider;
    this.configNetProvider = configNetProvider;
  }

  @Override
  public GaoDeMapActionImpl get() {
    // Provider is raw, so a provider yielding another type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (IConfigNet) configNetProvider.get());
  }

  public static GaoDeMapActionImpl_Factory create(Provider contextProvider,
      Provider configNetProvider) {
    return new GaoDeMapActionImpl_Factory(contextProvider, configNetProvider);
  }

  public static GaoDeMapActionImpl newInstance(Context context, IConfigNet configNet) {
    return new GaoDeMapActionImpl(context, configNet);
  }
}
