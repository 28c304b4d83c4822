/*
 * Runs one-time injection for Vocalization12VideoAnalyzeActivity on top of Vocalization0Activity:
 * the constructor hooks a listener callback to inject(), which casts the activity's component to
 * the matching injector and guards repeats with a flag.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity}.
 */
public abstract class Hilt_Vocalization12VideoAnalyzeActivity extends Vocalization0Activity {
  /**
   * Private, so it is separate from any flag of the same name in a superclass.
   */
  private boolean injected = false;

  public Hilt_Vocalization12VideoAnalyzeActivity() {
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
    ((Vocalization12VideoAnalyzeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization12VideoAnalyzeActivity(UnsafeCasts.<Vocalization12VideoAnalyzeActivity>unsafeCast(this));
  }
}
