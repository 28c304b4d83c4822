/*
 * Generated Hilt base for Base56UserAvatarNicknameActivity. Its constructor adds a context
 * listener whose callback performs member injection through the activity component.
 */
package com.valrera.petpal.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_Base56UserAvatarNicknameActivity extends Base55SwitchPetActivity {
  private boolean injected = false;

  public Hilt_Base56UserAvatarNicknameActivity() {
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
    // Only the first call injects. The component comes from an ancestor that the cast requires to
    // be a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((Base56UserAvatarNicknameActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBase56UserAvatarNicknameActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
