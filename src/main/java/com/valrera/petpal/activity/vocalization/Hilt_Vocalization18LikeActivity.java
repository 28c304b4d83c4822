/*
 * Injects Vocalization18LikeActivity's dependencies above Vocalization17TranslateFlowActivity; the
 * constructor's listener calls inject(), and the injected flag limits the component call to one
 * run per instance.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization18LikeActivity}.
 */
public abstract class Hilt_Vocalization18LikeActivity extends Vocalization17TranslateFlowActivity {
  private boolean injected = false;

  public Hilt_Vocalization18LikeActivity() {
    _initHiltInternal();
  }

  /**
   * The anonymous listener calls inject() virtually, so for a subclass instance the subclass
   * override handles it.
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
    ((Vocalization18LikeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization18LikeActivity(UnsafeCasts.<Vocalization18LikeActivity>unsafeCast(this));
  }
}
