/*
 * Hilt base placed under Agent10Activity that performs Agent11SendActivity's member injection a
 * single time. The trigger is the context-available callback registered during construction.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent11SendActivity extends Agent10Activity {
  private boolean injected = false;

  public Hilt_Agent11SendActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering a listener here, rather than injecting directly, postpones injection until the
    // callback reports a context.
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
      injected = true;
      ((Agent11SendActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent11SendActivity(UnsafeCasts.<Agent11SendActivity>unsafeCast(this));
    }
  }
}
