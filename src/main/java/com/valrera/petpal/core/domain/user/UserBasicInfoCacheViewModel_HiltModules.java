/*
 * Pairs two holders for UserBasicInfoCacheViewModel: BindsModule declares an abstract method that
 * types the view model as ViewModel, and KeyModule supplies a constant true.
 */
package com.valrera.petpal.core.domain.user;

import androidx.lifecycle.ViewModel;

public final class UserBasicInfoCacheViewModel_HiltModules {
  private UserBasicInfoCacheViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserBasicInfoCacheViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
