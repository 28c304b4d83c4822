/*
 * Performs one-time Hilt field injection for Base76QrCodeScanResultActivity. The constructor
 * registers a context-available listener that invokes inject. inject casts this activity to the
 * generated component holder and calls that component's injector with it.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base76QrCodeScanResultActivity extends Base75SquareVideoActivity {
  /**
   * Once true, later inject calls skip the injector, so fields are injected only a single time.
   */
  private boolean injected = false;

  public Hilt_Base76QrCodeScanResultActivity() {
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
      // Set before injecting, so an exception from the injector is not followed by a retry on a
      // later call.
      injected = true;
      ((Base76QrCodeScanResultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBase76QrCodeScanResultActivity(
          (Base76QrCodeScanResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
