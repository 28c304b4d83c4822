/*
 * Two nested holders for AgentNetViewModel: BindsModule declares it as a ViewModel through an
 * abstract binds method, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.agent;

import androidx.lifecycle.ViewModel;

public final class AgentNetViewModel_HiltModules {
  private AgentNetViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AgentNetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
