/*
 * Fills a PetDailyEditLogActivity, which builds on PetDailyAddLogActivity. The constructor
 * registers a listener that calls inject, and inject passes this object to the
 * PetDailyEditLogActivity injector once per instance.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PetDailyEditLogActivity extends PetDailyAddLogActivity {
    private boolean injected = false;

    public Hilt_PetDailyEditLogActivity() {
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
     * This override replaces the inherited inject without calling super.inject(). Only the
     * PetDailyEditLogActivity injector runs from here, and its private flag is separate from any
     * the superclass declares.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PetDailyEditLogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetDailyEditLogActivity(((PetDailyEditLogActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
