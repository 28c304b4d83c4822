/*
 * Generated Hilt superclass that hooks a context-available listener in its constructor, so the
 * Base101FrameLayoutActivity fields are injected once a context exists.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base101FrameLayoutActivity extends Base100ParentActivity {
  private boolean injected = false;

  public Hilt_Base101FrameLayoutActivity() {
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
    // Guarded by the injected flag, so the injector runs at most once per instance even if inject
    // is called again.
    if (!injected) {
      injected = true;
      ((Base101FrameLayoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase101FrameLayoutActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
