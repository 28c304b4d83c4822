/*
 * Pairs NotificationUiViewModel with Hilt. BindsModule maps the concrete view model to ViewModel,
 * and KeyModule's provide always returns true as its key entry. Neither class can be instantiated.
 */
package com.valrera.petpal.ui_feature.mine.notification;

import androidx.lifecycle.ViewModel;

public final class NotificationUiViewModel_HiltModules {
  private NotificationUiViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
