/*
 * Generated Hilt base whose constructor registers a listener that injects Base64SnackBarActivity's
 * dependencies once the activity has a context.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base64SnackBarActivity extends Base63ToWebJsActivity {
  private boolean injected = false;

  public Hilt_Base64SnackBarActivity() {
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
    // The injected flag is checked and set before injecting, so repeated calls never inject twice.
    if (!injected) {
      injected = true;
      ((Base64SnackBarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase64SnackBarActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
