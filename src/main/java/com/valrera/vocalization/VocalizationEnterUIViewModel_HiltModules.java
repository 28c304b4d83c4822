/*
 * Groups the two Hilt modules for VocalizationEnterUIViewModel, one binding it to ViewModel and
 * one whose provide returns true.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationEnterUIViewModel_HiltModules {
   private VocalizationEnterUIViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      /**
       * Private constructor; the class only declares the abstract binds method.
       */
      private BindsModule() {
      }

      public abstract ViewModel binds(VocalizationEnterUIViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      // Marks the view model key as present
      public static boolean provide() {
         return true;
      }
   }
}
