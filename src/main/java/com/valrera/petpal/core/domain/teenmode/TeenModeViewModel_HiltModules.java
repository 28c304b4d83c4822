package com.valrera.petpal.core.domain.teenmode;

import unnamed.BaseViewModel;

public final class TeenModeViewModel_HiltModules {
  private TeenModeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a BaseViewModel for the keyed map.
     */
    public abstract BaseViewModel binds(TeenModeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the entry marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
