/*
 * Fills a PetArchiveActivity from its component. A listener registered during construction calls
 * inject, and inject hands this object to the PetArchiveActivity injector only on its first call.
 */
package com.valrera.petpal.activity.pet;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PetArchiveActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_PetArchiveActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * The anonymous listener keeps a reference to this activity. Its callback ignores the given
     * context and simply calls inject, whose flag absorbs any extra callbacks.
     */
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
            ((PetArchiveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPetArchiveActivity(((PetArchiveActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
