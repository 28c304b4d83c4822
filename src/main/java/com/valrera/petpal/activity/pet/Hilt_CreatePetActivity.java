/*
 * Fills a CreatePetActivity with dependencies on top of CreatePet1DeleteActivity. The constructor
 * registers a listener that calls inject, and inject passes this object to the CreatePetActivity
 * injector once per instance.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_CreatePetActivity extends CreatePet1DeleteActivity {
    private boolean injected = false;

    public Hilt_CreatePetActivity() {
        super();
        // This runs after super(), so CreatePet1DeleteActivity is fully constructed before the
        // listener is attached.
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
            ((CreatePetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreatePetActivity(((CreatePetActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
