package com.valrera.petpal.core.domain.message;

import unnamed.BaseViewModel;

/**
 * Holds the bind and key modules for Chat50SysMsgViewModel. It is never instantiated, since the
 * constructor is private.
 */
public final class Chat50SysMsgViewModel_HiltModules {
  private Chat50SysMsgViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract BaseViewModel binds(Chat50SysMsgViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
