/*
 * Injects dependencies into a MainActivity2 built on SwitchPetActivity. The constructor registers
 * a context-available listener that calls inject(). inject() casts this activity to a component
 * holder and passes it to the MainActivity2_GeneratedInjector from that component.
 */
package com.valrera.petpal.activity.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrera.petpal.activity.pet.SwitchPetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity2 extends SwitchPetActivity {
  private boolean injected = false;

  public Hilt_MainActivity2() {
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
    // The flag is set before injecting, so any repeat call on the same instance does nothing.
    injected = true;
    ((MainActivity2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity2(UnsafeCasts.<MainActivity2>unsafeCast(this));
  }
}
