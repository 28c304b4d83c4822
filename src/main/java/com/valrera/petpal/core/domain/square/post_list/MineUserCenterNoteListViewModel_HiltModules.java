/*
 * Holds MineUserCenterNoteListViewModel's ViewModel binding declaration (BindsModule) and its
 * constant key flag (KeyModule).
 */
package com.valrera.petpal.core.domain.square.post_list;

import androidx.lifecycle.ViewModel;

public final class MineUserCenterNoteListViewModel_HiltModules {
  private MineUserCenterNoteListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MineUserCenterNoteListViewModel viewmodel);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the key flag is this fixed constant.
      return true;
    }
  }
}
