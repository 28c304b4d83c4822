/*
 * Injects StressPhotoGuideActivity's dependencies at most once. A listener registered in the
 * constructor calls inject() when a context is available, and inject() hands this instance to the
 * Hilt component through StressPhotoGuideActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.agent.stress;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_StressPhotoGuideActivity extends Base101FrameLayoutActivity {
  /**
   * Guards inject() so the component's injector method runs at most once per instance.
   */
  private boolean injected = false;

  public Hilt_StressPhotoGuideActivity() {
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
    if (!injected) {
      // Both casts are unchecked; if the component lacks the injector interface, a
      // ClassCastException is thrown here.
      injected = true;
      ((StressPhotoGuideActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectStressPhotoGuideActivity(UnsafeCasts.<StressPhotoGuideActivity>unsafeCast(this));
    }
  }
}
