/*
 * Hilt base under Agent14MemberActivity that injects Agent15InquiryImageUploadActivity's members
 * once, when its context-available listener fires.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent15InquiryImageUploadActivity extends Agent14MemberActivity {
  /**
   * False until the first inject() call, then true for the life of the object; nothing resets it.
   */
  private boolean injected = false;

  public Hilt_Agent15InquiryImageUploadActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction, so injection waits for the callback instead of running in
    // the constructor.
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((Agent15InquiryImageUploadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent15InquiryImageUploadActivity(UnsafeCasts.<Agent15InquiryImageUploadActivity>unsafeCast(this));
    }
  }
}
