/*
 * Runs Hilt member injection for Login10Activity, sitting between Login0Activity and the concrete
 * class. A context-available listener registered in the constructor triggers inject(). inject()
 * passes the activity through its component to Login10Activity_GeneratedInjector.
 */
package com.valrera.petpal.activity.login;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_Login10Activity extends Login0Activity {
  private boolean injected = false;

  public Hilt_Login10Activity() {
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
    // Injection runs at most once per instance, even if it throws.
    injected = true;
    ((Login10Activity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLogin10Activity(UnsafeCasts.<Login10Activity>unsafeCast(this));
  }
}
