/*
 * Fills a PetInfoActivity, which builds on CreatePetActivity. The constructor registers a listener
 * that calls inject, and inject hands this object to the PetInfoActivity injector once per
 * instance.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PetInfoActivity extends CreatePetActivity {
    private boolean injected = false;

    public Hilt_PetInfoActivity() {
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
     * This override replaces the inject inherited from CreatePetActivity and does not call
     * super.inject(). Its private flag is independent of any flag the superclass keeps.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PetInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetInfoActivity(((PetInfoActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
