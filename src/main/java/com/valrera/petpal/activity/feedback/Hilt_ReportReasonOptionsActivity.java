/*
 * Sets up field injection for ReportReasonOptionsActivity. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() casts this activity to a
 * component holder, casts its generated component to the matching injector interface and injects
 * this instance through it.
 */
package com.valrera.petpal.activity.feedback;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_ReportReasonOptionsActivity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_ReportReasonOptionsActivity() {
    // Registering defers the actual injection until the listener fires after the object exists.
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

  // Runs the generated member injection only once.
  @Override
  public void inject() {
    if (!injected) {
      // Marking the instance first keeps later callbacks or direct calls from injecting again,
      // including after a failed attempt.
      injected = true;
      ReportReasonOptionsActivity_GeneratedInjector injector =
          ((ReportReasonOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent());
      injector.injectReportReasonOptionsActivity(UnsafeCasts.<ReportReasonOptionsActivity>unsafeCast(this));
    }
  }
}
