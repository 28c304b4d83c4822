/*
 * Abstract layer over Chat20DoctorConsultationActivity that performs Hilt member injection for
 * ChatPrivateChatActivity. Construction registers a listener, and when a context becomes available
 * it calls inject(), which reads the generated component and passes this instance, cast to
 * ChatPrivateChatActivity, to injectChatPrivateChatActivity.
 */
package com.valrera.petpal.activity.message.petai;

import android.content.Context;

import com.valrera.petpal.activity.message.core.Chat20DoctorConsultationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_ChatPrivateChatActivity extends Chat20DoctorConsultationActivity {
    private boolean injected = false;

    public Hilt_ChatPrivateChatActivity() {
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
        // Raised before the injector call, so a later inject() returns early even if that call
        // threw.
        injected = true;
        ((ChatPrivateChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatPrivateChatActivity((ChatPrivateChatActivity) UnsafeCasts.unsafeCast(this));
    }
}
