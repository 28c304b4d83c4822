/*
 * Injects BenefitPackageActivity's dependencies at most once. A listener added in the constructor
 * calls inject() once a context becomes available, and inject() hands this instance to the Hilt
 * component via BenefitPackageActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.benefit;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_BenefitPackageActivity extends Base101FrameLayoutActivity {
  /**
   * Records that injection has run so repeated inject() calls do nothing.
   */
  private boolean injected = false;

  public Hilt_BenefitPackageActivity() {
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
      // Flag first, then inject: a re-entrant call or one after an exception finds it already true
      // and returns.
      injected = true;
      ((BenefitPackageActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBenefitPackageActivity(UnsafeCasts.<BenefitPackageActivity>unsafeCast(this));
    }
  }
}
