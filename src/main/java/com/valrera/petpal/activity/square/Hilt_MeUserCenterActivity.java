/*
 * Injects dependencies into a MeUserCenterActivity built on FrameLayoutActivity. The constructor
 * registers a listener so that inject() runs once the activity's context is available. inject()
 * then passes the activity to the MeUserCenterActivity_GeneratedInjector taken from its Hilt
 * component.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrera.petpal.activity.FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeUserCenterActivity extends FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_MeUserCenterActivity() {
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
    // The flag stops a second injection of the same instance.
    if (injected) {
      return;
    }
    injected = true;
    ((MeUserCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMeUserCenterActivity(UnsafeCasts.<MeUserCenterActivity>unsafeCast(this));
  }
}
