/*
 * Groups two holders that cannot be instantiated: one maps BindPhoneUIViewModel to the ViewModel
 * type, the other exposes a fixed flag.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class BindPhoneUIViewModel_HiltModules {
  private BindPhoneUIViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BindPhoneUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; it takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
