/*
 * Wires BuyCenterActivity into its dependency component, at most once. Construction registers a
 * context-available listener, and the listener triggers inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, obtains its component as BuyCenterActivity_GeneratedInjector
 * and injects the activity.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link BuyCenterActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_BuyCenterActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_BuyCenterActivity() {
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
        // Only the first call passes; the flag is never reset, so the instance is injected once
        // for its whole lifetime.
        if (!mHiltInternalInjected) {
            mHiltInternalInjected = true;
            ((BuyCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectBuyCenterActivity((BuyCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
