/*
 * Injects BenefitHistoryActivity's dependencies at most once. The constructor registers a
 * context-available listener that calls inject(), and inject() passes this instance to the Hilt
 * component cast to BenefitHistoryActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.benefit;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_BenefitHistoryActivity extends Base101FrameLayoutActivity {
  /**
   * Starts false; the first inject() call sets it, making every later call return immediately.
   */
  private boolean injected = false;

  public Hilt_BenefitHistoryActivity() {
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
      // The flag is set before the component call, so a failed injection is not retried.
      injected = true;
      ((BenefitHistoryActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBenefitHistoryActivity(UnsafeCasts.<BenefitHistoryActivity>unsafeCast(this));
    }
  }
}
