/*
 * Abstract layer over ChatPrivateChatActivity that handles Hilt member injection for
 * ReceivePatientsActivity. Its constructor registers a listener so inject() runs when a context
 * becomes available, and inject() passes this instance to the generated component's
 * injectReceivePatientsActivity.
 */
package com.valrera.petpal.activity.message.petai;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_ReceivePatientsActivity extends ChatPrivateChatActivity {
    private boolean injected = false;

    public Hilt_ReceivePatientsActivity() {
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
        // Once injected is true, further calls skip injection entirely.
        if (injected) {
            return;
        }
        injected = true;
        ((ReceivePatientsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReceivePatientsActivity((ReceivePatientsActivity) UnsafeCasts.unsafeCast(this));
    }
}
