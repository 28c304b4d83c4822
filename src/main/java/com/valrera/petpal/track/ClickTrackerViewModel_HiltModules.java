/*
 * Holds two nested modules for ClickTrackerViewModel. BindsModule maps it to the ViewModel type,
 * and KeyModule reports it as present. The outer class cannot be instantiated.
 */
package com.valrera.petpal.track;

import androidx.lifecycle.ViewModel;

public  final class ClickTrackerViewModel_HiltModules  {

   private  ClickTrackerViewModel_HiltModules() {
      super();
   }

   public abstract static class BindsModule  {

      public abstract  ViewModel binds(final ClickTrackerViewModel clickTrackerViewModel);

      private  BindsModule() {
         super();
      }
   }

   public static final class KeyModule  {

      private  KeyModule() {
         super();
      }

      /**
       * Always returns true; it carries no other state.
       */
      public static  boolean provide() {
         return true;
      }
   }
}
