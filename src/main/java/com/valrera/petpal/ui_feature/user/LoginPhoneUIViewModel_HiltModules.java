/*
 * Groups two holders that cannot be instantiated: one maps LoginPhoneUIViewModel to the ViewModel
 * type, the other exposes a fixed flag.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class LoginPhoneUIViewModel_HiltModules {
  private LoginPhoneUIViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginPhoneUIViewModel vm);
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
