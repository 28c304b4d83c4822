/*
 * Runs Hilt member injection for UserInquiryRecordsActivity above Base101FrameLayoutActivity.
 * Injection is deferred to a context-available listener added in the constructor. inject() fetches
 * the component through GeneratedComponentManagerHolder and calls
 * UserInquiryRecordsActivity_GeneratedInjector with the activity.
 */
package com.valrera.petpal.activity.inquiryRealPeople;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_UserInquiryRecordsActivity extends Base101FrameLayoutActivity {
  private boolean injected = false;

  public Hilt_UserInquiryRecordsActivity() {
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
    // Guards against double injection when inject() is called both directly and from the listener.
    if (injected) {
      return;
    }
    injected = true;
    ((UserInquiryRecordsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserInquiryRecordsActivity(UnsafeCasts.<UserInquiryRecordsActivity>unsafeCast(this));
  }
}
