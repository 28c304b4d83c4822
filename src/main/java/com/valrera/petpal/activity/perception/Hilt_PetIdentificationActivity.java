/*
 * Fills a PetIdentificationActivity from its component. The constructor attaches a listener that
 * calls inject, and inject hands this object to the PetIdentificationActivity injector only on the
 * first call.
 */
package com.valrera.petpal.activity.perception;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PetIdentificationActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_PetIdentificationActivity() {
        super();
        // Registration happens after super() returns, so the superclass constructor finishes
        // first. The listener is then in place for any context callback dispatched after
        // construction.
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
            injected = true;
            ((PetIdentificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetIdentificationActivity(((PetIdentificationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
