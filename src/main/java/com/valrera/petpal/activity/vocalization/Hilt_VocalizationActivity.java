/*
 * Injects VocalizationActivity over Vocalization18LikeActivity: the constructor registers a
 * listener that calls inject(), which casts the activity's component to
 * VocalizationActivity_GeneratedInjector and calls it once per instance.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.VocalizationActivity}.
 */
public abstract class Hilt_VocalizationActivity extends Vocalization18LikeActivity {
  /**
   * Per-class private guard; repeat calls to inject() return early once it is true.
   */
  private boolean injected = false;

  public Hilt_VocalizationActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    ((VocalizationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalizationActivity(UnsafeCasts.<VocalizationActivity>unsafeCast(this));
  }
}
