/*
 * Store producer for the same square view model. Each invoke returns the captured activity's
 * ViewModelStore, so the view model lives in, and is kept by, that activity's store.
 */
package com.valrera.petpal.activity.main.petai;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class Main100NavigationActivity$special$$inlined$viewModels$default$2 implements Function0 {
   final ComponentActivity activity;

   public Main100NavigationActivity$special$$inlined$viewModels$default$2(ComponentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
