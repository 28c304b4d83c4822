/*
 * Hilt module pair for InquiryBodyPartEnterUIViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule provides the true flag that records its key.
 */
package com.valrera.perception.inquiry;

import androidx.lifecycle.ViewModel;

public final class InquiryBodyPartEnterUIViewModel_HiltModules {
   private InquiryBodyPartEnterUIViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(InquiryBodyPartEnterUIViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
