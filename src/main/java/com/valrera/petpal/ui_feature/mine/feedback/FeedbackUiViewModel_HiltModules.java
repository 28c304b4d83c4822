/*
 * Pairs FeedbackUiViewModel with Hilt: BindsModule maps the concrete view model to ViewModel, and
 * KeyModule's provide always returns true as its key entry.
 */
package com.valrera.petpal.ui_feature.mine.feedback;

import androidx.lifecycle.ViewModel;

public final class FeedbackUiViewModel_HiltModules {
  private FeedbackUiViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackUiViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
