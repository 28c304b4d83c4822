/*
 * Hilt base over Agent18MedicalRecordActivity that injects AgentActivity's members through the
 * Hilt component once the context is available.
 */
package com.valrera.petpal.activity.agent;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_AgentActivity extends Agent18MedicalRecordActivity {
  private boolean injected = false;

  public Hilt_AgentActivity() {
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
    // The flag makes injection idempotent: the first call injects, and any later call, from a
    // listener or elsewhere, returns.
    if (!injected) {
      injected = true;
      ((AgentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAgentActivity(UnsafeCasts.<AgentActivity>unsafeCast(this));
    }
  }
}
