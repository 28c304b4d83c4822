package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class PdfPreviewUiViewModel_HiltModules {
   private PdfPreviewUiViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }

   /**
    * Never instantiated, because the constructor is private. binds only declares the
    * PdfPreviewUiViewModel binding as BaseViewModel.
    */
   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(PdfPreviewUiViewModel vm);
   }
}
