/*
 * Injects a LoginActivity1 built on FrameLayoutActivity, through a listener registered in the
 * constructor that runs once a context is available. It holds no component manager. It reaches the
 * component by casting itself to GeneratedComponentManagerHolder and hands itself to
 * LoginActivity1_GeneratedInjector.
 */
package com.valrera.petpal.activity.login;

import android.content.Context;

import com.valrera.petpal.activity.FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity1 extends FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_LoginActivity1() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LoginActivity1.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so any later call, even one made during
        // injection, does nothing.
        if (!this.injected) {
            this.injected = true;
            ((LoginActivity1_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity1((LoginActivity1) UnsafeCasts.unsafeCast(this));
        }
    }
}
