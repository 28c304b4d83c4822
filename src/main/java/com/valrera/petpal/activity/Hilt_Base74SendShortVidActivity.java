/*
 * Performs one-time Hilt field injection for Base74SendShortVidActivity. The constructor registers
 * a listener so inject runs when a context becomes available. inject obtains the generated
 * component and hands this activity to its injector method.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base74SendShortVidActivity extends Base73ChatListenerActivity {
  /**
   * Records whether injection already ran, so repeated inject calls do nothing.
   */
  private boolean injected = false;

  public Hilt_Base74SendShortVidActivity() {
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
      // The flag is set ahead of the injector call, so a throwing injector is not retried.
      injected = true;
      ((Base74SendShortVidActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase74SendShortVidActivity(
          (Base74SendShortVidActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
