/*
 * Hilt base beneath Agent12StartChatActivity that wires Agent13InquiryActivity's members through
 * the Hilt component once the context is available.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent13InquiryActivity extends Agent12StartChatActivity {
  private boolean injected = false;

  public Hilt_Agent13InquiryActivity() {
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
    // Whichever of the listener or a direct caller reaches inject() first does the injection; the
    // other call is ignored.
    if (!injected) {
      injected = true;
      ((Agent13InquiryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent13InquiryActivity(UnsafeCasts.<Agent13InquiryActivity>unsafeCast(this));
    }
  }
}
