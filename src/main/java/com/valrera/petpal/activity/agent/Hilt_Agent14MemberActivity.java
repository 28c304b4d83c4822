/*
 * Hilt base over Agent13InquiryActivity that injects Agent14MemberActivity exactly once. A
 * context-available listener added in the constructor drives the injection.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent14MemberActivity extends Agent13InquiryActivity {
  private boolean injected = false;

  public Hilt_Agent14MemberActivity() {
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
    // The component is fetched by casting this to GeneratedComponentManagerHolder; an object of
    // another type would fail with ClassCastException.
    if (!injected) {
      injected = true;
      ((Agent14MemberActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent14MemberActivity(UnsafeCasts.<Agent14MemberActivity>unsafeCast(this));
    }
  }
}
