/*
 * Bridges two-argument Agent11SendActivity callbacks into one Kotlin Function2, selecting the
 * callback by caseId and prepending the stored activity.
 */
package com.valrera.petpal.activity.agent;

import com.valrera.petpal.core.domain.stream.StreamStatus;

import kotlin.jvm.functions.Function2;

public final class SendActivityFunction2 implements Function2 {
    // selects which callback invoke() forwards to
    public final int caseId;
    public final Agent11SendActivity activity;

    public SendActivityFunction2(Agent11SendActivity agent11SendActivity, int caseId) {
        this.caseId = caseId;
        this.activity = agent11SendActivity;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // caseId 0 expects (StreamStatus, Throwable) and calls onStreamStatus. Any other value
        // expects (String, Exception) and calls onSendError. Swapped or mismatched arguments throw
        // ClassCastException, while null arguments pass the casts.
        switch (this.caseId) {
            case 0: {
                StreamStatus streamStatus = (StreamStatus) obj;
                Throwable th = (Throwable) obj2;
                return Agent11SendActivity$sendMessage$1.onStreamStatus(this.activity, streamStatus, th);
            }
            default: {
                String message = (String) obj;
                Exception e = (Exception) obj2;
                return Agent11SendActivity$sendMessage$1.onSendError(this.activity, message, e);
            }
        }
    }

}
