/*
 * Performs Vocalization15ChatActivity injection, extending Vocalization14RecordActivity; a
 * constructor-registered listener triggers inject(), which does its work only while the flag is
 * still false.
 */
package com.valrera.petpal.activity.vocalization;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Base class for {@code com.valrera.petpal.activity.vocalization.Vocalization15ChatActivity}.
 */
public abstract class Hilt_Vocalization15ChatActivity extends Vocalization14RecordActivity {
  private boolean injected = false;

  public Hilt_Vocalization15ChatActivity() {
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
    // The holder and injector casts are checked at run time: without
    // GeneratedComponentManagerHolder on the activity, or the matching injector type on its
    // component, a ClassCastException is thrown.
    injected = true;
    ((Vocalization15ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVocalization15ChatActivity(UnsafeCasts.<Vocalization15ChatActivity>unsafeCast(this));
  }
}
