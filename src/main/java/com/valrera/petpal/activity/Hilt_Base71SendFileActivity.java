/*
 * Performs one-time Hilt field injection for Base71SendFileActivity. The constructor registers a
 * context-available listener that calls inject. inject retrieves the generated component and
 * injects this activity through it.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base71SendFileActivity extends Base70DownloadActivity {
  /**
   * Guards inject so the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_Base71SendFileActivity() {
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
      // Set first, so if the injector throws, a later inject call will skip it.
      injected = true;
      ((Base71SendFileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase71SendFileActivity(
          (Base71SendFileActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
