/*
 * Holds two nested classes that outside code can neither create nor subclass: one declares
 * ConvListPageCacheViewModel as a ViewModel, and the other yields a constant.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

public final class ConvListPageCacheViewModel_HiltModules {
  private ConvListPageCacheViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConvListPageCacheViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true, unaffected by any input or state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
