/*
 * Holds two nested modules for TimeTrackerViewModel. BindsModule maps it to the ViewModel type,
 * and KeyModule reports it as present. The outer class cannot be instantiated.
 */
package com.valrera.petpal.track;

import androidx.lifecycle.ViewModel;

public  final class TimeTrackerViewModel_HiltModules  {

   private  TimeTrackerViewModel_HiltModules() {
      super();
   }

   public abstract static class BindsModule  {

      public abstract  ViewModel binds(final TimeTrackerViewModel timeTrackerViewModel);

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
