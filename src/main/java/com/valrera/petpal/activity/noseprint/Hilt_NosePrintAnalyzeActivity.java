/*
 * Abstract layer over Base101FrameLayoutActivity that performs Hilt member injection for
 * NosePrintAnalyzeActivity. The constructor registers a context-available listener calling
 * inject(), which casts the generated component to NosePrintAnalyzeActivity_GeneratedInjector and
 * passes in this instance.
 */
package com.valrera.petpal.activity.noseprint;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_NosePrintAnalyzeActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_NosePrintAnalyzeActivity() {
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

    /**
     * The casts require this object to be a GeneratedComponentManagerHolder and a
     * NosePrintAnalyzeActivity at runtime, or a ClassCastException is thrown.
     */
    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((NosePrintAnalyzeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNosePrintAnalyzeActivity((NosePrintAnalyzeActivity) UnsafeCasts.unsafeCast(this));
    }
}
