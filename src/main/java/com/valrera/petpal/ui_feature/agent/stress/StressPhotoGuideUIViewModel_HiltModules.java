/*
 * Groups two holders for StressPhotoGuideUIViewModel: an abstract binding of it to the ViewModel
 * type, and a key module whose provide method always returns true.
 */
package com.valrera.petpal.ui_feature.agent.stress;

import androidx.lifecycle.ViewModel;

public final class StressPhotoGuideUIViewModel_HiltModules {
  private StressPhotoGuideUIViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(StressPhotoGuideUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide(
        ) {
      return true;
    }
  }
}
