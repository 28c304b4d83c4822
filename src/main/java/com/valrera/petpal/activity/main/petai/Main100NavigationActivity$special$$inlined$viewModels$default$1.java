/*
 * Factory producer for the square view model in Main100NavigationActivity. Each invoke returns the
 * captured activity's default ViewModelProvider factory, looked up at that moment rather than
 * stored.
 */
package com.valrera.petpal.activity.main.petai;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class Main100NavigationActivity$special$$inlined$viewModels$default$1 implements Function0 {
   final ComponentActivity activity;

   public Main100NavigationActivity$special$$inlined$viewModels$default$1(ComponentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
