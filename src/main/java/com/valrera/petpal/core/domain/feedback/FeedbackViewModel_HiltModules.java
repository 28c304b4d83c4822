/*
 * Groups two nested types that cannot be instantiated: BindsModule declares FeedbackViewModel as a
 * ViewModel binding, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.feedback;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("unchecked")
public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
