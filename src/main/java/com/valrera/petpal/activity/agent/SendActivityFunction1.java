/*
 * Bridges two Agent11SendActivity callbacks into one Kotlin Function1. It chooses the callback by
 * caseId and passes the stored activity along with the call's argument.
 */
package com.valrera.petpal.activity.agent;

import com.valrera.petpal.core.entity.agent.ChatUIEntity;

import kotlin.jvm.functions.Function1;

public final class SendActivityFunction1 implements Function1 {
    // selects which callback invoke() forwards to
    public final int caseId;
    public final Agent11SendActivity activity;

    public SendActivityFunction1(Agent11SendActivity agent11SendActivity, int caseId) {
        this.caseId = caseId;
        this.activity = agent11SendActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Agent11SendActivity agent11SendActivity = this.activity;
        // caseId 0 casts the argument to Exception for onSaveError; any other value casts it to
        // ChatUIEntity for onStreamChunk, so a wrong type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return Agent11SendActivity$saveMessage$1.onSaveError(agent11SendActivity, (Exception) obj);
            default:
                return Agent11SendActivity$sendMessage$1.onStreamChunk(agent11SendActivity, (ChatUIEntity) obj);
        }
    }

}
