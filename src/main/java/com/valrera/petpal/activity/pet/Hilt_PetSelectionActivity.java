/*
 * Injects PetSelectionActivity's dependencies once per instance. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() gets the component from
 * this activity and passes the activity to it. The instance must implement
 * GeneratedComponentManagerHolder and be a PetSelectionActivity, or the casts throw
 * ClassCastException.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import com.valrera.petpal.activity.Base100ParentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link PetSelectionActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_PetSelectionActivity extends Base100ParentActivity {

    /**
     * Set before the injector runs, so later inject() calls, including one made during injection,
     * return at once.
     */
    private boolean mHiltInternalInjected = false;

    public Hilt_PetSelectionActivity() {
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
        if (!mHiltInternalInjected) {
            mHiltInternalInjected = true;
            ((PetSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectPetSelectionActivity((PetSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
