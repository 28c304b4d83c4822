package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.oss.IOssAction;

import unnamed.InstanceProvider;

/**
 * Builds a Chat2MsgTypeViewModel from three providers. Every get() asks each provider again and
 * returns a new view model.
 */
public final class Chat2MsgTypeViewModel_Factory implements InstanceProvider {
  private final InstanceProvider configNetProvider;

  private final InstanceProvider ossActionProvider;

  private final InstanceProvider contextProvider;

  private Chat2MsgTypeViewModel_Factory(InstanceProvider configNetProvider,
      InstanceProvider ossActionProvider, InstanceProvider contextProvider) {
    this.configNetProvider = configNetProvider;
    this.ossActionProvider = ossActionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Chat2MsgTypeViewModel get() {
    // The casts follow the constructor's parameter order. A provider wired to the wrong slot still
    // compiles and fails here with a ClassCastException.
    return newInstance((IConfigNet) configNetProvider.get(), (IOssAction) ossActionProvider.get(),
        (Context) contextProvider.get());
  }

  public static Chat2MsgTypeViewModel_Factory create(InstanceProvider configNetProvider,
      InstanceProvider ossActionProvider, InstanceProvider contextProvider) {
    return new Chat2MsgTypeViewModel_Factory(configNetProvider, ossActionProvider, contextProvider);
  }

  /**
   * Skips the providers, so the caller must pass all three dependencies directly.
   */
  public static Chat2MsgTypeViewModel newInstance(IConfigNet configNet, IOssAction ossAction,
      Context context) {
    return new Chat2MsgTypeViewModel(configNet, ossAction, context);
  }
}
