/*
 * Abstract layer over Base101FrameLayoutActivity that supplies Hilt member injection for
 * PrivateChatMoreActivity. Construction adds a context-available listener whose callback runs
 * inject(), which takes the generated component, treats it as
 * PrivateChatMoreActivity_GeneratedInjector and injects this instance.
 */
package com.valrera.petpal.activity.message.petai;

import android.content.Context;

import com.valrera.petpal.activity.Base101FrameLayoutActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PrivateChatMoreActivity extends Base101FrameLayoutActivity {
    private boolean injected = false;

    public Hilt_PrivateChatMoreActivity() {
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
        // Guards against double injection: after the first call every later call returns here.
        if (injected) {
            return;
        }
        injected = true;
        ((PrivateChatMoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrivateChatMoreActivity((PrivateChatMoreActivity) UnsafeCasts.unsafeCast(this));
    }
}
