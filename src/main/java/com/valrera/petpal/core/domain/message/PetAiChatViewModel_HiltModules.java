/*
 * BindsModule declares an abstract binds that exposes PetAiChatViewModel as a ViewModel, and
 * KeyModule.provide always returns true; both have private constructors.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class PetAiChatViewModel_HiltModules {
  private PetAiChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PetAiChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
