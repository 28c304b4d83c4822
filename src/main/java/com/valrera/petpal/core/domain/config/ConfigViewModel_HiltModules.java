/*
 * Groups two nested holders for ConfigViewModel. BindsModule declares ConfigViewModel as a
 * ViewModel binding, and KeyModule's provide returns a constant true.
 */
package com.valrera.petpal.core.domain.config;

import androidx.lifecycle.ViewModel;

public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfigViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
