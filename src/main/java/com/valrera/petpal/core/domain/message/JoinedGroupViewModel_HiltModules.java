package com.valrera.petpal.core.domain.message;

import unnamed.k45;

/**
 * Wrapper for the binding and key modules of JoinedGroupViewModel; it cannot be instantiated.
 */
public final class JoinedGroupViewModel_HiltModules {
  private JoinedGroupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract k45 binds(JoinedGroupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; this value carries no other state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
