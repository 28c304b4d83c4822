/*
 * Fills a PetDailyLogListActivity from its component. The constructor registers a listener that
 * calls inject, and inject passes this object to the PetDailyLogListActivity injector only when
 * the private flag is still false.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PetDailyLogListActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_PetDailyLogListActivity() {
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

    @Override
    public void inject() {
        if (!injected) {
            // unsafeCast does no type check of its own. A mismatched object or component surfaces
            // as a ClassCastException from the casts on the next call.
            injected = true;
            ((PetDailyLogListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetDailyLogListActivity(((PetDailyLogListActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
