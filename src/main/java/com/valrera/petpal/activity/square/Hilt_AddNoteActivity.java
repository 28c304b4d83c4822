/*
 * Injects AddNoteActivity's dependencies once per instance. The constructor registers a listener
 * for the context-available event. When that event fires, inject() asks this activity for its
 * component, casts it to AddNoteActivity_GeneratedInjector and passes the activity in.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link AddNoteActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_AddNoteActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_AddNoteActivity() {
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
        // The listener and any direct caller share this one flag, so only the first call reaches
        // the component.
        if (!mHiltInternalInjected) {
            mHiltInternalInjected = true;
            ((AddNoteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectAddNoteActivity((AddNoteActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
