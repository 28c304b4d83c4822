/*
 * Pairs an abstract binding of UserPetTagUIViewModel as a ViewModel with a key provider that
 * always returns true; neither nested class can be instantiated.
 */
package com.valrera.petpal.ui_feature.user;

import androidx.lifecycle.ViewModel;

public final class UserPetTagUIViewModel_HiltModules {
   private UserPetTagUIViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(UserPetTagUIViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
