/*
 * Hilt-generated base whose constructor registers a listener, so field injection for
 * Base100ParentActivity runs as soon as the activity has a context.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base100ParentActivity extends Base76QrCodeScanResultActivity {
  private boolean injected = false;

  public Hilt_Base100ParentActivity() {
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
    // The flag turns later calls into no-ops. The cast expects an ancestor to implement
    // GeneratedComponentManagerHolder, since this class does not.
    if (!injected) {
      injected = true;
      ((Base100ParentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase100ParentActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
