package com.valrera.petpal.core.domain.third;

import unnamed.BaseViewModel;

public final class ThirdViewModel_HiltModules {
  private ThirdViewModel_HiltModules() {
  }

  /**
   * Exposes ThirdViewModel as a BaseViewModel binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract BaseViewModel binds(ThirdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
