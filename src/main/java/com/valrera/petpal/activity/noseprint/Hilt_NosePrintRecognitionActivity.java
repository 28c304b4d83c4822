/*
 * Abstract layer over Base101FrameLayoutActivity that gives NosePrintRecognitionActivity its Hilt
 * member injection. Construction adds a listener that runs inject() once a context is available;
 * inject() then reads the generated component and calls injectNosePrintRecognitionActivity with
 * this instance.
 */
package com.valrera.petpal.activity.noseprint;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_NosePrintRecognitionActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_NosePrintRecognitionActivity() {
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
        if (injected) {
            return;
        }
        // Flag is raised before the injector runs, so a later inject() returns early even if that
        // injection threw.
        injected = true;
        ((NosePrintRecognitionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNosePrintRecognitionActivity((NosePrintRecognitionActivity) UnsafeCasts.unsafeCast(this));
    }
}
