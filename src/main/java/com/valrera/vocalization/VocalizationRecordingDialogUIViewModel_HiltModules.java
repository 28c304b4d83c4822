/*
 * Hilt modules for VocalizationRecordingDialogUIViewModel: BindsModule exposes the view model as a
 * ViewModel through an abstract binds method, and KeyModule's provide returns true.
 */
package com.valrera.vocalization;

import androidx.lifecycle.ViewModel;

public final class VocalizationRecordingDialogUIViewModel_HiltModules {
   /**
    * Never instantiated, the constructor being private.
    */
   private VocalizationRecordingDialogUIViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(VocalizationRecordingDialogUIViewModel vm);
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
