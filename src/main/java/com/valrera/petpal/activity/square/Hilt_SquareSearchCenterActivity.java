/*
 * Injects SquareSearchCenterActivity's dependencies once its context exists. The constructor only
 * registers a listener, and that listener's callback calls inject(). inject() checks a flag,
 * fetches this activity's component as SquareSearchCenterActivity_GeneratedInjector and passes the
 * activity in. A wrong instance or component type throws ClassCastException.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link SquareSearchCenterActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_SquareSearchCenterActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_SquareSearchCenterActivity() {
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
            // The flag flips first, so a failed injection is not attempted again on later calls.
            mHiltInternalInjected = true;
            ((SquareSearchCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectSquareSearchCenterActivity((SquareSearchCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
