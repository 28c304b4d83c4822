/*
 * Hilt module pair for VocalizationAudioUIViewModel: BindsModule binds it as a ViewModel, while
 * KeyModule's provide always returns true.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationAudioUIViewModel_HiltModules {
   /**
    * Static holder only; nothing creates instances.
    */
   private VocalizationAudioUIViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(VocalizationAudioUIViewModel vm);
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
