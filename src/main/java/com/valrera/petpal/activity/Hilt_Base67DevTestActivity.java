/*
 * Hilt-generated parent of Base67DevTestActivity; a listener registered during construction
 * triggers member injection when the activity's context becomes available.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base67DevTestActivity extends Base65NewUserActivity {
  private boolean injected = false;

  public Hilt_Base67DevTestActivity() {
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
    // Injection happens once per instance. The cast to GeneratedComponentManagerHolder relies on
    // the class hierarchy above, since this class does not implement it.
    if (!injected) {
      injected = true;
      ((Base67DevTestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase67DevTestActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
