/*
 * Injects a PetIdentificationActivity once its context becomes available. It keeps no component
 * manager of its own. Instead it casts itself to GeneratedComponentManagerHolder and takes the
 * component from whichever superclass implements that interface, then passes itself to
 * PetIdentificationActivity_GeneratedInjector.
 */
package com.valrera.petpal.activity.PetRecognition;

import android.content.Context;

import com.valrera.petpal.activity.pet.SwitchPetFrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PetIdentificationActivity extends SwitchPetFrameLayoutActivity {
    private boolean injected = false;

    public Hilt_PetIdentificationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PetIdentificationActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes repeated calls no-ops, so only the first one injects.
        if (!this.injected) {
            this.injected = true;
            ((PetIdentificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetIdentificationActivity((PetIdentificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
