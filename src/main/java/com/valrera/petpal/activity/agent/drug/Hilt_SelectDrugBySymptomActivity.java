/*
 * Injects SelectDrugBySymptomActivity's dependencies at most once. A listener added in the
 * constructor calls inject() once a context is available, and inject() passes this instance to the
 * Hilt component cast to SelectDrugBySymptomActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.agent.drug;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_SelectDrugBySymptomActivity extends Base101FrameLayoutActivity {
  /**
   * Starts false and is set true on the first inject() call, so repeated calls are no-ops.
   */
  private boolean injected = false;

  public Hilt_SelectDrugBySymptomActivity() {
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
    if (!injected) {
      // unsafeCast is unchecked, so a component that does not implement the injector interface
      // fails at the explicit cast with a ClassCastException.
      injected = true;
      ((SelectDrugBySymptomActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSelectDrugBySymptomActivity(UnsafeCasts.<SelectDrugBySymptomActivity>unsafeCast(this));
    }
  }
}
