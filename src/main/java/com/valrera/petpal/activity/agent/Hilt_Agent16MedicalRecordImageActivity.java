/*
 * Hilt base over Agent15InquiryImageUploadActivity that injects
 * Agent16MedicalRecordImageActivity's dependencies a single time, once the context becomes
 * available.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent16MedicalRecordImageActivity extends Agent15InquiryImageUploadActivity {
  private boolean injected = false;

  public Hilt_Agent16MedicalRecordImageActivity() {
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

  /**
   * This overrides the parent's inject(), so for an Agent16MedicalRecordImageActivity every
   * listener's inject() call lands here, unless a subclass overrides it again.
   */
  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag ahead of the call keeps a re-entrant inject() from injecting twice.
      injected = true;
      ((Agent16MedicalRecordImageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent16MedicalRecordImageActivity(UnsafeCasts.<Agent16MedicalRecordImageActivity>unsafeCast(this));
    }
  }
}
