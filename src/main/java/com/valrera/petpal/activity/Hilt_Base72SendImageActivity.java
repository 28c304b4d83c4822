/*
 * Performs one-time Hilt field injection for Base72SendImageActivity. The constructor adds a
 * context-available listener that triggers inject. inject looks up the generated component on this
 * activity and calls its injector with this instance.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base72SendImageActivity extends Base71SendFileActivity {
  /**
   * Ensures only the first inject call reaches the injector and later calls return immediately.
   */
  private boolean injected = false;

  public Hilt_Base72SendImageActivity() {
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
      // Marked before injecting, so an injector exception leaves the activity marked as injected.
      injected = true;
      ((Base72SendImageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase72SendImageActivity(
          (Base72SendImageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
