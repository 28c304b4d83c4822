/*
 * Runs Hilt member injection for InvitePosterActivity above Base101FrameLayoutActivity. The
 * constructor registers a listener, so inject() runs once a Context is available. inject() gets
 * the component from GeneratedComponentManagerHolder and passes the activity to
 * InvitePosterActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.invite;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InvitePosterActivity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_InvitePosterActivity() {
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
    // Marked before injecting, so repeated calls and calls after a failed attempt both return
    // early.
    injected = true;
    ((InvitePosterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInvitePosterActivity(UnsafeCasts.<InvitePosterActivity>unsafeCast(this));
  }
}
