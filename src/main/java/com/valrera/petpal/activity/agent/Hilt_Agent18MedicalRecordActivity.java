/*
 * Hilt base over Agent17MedicalRecordPdfActivity that injects Agent18MedicalRecordActivity once,
 * after its context-available listener fires.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Agent18MedicalRecordActivity extends Agent17MedicalRecordPdfActivity {
  /**
   * Guard for the one-time injection, private to this level of the hierarchy.
   */
  private boolean injected = false;

  public Hilt_Agent18MedicalRecordActivity() {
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
    if (!injected) {
      // Set before the injector call so injection cannot start twice, even if that call leads back
      // into inject().
      injected = true;
      ((Agent18MedicalRecordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgent18MedicalRecordActivity(UnsafeCasts.<Agent18MedicalRecordActivity>unsafeCast(this));
    }
  }
}
