/*
 * Hilt base under Agent16MedicalRecordImageActivity that injects Agent17MedicalRecordPdfActivity's
 * members once, on the context-available callback.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent17MedicalRecordPdfActivity extends Agent16MedicalRecordImageActivity {
  private boolean injected = false;

  public Hilt_Agent17MedicalRecordPdfActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The anonymous listener holds this activity and only calls inject() when notified.
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first call reaches the component. For example, a listener call followed by a manual
    // call injects once.
    if (!injected) {
      injected = true;
      ((Agent17MedicalRecordPdfActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent17MedicalRecordPdfActivity(UnsafeCasts.<Agent17MedicalRecordPdfActivity>unsafeCast(this));
    }
  }
}
