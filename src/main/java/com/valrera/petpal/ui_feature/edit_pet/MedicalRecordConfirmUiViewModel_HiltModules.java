/*
 * Pairs a KeyModule whose provide always returns true with an abstract binds method typing
 * MedicalRecordConfirmUiViewModel as ViewModel.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class MedicalRecordConfirmUiViewModel_HiltModules {
   private MedicalRecordConfirmUiViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Declared without a body; private constructors block instantiation from outside.
       */
      public abstract ViewModel binds(MedicalRecordConfirmUiViewModel vm);
   }
}
