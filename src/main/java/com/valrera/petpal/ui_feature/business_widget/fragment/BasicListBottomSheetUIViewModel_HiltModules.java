/*
 * Groups the bindings that register BasicListBottomSheetUIViewModel as a ViewModel: an abstract
 * method mapping the class to the ViewModel type, and a key provider. Neither the outer class nor
 * its nested classes can be instantiated, since every constructor is private.
 */
package com.valrera.petpal.ui_feature.business_widget.fragment;

import androidx.lifecycle.ViewModel;

public final class BasicListBottomSheetUIViewModel_HiltModules {
  private BasicListBottomSheetUIViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BasicListBottomSheetUIViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
