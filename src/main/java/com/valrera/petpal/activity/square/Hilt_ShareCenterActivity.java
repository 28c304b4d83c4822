/*
 * Arranges single injection for ShareCenterActivity. Construction registers a context-available
 * listener, and its callback invokes inject(). inject() sets a flag, then casts this activity to
 * GeneratedComponentManagerHolder and calls injectShareCenterActivity on the component. Later
 * calls find the flag set and return without injecting.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link ShareCenterActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_ShareCenterActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_ShareCenterActivity() {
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
            // The flag is set before injecting, so a nested inject() call made during injection
            // cannot inject twice.
            mHiltInternalInjected = true;
            ((ShareCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectShareCenterActivity((ShareCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
