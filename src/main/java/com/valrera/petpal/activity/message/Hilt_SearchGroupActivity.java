package com.valrera.petpal.activity.message;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Only SearchGroupActivity may extend this; inject() casts this to it and to
 * GeneratedComponentManagerHolder, failing with ClassCastException otherwise.
 */
public abstract class Hilt_SearchGroupActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_SearchGroupActivity() {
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
            injected = true;
            ((SearchGroupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchGroupActivity(((SearchGroupActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
