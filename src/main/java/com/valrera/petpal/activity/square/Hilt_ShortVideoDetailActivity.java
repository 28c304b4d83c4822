/*
 * Defers ShortVideoDetailActivity's injection to the context-available event. The constructor
 * registers a listener that calls inject(). inject() obtains the component through
 * GeneratedComponentManagerHolder, casts it to ShortVideoDetailActivity_GeneratedInjector and
 * injects this activity. A per-instance flag limits this to one injection.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link ShortVideoDetailActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_ShortVideoDetailActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_ShortVideoDetailActivity() {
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
        // Repeated callbacks or direct calls after the first find the flag true and skip the
        // component entirely.
        if (!mHiltInternalInjected) {
            mHiltInternalInjected = true;
            ((ShortVideoDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectShortVideoDetailActivity((ShortVideoDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
