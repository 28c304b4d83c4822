/*
 * Abstract layer over AskDoctor01ConsultationStateActivity that gives AskDoctorActivity its Hilt
 * member injection. The constructor registers a context-available listener that calls inject(),
 * which fetches the generated component and hands this object to its injectAskDoctorActivity
 * method.
 */
package com.valrera.petpal.activity.message.petai;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_AskDoctorActivity extends AskDoctor01ConsultationStateActivity {
    private boolean injected = false;

    public Hilt_AskDoctorActivity() {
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
        // Repeat calls return here, so fields are injected at most once per instance.
        if (injected) {
            return;
        }
        injected = true;
        ((AskDoctorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAskDoctorActivity((AskDoctorActivity) UnsafeCasts.unsafeCast(this));
    }
}
