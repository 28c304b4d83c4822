/*
 * Runs Hilt member injection for DoctorUserInquiryRecordsActivity on top of
 * Base101FrameLayoutActivity. The constructor registers a context-available listener instead of
 * injecting at once, so no injection happens before a Context exists. inject() reads the component
 * from GeneratedComponentManagerHolder and hands the activity to
 * DoctorUserInquiryRecordsActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.inquiryRealPeople;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_DoctorUserInquiryRecordsActivity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_DoctorUserInquiryRecordsActivity() {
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
    // Setting the flag first makes inject() run its body at most once per instance, even if the
    // injector call below throws.
    injected = true;
    ((DoctorUserInquiryRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDoctorUserInquiryRecordsActivity(UnsafeCasts.<DoctorUserInquiryRecordsActivity>unsafeCast(this));
  }
}
