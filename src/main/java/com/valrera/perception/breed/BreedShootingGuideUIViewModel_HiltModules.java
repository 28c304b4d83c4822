/*
 * Hilt module pair for BreedShootingGuideUIViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule provides the true flag that records its key.
 */
package com.valrera.perception.breed;

import androidx.lifecycle.ViewModel;

public final class BreedShootingGuideUIViewModel_HiltModules {
   private BreedShootingGuideUIViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(BreedShootingGuideUIViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
