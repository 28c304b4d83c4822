/*
 * Performs one-time Hilt field injection for Base70DownloadActivity. It hooks inject to the
 * context-available callback registered in the constructor. inject asks the generated component
 * for its injector and passes this activity to it.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base70DownloadActivity extends Base69NotificationPendingIntentActivity {
  /**
   * Prevents a second injection when inject runs again from the callback or from another caller.
   */
  private boolean injected = false;

  public Hilt_Base70DownloadActivity() {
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
      // Raised before the injector runs, so an injection that throws is not repeated later.
      injected = true;
      ((Base70DownloadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase70DownloadActivity(
          (Base70DownloadActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
