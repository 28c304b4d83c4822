/*
 * Abstract layer over ChatPrivateChatActivity that runs Hilt member injection for
 * InquiryHistoryDetailActivity. The constructor registers a listener that calls inject() once a
 * context exists; inject() obtains the generated component and calls
 * injectInquiryHistoryDetailActivity with this object.
 */
package com.valrera.petpal.activity.message.petai;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_InquiryHistoryDetailActivity extends ChatPrivateChatActivity {
    private boolean injected = false;

    public Hilt_InquiryHistoryDetailActivity() {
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
        // Set before injecting, so even a failed injection is not retried by later inject() calls.
        injected = true;
        ((InquiryHistoryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInquiryHistoryDetailActivity((InquiryHistoryDetailActivity) UnsafeCasts.unsafeCast(this));
    }
}
