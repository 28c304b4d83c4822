package com.valrera.petpal.activity.agent;

import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity;
import com.valrera.petpal.core.entity.agent.FromSubmitComponentUIEntity;

import kotlin.jvm.functions.Function1;

public final class FormSubmitFunction implements Function1 {
    // selects which mapping invoke() applies
    public final int caseId;

    /**
     * caseId 0 applies toComponentTitle; any other value applies toPhotoImageUrl.
     */
    public FormSubmitFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The input type follows the case: FromSubmitComponentUIEntity for 0,
        // ChatFromPhotoUIEntity otherwise. A mismatch throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return AgentActivity$handleOnFormSubmitClick$1.toComponentTitle((FromSubmitComponentUIEntity) obj);
            default:
                return AgentActivity$handleOnFormSubmitClick$1.toPhotoImageUrl((ChatFromPhotoUIEntity) obj);
        }
    }
}
