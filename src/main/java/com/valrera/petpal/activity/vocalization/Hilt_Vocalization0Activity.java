/*
 * Injects Vocalization0Activity's dependencies at most once per instance: the constructor
 * registers a ContextAvailableListener whose callback calls inject(), and a private flag turns
 * later calls into no-ops.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization0Activity}.
 */
public abstract class Hilt_Vocalization0Activity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_Vocalization0Activity() {
    _initHiltInternal();
  }

  /**
   * inject() is virtual, so on a subclass instance this callback runs the subclass's override.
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
    // The cast to GeneratedComponentManagerHolder throws ClassCastException if this activity does
    // not implement it.
    injected = true;
    ((Vocalization0Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization0Activity(UnsafeCasts.<Vocalization0Activity>unsafeCast(this));
  }
}
