/*
 * Performs one-time Hilt field injection for Base75SquareVideoActivity. A context-available
 * listener added in the constructor calls inject. inject fetches the generated component from this
 * activity and passes the activity to the matching injector.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base75SquareVideoActivity extends Base74SendShortVidActivity {
  /**
   * Guards against injecting twice when inject is reached from both the listener and another
   * caller.
   */
  private boolean injected = false;

  public Hilt_Base75SquareVideoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Raised before the injector runs, so an injection failure is not attempted again.
      injected = true;
      ((Base75SquareVideoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase75SquareVideoActivity(
          (Base75SquareVideoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
