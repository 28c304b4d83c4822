/*
 * Pairs an abstract binding of UserProfileEditorUiViewModel as a ViewModel with a key provider
 * that always returns true; neither nested class can be instantiated.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class UserProfileEditorUiViewModel_HiltModules {
   private UserProfileEditorUiViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(UserProfileEditorUiViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
