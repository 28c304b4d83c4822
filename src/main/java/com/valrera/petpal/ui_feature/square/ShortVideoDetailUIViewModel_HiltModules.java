/*
 * Hilt module holders that bind ShortVideoDetailUIViewModel as a ViewModel and report its map key
 * as present through provide.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;

public final class ShortVideoDetailUIViewModel_HiltModules {
  private ShortVideoDetailUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShortVideoDetailUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
