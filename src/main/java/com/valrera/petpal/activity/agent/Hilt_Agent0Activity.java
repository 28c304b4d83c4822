/*
 * Base for Agent0Activity, built on Base101FrameLayoutActivity, that injects its dependencies
 * through the Hilt component once the context is available.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent0Activity extends Base101FrameLayoutActivity {
  /**
   * Set before the injector runs, so any later or nested inject() call returns at once.
   */
  private boolean injected = false;

  public Hilt_Agent0Activity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // inject() is virtual, so for a subclass instance this call reaches that subclass's
        // override instead.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((Agent0Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent0Activity(UnsafeCasts.<Agent0Activity>unsafeCast(this));
    }
  }
}
