/*
 * Injects DrugSearchActivity's dependencies at most once. The constructor registers a listener
 * that calls inject() when a context becomes available, and inject() hands this instance to the
 * Hilt component through DrugSearchActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.agent.drug;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_DrugSearchActivity extends Base101FrameLayoutActivity {
  /**
   * Guards inject(); once true, every later call returns without touching the component.
   */
  private boolean injected = false;

  public Hilt_DrugSearchActivity() {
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
      // The flag is set before injecting, so an injection that throws is never retried on a later
      // call.
      injected = true;
      ((DrugSearchActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDrugSearchActivity(UnsafeCasts.<DrugSearchActivity>unsafeCast(this));
    }
  }
}
