/*
 * Builds Chat4PinViewModel from four raw providers that create() stores. Each get() asks every
 * provider for a value, casts it and passes the values to newInstance, which calls the
 * constructor. Nothing is cached, so every get() returns a new view model. The positional order
 * configNet, ossAction, chatAction, context must match across create(), get() and newInstance().
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.oss.IOssAction;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat4PinViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  private final Provider contextProvider;

  private Chat4PinViewModel_Factory(Provider configNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.chatActionProvider = chatActionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat4PinViewModel get() {
    // A provider that returns the wrong type fails here with ClassCastException; the context
    // provider is asked last.
    return newInstance((IConfigNet) configNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (Context) contextProvider.get());
  }

  public static Chat4PinViewModel_Factory create(Provider configNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider contextProvider) {
    return new Chat4PinViewModel_Factory(configNetProvider, ossActionProvider, chatActionProvider, contextProvider);
  }

  public static Chat4PinViewModel newInstance(IConfigNet configNet, IOssAction ossAction,
      IChatAction chatAction, Context context) {
    return new Chat4PinViewModel(configNet, ossAction, chatAction, context);
  }
}
