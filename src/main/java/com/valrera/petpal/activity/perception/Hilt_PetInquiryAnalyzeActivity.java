/*
 * Fills a PetInquiryAnalyzeActivity from its component. The constructor attaches a listener whose
 * callback calls inject, and the injected flag keeps the injector call to one run per instance.
 */
package com.valrera.petpal.activity.perception;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PetInquiryAnalyzeActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_PetInquiryAnalyzeActivity() {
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

    /**
     * Because inject overrides the inherited method, every call to inject on this object runs this
     * version. That includes the call from the listener. This version does not call
     * super.inject().
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PetInquiryAnalyzeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetInquiryAnalyzeActivity(((PetInquiryAnalyzeActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
