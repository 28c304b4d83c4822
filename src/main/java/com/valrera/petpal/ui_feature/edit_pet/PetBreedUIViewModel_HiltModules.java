package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class PetBreedUIViewModel_HiltModules {
   private PetBreedUIViewModel_HiltModules() {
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

      public abstract ViewModel binds(PetBreedUIViewModel vm);
   }
}
