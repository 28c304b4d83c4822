/*
 * Builds Chat0ViewModel instances from three raw javax.inject Providers: one for a config-network
 * object, one for an IOssAction and one for a Context. create stores the providers. Each get call
 * reads all three, casts them and passes them through newInstance to the constructor, so every get
 * returns a fresh view model.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.oss.IOssAction;

import javax.inject.Provider;

public final class Chat0ViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider ossActionProvider;

  private final Provider contextProvider;

  private Chat0ViewModel_Factory(Provider configNetProvider,
      Provider ossActionProvider, Provider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat0ViewModel get() {
    // The Providers are untyped, so a wrong supply fails here with ClassCastException rather than
    // in create.
    return newInstance((IConfigNet) configNetProvider.get(), (IOssAction) ossActionProvider.get(),
        (Context) contextProvider.get());
  }

  public static Chat0ViewModel_Factory create(Provider configNetProvider,
      Provider ossActionProvider, Provider contextProvider) {
    return new Chat0ViewModel_Factory(configNetProvider, ossActionProvider, contextProvider);
  }

  public static Chat0ViewModel newInstance(IConfigNet configNet, IOssAction ossAction,
      Context context) {
    return new Chat0ViewModel(configNet, ossAction, context);
  }
}
