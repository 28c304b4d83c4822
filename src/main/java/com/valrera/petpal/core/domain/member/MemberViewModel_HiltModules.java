/*
 * Groups two nested holders, each with a private constructor: BindsModule declares an abstract
 * binding from MemberViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.core.domain.member;

import androidx.lifecycle.ViewModel;

public final class MemberViewModel_HiltModules {
  private MemberViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MemberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
