/*
 * Hilt injection base for UserReportActivity. The constructor registers a listener that calls
 * inject when a context becomes available, and inject takes the generated component from this
 * object and injects the activity's members.
 */
package com.valrera.petpal.activity.user;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_UserReportActivity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_UserReportActivity() {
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
    // The guard makes every call after the first do nothing.
    if (injected) {
      return;
    }
    // Setting the flag first stops nested calls early; both casts require this object to be a
    // component holder and a UserReportActivity.
    injected = true;
    ((UserReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserReportActivity((UserReportActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
