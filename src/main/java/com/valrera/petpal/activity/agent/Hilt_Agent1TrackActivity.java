/*
 * Hilt base over Agent0Activity that injects Agent1TrackActivity's members once, when the
 * context-available callback runs.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent1TrackActivity extends Agent0Activity {
  private boolean injected = false;

  public Hilt_Agent1TrackActivity() {
    // Called from the constructor, so the listener is in place from construction onward.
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
    // Skips the injector on every call after the first.
    if (!injected) {
      injected = true;
      ((Agent1TrackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent1TrackActivity(UnsafeCasts.<Agent1TrackActivity>unsafeCast(this));
    }
  }
}
