/*
 * Gives the square-tab activity field injection. The constructor registers a context-available
 * listener, and once a context exists that listener calls inject. inject asks this activity's
 * component for its Main102TabSquareActivity_GeneratedInjector and passes it this instance, cast
 * to Main102TabSquareActivity.
 */
package com.valrera.petpal.activity.main.petai;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Main102TabSquareActivity extends Main101TabHomeActivity {
   /**
    * Once set, the component never injects this instance again, however many times inject is
    * called.
    */
   private boolean injected;

   public Hilt_Main102TabSquareActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_Main102TabSquareActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      if (!this.injected) {
         // Set before the injector runs, so a nested or repeated call during injection returns at
         // once.
         this.injected = true;
         ((Main102TabSquareActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMain102TabSquareActivity((Main102TabSquareActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
