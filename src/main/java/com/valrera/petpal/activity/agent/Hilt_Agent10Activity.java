/*
 * Hilt base placed between Agent9SelectDrugActivity and Agent10Activity that injects
 * Agent10Activity's members once, when the context-available callback fires.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent10Activity extends Agent9SelectDrugActivity {
  private boolean injected = false;

  public Hilt_Agent10Activity() {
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
    // Only the first call injects, and later calls from any listener do nothing.
    if (!injected) {
      // The flag flips first, so the injector call that follows cannot trigger a second injection.
      injected = true;
      ((Agent10Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent10Activity(UnsafeCasts.<Agent10Activity>unsafeCast(this));
    }
  }
}
