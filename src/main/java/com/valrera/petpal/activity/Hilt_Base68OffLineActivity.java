/*
 * Performs one-time Hilt field injection for Base68OffLineActivity. The constructor registers a
 * context-available listener that calls inject. inject fetches the generated component from this
 * activity and hands the activity to that component's injector method.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base68OffLineActivity extends Base67DevTestActivity {
  /**
   * Keeps inject idempotent, so repeated context callbacks or direct calls inject only once.
   */
  private boolean injected = false;

  public Hilt_Base68OffLineActivity() {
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
      // Set before the injector call, so a failed injection is not attempted again on a later
      // call.
      injected = true;
      ((Base68OffLineActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase68OffLineActivity(
          (Base68OffLineActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
