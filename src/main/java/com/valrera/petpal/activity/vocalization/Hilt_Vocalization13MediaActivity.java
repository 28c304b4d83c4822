/*
 * Adds Vocalization13MediaActivity injection to Vocalization12VideoAnalyzeActivity: a listener
 * added in the constructor calls inject(), which runs the component's injector at most once per
 * instance through the injected flag.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization13MediaActivity}.
 */
public abstract class Hilt_Vocalization13MediaActivity extends Vocalization12VideoAnalyzeActivity {
  private boolean injected = false;

  public Hilt_Vocalization13MediaActivity() {
    _initHiltInternal();
  }

  /**
   * Since inject() is overridden, the callback dispatches to the runtime class's version, not
   * necessarily this one.
   */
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
    ((Vocalization13MediaActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization13MediaActivity(UnsafeCasts.<Vocalization13MediaActivity>unsafeCast(this));
  }
}
