/*
 * Depending on caseId, turns one Kotlin Function1 call into either keepFirst on two
 * TextPetFileUIEntity values or onContinueChatError on an AgentActivity, using a stored object.
 */
package com.valrera.petpal.activity.agent;

import com.valrera.petpal.core.entity.agent.TextPetFileUIEntity;

import kotlin.jvm.functions.Function1;

public final class SwitchedFunction1 implements Function1 {
    // selects which callback invoke() forwards to
    public final int caseId;
    /**
     * Must be a TextPetFileUIEntity for caseId 0 and an AgentActivity otherwise. It is cast on
     * each invoke, so a wrong type fails only then.
     */
    public final Object element;

    public SwitchedFunction1(Object obj, int caseId) {
        this.caseId = caseId;
        this.element = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                TextPetFileUIEntity textPetFileUIEntity = (TextPetFileUIEntity) this.element;
                return Agent11SendActivity$addPetFileTextMessage$1.keepFirst(textPetFileUIEntity, (TextPetFileUIEntity) obj);
            }
            default:
                return AgentActivity$handleRequestContinueChatData$1.onContinueChatError((AgentActivity) this.element, (Exception) obj);
        }
    }

}
