/*
 * Hilt-generated superclass that ties member injection for Base62JumpActivity to the moment the
 * activity gains a context, using a listener registered in the constructor.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base62JumpActivity extends Base61MoreOperationActivity {
  private boolean injected = false;

  public Hilt_Base62JumpActivity() {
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
    // A one-shot guard: once the first injection sets the flag, later calls do nothing.
    if (!injected) {
      injected = true;
      ((Base62JumpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase62JumpActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
