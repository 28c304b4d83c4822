/*
 * Groups two nested types that cannot be instantiated: BindsModule declares
 * GroupAnnouncementNetViewModel as a ViewModel binding, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.group;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("unchecked")
public final class GroupAnnouncementNetViewModel_HiltModules {
  private GroupAnnouncementNetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupAnnouncementNetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
