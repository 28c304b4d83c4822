/*
 * Injects SellCenterActivity's dependencies the first time its context becomes available. The
 * constructor registers a listener whose callback calls inject(). inject() fetches the component
 * held by this activity, casts it to SellCenterActivity_GeneratedInjector and passes the activity,
 * guarded by a flag so the work happens once.
 */
package com.valrera.petpal.activity.square;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

/**
 * Hilt 为 {@link SellCenterActivity} 生成的基类，不要手动编辑。
 */
public abstract class Hilt_SellCenterActivity extends Base101FrameLayoutActivity {

    private boolean mHiltInternalInjected = false;

    public Hilt_SellCenterActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The callback ignores its context argument; the component comes from the activity
                // itself.
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!mHiltInternalInjected) {
            mHiltInternalInjected = true;
            ((SellCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectSellCenterActivity((SellCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
