/*
 * Runs Hilt member injection for DoctorAllInquiryRecordsActivity on top of
 * Base101FrameLayoutActivity. The constructor only registers a context-available listener, so
 * injection waits until the activity has a Context. inject() then gets the component through
 * GeneratedComponentManagerHolder and passes the activity to
 * DoctorAllInquiryRecordsActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.inquiryRealPeople;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_DoctorAllInquiryRecordsActivity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_DoctorAllInquiryRecordsActivity() {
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
    // The flag is set before the injector call, so later calls return early, including the
    // listener's call. A call that throws is not retried.
    injected = true;
    ((DoctorAllInquiryRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDoctorAllInquiryRecordsActivity(UnsafeCasts.<DoctorAllInquiryRecordsActivity>unsafeCast(this));
  }
}
