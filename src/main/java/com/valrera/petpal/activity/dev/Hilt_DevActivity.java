/*
 * Injects DevActivity's dependencies at most once. The constructor registers a listener that calls
 * inject() when a context becomes available, and inject() passes this instance to the Hilt
 * component through DevActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.dev;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_DevActivity extends Base101FrameLayoutActivity {
  /**
   * Guards inject(); once true, later calls skip the component entirely.
   */
  private boolean injected = false;

  public Hilt_DevActivity() {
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
      // unsafeCast is unchecked, so a component without the injector interface fails at the
      // explicit cast.
      injected = true;
      ((DevActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDevActivity(UnsafeCasts.<DevActivity>unsafeCast(this));
    }
  }
}
