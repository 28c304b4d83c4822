/*
 * Runs Hilt member injection for InvitationCodeInvalidDialogActivity, above the dialog-style
 * Base19OnlyDialogActivity. The constructor defers the work to a context-available listener.
 * inject() looks up the component through GeneratedComponentManagerHolder and passes the activity
 * to InvitationCodeInvalidDialogActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.login;

import android.content.Context;

import com.valrera.petpal.activity.Base19OnlyDialogActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_InvitationCodeInvalidDialogActivity extends Base19OnlyDialogActivity {
  private boolean injected = false;

  public Hilt_InvitationCodeInvalidDialogActivity() {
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
    // Set before the injector call, so only the first inject() call does any work, whether or not
    // that call succeeds.
    injected = true;
    ((InvitationCodeInvalidDialogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInvitationCodeInvalidDialogActivity(UnsafeCasts.<InvitationCodeInvalidDialogActivity>unsafeCast(this));
  }
}
