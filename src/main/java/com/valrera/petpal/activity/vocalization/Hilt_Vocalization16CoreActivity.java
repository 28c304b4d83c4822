/*
 * Gives Vocalization16CoreActivity once-only injection over Vocalization15ChatActivity: the
 * constructor adds a listener that calls inject(), and inject() delegates to the component's
 * injectVocalization16CoreActivity.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization16CoreActivity}.
 */
public abstract class Hilt_Vocalization16CoreActivity extends Vocalization15ChatActivity {
  /**
   * Starts false for every new instance; private, so superclass flags with the same name are
   * untouched.
   */
  private boolean injected = false;

  public Hilt_Vocalization16CoreActivity() {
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
    // A repeat call, such as a second listener firing, returns here.
    if (injected) {
      return;
    }
    injected = true;
    ((Vocalization16CoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization16CoreActivity(UnsafeCasts.<Vocalization16CoreActivity>unsafeCast(this));
  }
}
