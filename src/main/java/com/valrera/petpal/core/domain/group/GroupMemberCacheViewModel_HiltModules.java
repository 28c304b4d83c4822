/*
 * Groups two nested types that cannot be instantiated: BindsModule declares
 * GroupMemberCacheViewModel as a ViewModel binding, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.group;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("unchecked")
public final class GroupMemberCacheViewModel_HiltModules {
  private GroupMemberCacheViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupMemberCacheViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
