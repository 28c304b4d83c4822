/*
 * Performs one-time dependency injection for NoteActivity. A listener added in the constructor
 * calls inject() when the context becomes available. inject() casts the activity to
 * GeneratedComponentManagerHolder, takes its component as NoteActivity_GeneratedInjector and
 * passes the activity to injectNoteActivity.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link NoteActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_NoteActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_NoteActivity() {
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
        // Both casts throw ClassCastException if the instance is not a NoteActivity or its
        // component lacks the injector interface.
        if (!mHiltInternalInjected) {
            mHiltInternalInjected = true;
            ((NoteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectNoteActivity((NoteActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
