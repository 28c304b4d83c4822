/*
 * Injects FansActivity once its context is available. The constructor adds a listener whose
 * callback calls inject(). inject() checks a per-instance flag, then gets the component from this
 * activity and calls injectFansActivity with the activity itself.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link FansActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_FansActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_FansActivity() {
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
            // Setting the flag first means a re-entrant inject() made during injection does
            // nothing.
            mHiltInternalInjected = true;
            ((FansActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectFansActivity((FansActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
