/*
 * Groups two holders: an abstract binding that hands a ShopViewModel back as its ViewModel
 * supertype, and a key module whose provide always returns true.
 */
package com.valrera.petpal.core.domain.shop;

import androidx.lifecycle.ViewModel;

public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShopViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
