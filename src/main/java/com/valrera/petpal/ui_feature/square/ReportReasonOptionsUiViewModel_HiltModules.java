package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

/**
 * Generated module for Hilt.
 */
public final class ReportReasonOptionsUiViewModel_HiltModules {
  /**
   * Namespace for the nested modules only.
   */
  private ReportReasonOptionsUiViewModel_HiltModules() {
  }

  /**
   * Generated module for Hilt.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. It declares the binding of the view model to BaseViewModel for
     * Hilt.
     */
    public abstract ViewModel binds(ReportReasonOptionsUiViewModel vm);
  }

  /**
   * Generated module for Hilt.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
