/*
 * Base class that injects BaseStartupActivity's members through Hilt. The constructor registers a
 * listener that calls inject once a context is available, and inject fetches the generated
 * component from this object and asks it to inject the activity.
 */
package com.valrera.petpal.activity.startup;

import android.content.Context;

import com.valrera.petpal.activity.main.Main11UiActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_BaseStartupActivity extends Main11UiActivity {
  private boolean injected = false;

  public Hilt_BaseStartupActivity() {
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
    // Stops injection from running more than once if inject is called again.
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a re-entrant call returns at once; the casts need this
    // object to be both a component holder and a BaseStartupActivity.
    injected = true;
    ((BaseStartupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseStartupActivity(
        (BaseStartupActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
