/*
 * Holds two nested holders for registering PerceptionViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule supplies a constant flag.
 */
package com.valrera.petpal.core.domain.perception;

import androidx.lifecycle.ViewModel;

public final class PerceptionViewModel_HiltModules {
  private PerceptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PerceptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; nothing else is read here.
     */
    public static boolean provide() {return true;}
  }
}
