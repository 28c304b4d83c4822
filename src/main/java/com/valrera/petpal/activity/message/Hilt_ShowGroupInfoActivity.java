package com.valrera.petpal.activity.message;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Only ShowGroupInfoActivity may extend this; inject() casts this to it and to
 * GeneratedComponentManagerHolder, failing with ClassCastException otherwise.
 */
public abstract class Hilt_ShowGroupInfoActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_ShowGroupInfoActivity() {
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
            ((ShowGroupInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShowGroupInfoActivity(((ShowGroupInfoActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
