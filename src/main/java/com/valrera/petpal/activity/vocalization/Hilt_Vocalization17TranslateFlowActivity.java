/*
 * Provides Vocalization17TranslateFlowActivity injection on top of Vocalization16CoreActivity: a
 * constructor-added listener invokes inject(), which marks the instance injected and then passes
 * it to the component's matching injector method.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity}.
 */
public abstract class Hilt_Vocalization17TranslateFlowActivity extends Vocalization16CoreActivity {
  private boolean injected = false;

  public Hilt_Vocalization17TranslateFlowActivity() {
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
    // Marked first, so if the injector throws, the flag is already true and later calls skip
    // injection.
    injected = true;
    ((Vocalization17TranslateFlowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization17TranslateFlowActivity(UnsafeCasts.<Vocalization17TranslateFlowActivity>unsafeCast(this));
  }
}
