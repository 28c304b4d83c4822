/*
 * Abstract layer over Base101FrameLayoutActivity that injects GroupCreateActivity's Hilt members.
 * Its constructor adds a context-available listener that triggers inject(), and inject() asks the
 * generated component for its GroupCreateActivity_GeneratedInjector and passes in this instance.
 */
package com.valrera.petpal.activity.message.petai;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_GroupCreateActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_GroupCreateActivity() {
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
        // A second call, from the listener or elsewhere, does nothing, since the flag stays set
        // for the instance's lifetime.
        if (injected) {
            return;
        }
        injected = true;
        ((GroupCreateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGroupCreateActivity((GroupCreateActivity) UnsafeCasts.unsafeCast(this));
    }
}
