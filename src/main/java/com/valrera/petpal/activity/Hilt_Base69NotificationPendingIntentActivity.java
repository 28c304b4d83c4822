/*
 * Performs one-time Hilt field injection for Base69NotificationPendingIntentActivity. The
 * constructor registers a listener that runs inject once a context is available. inject casts this
 * activity to the generated component holder and passes it to the component's injector.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base69NotificationPendingIntentActivity extends Base68OffLineActivity {
  /**
   * Stays true after the first inject call, so later callbacks or overrides calling inject do
   * nothing.
   */
  private boolean injected = false;

  public Hilt_Base69NotificationPendingIntentActivity() {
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
      // The flag flips before injecting, so an injector failure is not retried on a later call.
      injected = true;
      ((Base69NotificationPendingIntentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase69NotificationPendingIntentActivity(
          (Base69NotificationPendingIntentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
