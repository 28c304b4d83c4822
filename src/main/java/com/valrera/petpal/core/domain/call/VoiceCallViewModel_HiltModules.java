/*
 * Two nested holders for VoiceCallViewModel: BindsModule declares it as a ViewModel through an
 * abstract binds method, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.call;

import androidx.lifecycle.ViewModel;

public final class VoiceCallViewModel_HiltModules {
  private VoiceCallViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VoiceCallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
