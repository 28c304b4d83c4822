/*
 * Hilt base over Agent11SendActivity that injects Agent12StartChatActivity's dependencies once,
 * after the context-available callback fires.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent12StartChatActivity extends Agent11SendActivity {
  /**
   * This flag is private, so each Hilt base in the hierarchy keeps its own and cannot see the
   * others'.
   */
  private boolean injected = false;

  public Hilt_Agent12StartChatActivity() {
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
    // A repeat call returns without touching the component.
    if (!injected) {
      injected = true;
      ((Agent12StartChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent12StartChatActivity(UnsafeCasts.<Agent12StartChatActivity>unsafeCast(this));
    }
  }
}
