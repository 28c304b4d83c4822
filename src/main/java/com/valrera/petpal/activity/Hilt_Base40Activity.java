/*
 * Hilt-generated parent of Base40Activity that requests injection through a listener added at
 * construction, which runs when the activity's context becomes available.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base40Activity extends Base29UiDialogActivity {
  private boolean injected = false;

  public Hilt_Base40Activity() {
    super();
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
    // The flag is set first, so every repeat call returns without touching the component.
    if (!injected) {
      injected = true;
      ((Base40Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase40Activity(UnsafeCasts.unsafeCast(this));
    }
  }
}
