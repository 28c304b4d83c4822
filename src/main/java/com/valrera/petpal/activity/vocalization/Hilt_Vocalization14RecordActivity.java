/*
 * Wires injection for Vocalization14RecordActivity over Vocalization13MediaActivity: the
 * constructor registers a listener calling inject(), and inject() hands the activity to the
 * component cast to Vocalization14RecordActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization14RecordActivity}.
 */
public abstract class Hilt_Vocalization14RecordActivity extends Vocalization13MediaActivity {
  private boolean injected = false;

  public Hilt_Vocalization14RecordActivity() {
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
    // Flipped before the injector call, so a second listener callback returns at the check above
    // instead of injecting twice.
    injected = true;
    ((Vocalization14RecordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization14RecordActivity(UnsafeCasts.<Vocalization14RecordActivity>unsafeCast(this));
  }
}
