/*
 * Builds Chat6SilentModeViewModel from four providers. create stores them, and get asks configNet,
 * ossAction, chatAction and context in that order, casts each result and passes them to
 * newInstance, which calls the constructor.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.oss.IOssAction;

import javax.inject.Provider;

/**
 * Each get call builds a new view model. Because Provider is raw, a provider that returns the
 * wrong type fails at the cast in get, not when the factory is created.
 */
public final class Chat6SilentModeViewModel_Factory implements Provider {
  private final Provider configNetProvider;

  private final Provider ossActionProvider;

  private final Provider chatActionProvider;

  private final Provider contextProvider;

  private Chat6SilentModeViewModel_Factory(Provider configNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.chatActionProvider = chatActionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat6SilentModeViewModel get() {
    return newInstance((IConfigNet) configNetProvider.get(), (IOssAction) ossActionProvider.get(), (IChatAction) chatActionProvider.get(), (Context) contextProvider.get());
  }

  public static Chat6SilentModeViewModel_Factory create(Provider configNetProvider,
      Provider ossActionProvider, Provider chatActionProvider,
      Provider contextProvider) {
    return new Chat6SilentModeViewModel_Factory(configNetProvider, ossActionProvider, chatActionProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the stored providers. Its arguments
   * are passed to the constructor unchanged.
   */
  public static Chat6SilentModeViewModel newInstance(IConfigNet configNet, IOssAction ossAction,
      IChatAction chatAction, Context context) {
    return new Chat6SilentModeViewModel(configNet, ossAction, chatAction, context);
  }
}
