/*
 * Injects DepartmentSelectionActivity's dependencies at most once. The constructor registers a
 * context-available listener whose only job is to call inject(), which fetches the Hilt component
 * and calls injectDepartmentSelectionActivity with this instance.
 */
package com.valrera.petpal.activity.agent.inquiry;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_DepartmentSelectionActivity extends Base101FrameLayoutActivity {
  /**
   * Records whether injection has run; inject() checks it first and returns early when true.
   */
  private boolean injected = false;

  public Hilt_DepartmentSelectionActivity() {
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
      // The flag is flipped before the component call, so a re-entrant or later inject() does
      // nothing even if this one fails.
      injected = true;
      ((DepartmentSelectionActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDepartmentSelectionActivity(UnsafeCasts.<DepartmentSelectionActivity>unsafeCast(this));
    }
  }
}
