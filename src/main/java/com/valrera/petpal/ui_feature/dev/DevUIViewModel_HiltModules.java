/*
 * Hilt modules for DevUIViewModel: KeyModule.provide returns true, and BindsModule maps
 * DevUIViewModel to ViewModel; private constructors prevent instantiation.
 */
package com.valrera.petpal.ui_feature.dev;

import androidx.lifecycle.ViewModel;

public final class DevUIViewModel_HiltModules {
   private DevUIViewModel_HiltModules() {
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

      public abstract ViewModel binds(DevUIViewModel viewModel);
   }
}
