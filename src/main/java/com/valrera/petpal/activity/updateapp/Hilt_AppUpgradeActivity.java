/*
 * Hilt injection base for AppUpgradeActivity. Its constructor registers a listener for context
 * availability. That listener calls inject, which casts this object to a component holder, takes
 * its generated component and injects the activity's members.
 */
package com.valrera.petpal.activity.updateapp;

import android.content.Context;

import com.valrera.petpal.activity.Base100ParentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_AppUpgradeActivity extends Base100ParentActivity {
  private boolean injected = false;

  public Hilt_AppUpgradeActivity() {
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
    // Repeated calls return here, so members are injected only on the first call.
    if (injected) {
      return;
    }
    // The flag is raised before the injector runs, so a nested call stops at the guard; a wrong
    // subclass type fails at the cast.
    injected = true;
    ((AppUpgradeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppUpgradeActivity(
        (AppUpgradeActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
