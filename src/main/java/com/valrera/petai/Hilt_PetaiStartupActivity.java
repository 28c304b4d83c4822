/*
 * Adds one-time injection to the startup activity. The constructor registers a context-available
 * listener. inject() casts this object to GeneratedComponentManagerHolder, takes its component as
 * the startup injector and injects this activity. A flag stops the injection from repeating.
 */
package com.valrera.petai;

import com.valrera.petpal.activity.startup.BaseStartupActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableCallback;

public abstract class Hilt_PetaiStartupActivity extends BaseStartupActivity {
  private boolean injected = false;

  public Hilt_PetaiStartupActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PetaiStartupActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPetaiStartupActivity(UnsafeCasts.<PetaiStartupActivity>unsafeCast(this));
    }
  }
}
