/*
 * Groups two nested types that cannot be instantiated: BindsModule declares
 * GroupBasicInfoCacheViewModel as a ViewModel binding, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.group;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("unchecked")
public final class GroupBasicInfoCacheViewModel_HiltModules {
  private GroupBasicInfoCacheViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupBasicInfoCacheViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
