/*
 * Defers injection of AddNoteVideoActivity until a context exists. The constructor only registers
 * a listener, and the listener's inject() call does the work. inject() reaches the component
 * through GeneratedComponentManagerHolder, so the concrete activity must implement that interface
 * and be an AddNoteVideoActivity.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link AddNoteVideoActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_AddNoteVideoActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_AddNoteVideoActivity() {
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
            // The flag flips before the component call, so a failing injection is not retried by
            // later calls.
            mHiltInternalInjected = true;
            ((AddNoteVideoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectAddNoteVideoActivity((AddNoteVideoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
