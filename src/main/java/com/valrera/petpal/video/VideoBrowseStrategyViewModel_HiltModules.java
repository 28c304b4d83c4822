package com.valrera.petpal.video;

import unnamed.BaseViewModel;

/**
 * Hilt key and binding modules for {@link VideoBrowseStrategyViewModel}.
 */
public final class VideoBrowseStrategyViewModel_HiltModules {
  private VideoBrowseStrategyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body, so this class never creates the view model; it only exposes it as BaseViewModel.
     */
    public abstract BaseViewModel binds(VideoBrowseStrategyViewModel vm);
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
