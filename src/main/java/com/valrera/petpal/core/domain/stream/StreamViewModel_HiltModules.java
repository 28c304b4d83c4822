/*
 * Pairs two Hilt modules for StreamViewModel: BindsModule exposes it under the ViewModel type, and
 * KeyModule.provide returns true, which the key provide factory hands out.
 */
package com.valrera.petpal.core.domain.stream;

import androidx.lifecycle.ViewModel;

public final class StreamViewModel_HiltModules {
  private StreamViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StreamViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
