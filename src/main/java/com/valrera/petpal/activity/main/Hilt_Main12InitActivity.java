/*
 * Runs Hilt member injection for Main12InitActivity above Main11UiActivity. A context-available
 * listener added in the constructor calls inject(). inject() hands the activity to
 * Main12InitActivity_GeneratedInjector through its component.
 */
package com.valrera.petpal.activity.main;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_Main12InitActivity extends Main11UiActivity {
  private boolean injected = false;

  public Hilt_Main12InitActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Set first, so only the first call injects, even if that call throws.
    injected = true;
    ((Main12InitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMain12InitActivity(UnsafeCasts.<Main12InitActivity>unsafeCast(this));
  }
}
