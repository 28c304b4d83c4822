/*
 * Produces CreationExtras for the square view model. invoke tries the optional extras producer
 * first. If that producer is null or returns null, invoke falls back to the activity's default
 * creation extras. Main100NavigationActivity passes null as the producer, so there the defaults
 * are always used.
 */
package com.valrera.petpal.activity.main.petai;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class Main100NavigationActivity$special$$inlined$viewModels$default$3 implements Function0 {
   final Function0 extrasProducer;
   final ComponentActivity activity;

   public Main100NavigationActivity$special$$inlined$viewModels$default$3(Function0 extrasProducer, ComponentActivity activity) {
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      if (producer != null) {
         CreationExtras extras = (CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      return this.activity.getDefaultViewModelCreationExtras();
   }
}
