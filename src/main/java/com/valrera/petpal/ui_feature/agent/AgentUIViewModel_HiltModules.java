/*
 * Holds two nested classes with private constructors for AgentUIViewModel: BindsModule has an
 * abstract binds method that types the view model as a ViewModel, and KeyModule has provide, which
 * always returns true.
 */
package com.valrera.petpal.ui_feature.agent;

import androidx.lifecycle.ViewModel;

public final class AgentUIViewModel_HiltModules {
  private AgentUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AgentUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
