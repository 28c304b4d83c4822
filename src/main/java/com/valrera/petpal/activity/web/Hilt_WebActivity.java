/*
 * Injects the web activity's dependencies once. The constructor registers a context-available
 * listener. When the context arrives, the listener calls inject(), which gets the generated
 * component from this activity, casts it to WebActivity_GeneratedInjector and passes this
 * activity, as a Web0Activity, to injectWebActivity.
 */
package com.valrera.petpal.activity.web;

import android.content.Context;

import com.valrera.petpal.activity.Base100ParentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_WebActivity extends Base100ParentActivity {
    /**
     * Set before injecting, so repeated inject() calls do nothing.
     */
    private boolean injected = false;

    public Hilt_WebActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WebActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebActivity((Web0Activity) UnsafeCasts.unsafeCast(this));
        }
    }
}
