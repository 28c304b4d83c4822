package com.valrera.petpal.activity.agent;

import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity;
import com.valrera.petpal.core.entity.agent.FromSubmitComponentUIEntity;

import kotlin.jvm.functions.Function1;

public final class FormSubmitFunction implements Function1 {
    // selects which mapping invoke() applies
    public final int caseId;

    /**
     * caseId 0 maps a form component to its title; any other value maps a photo to its image url.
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
                return ((FromSubmitComponentUIEntity) obj).getTitle();
            default:
                return ((ChatFromPhotoUIEntity) obj).getImageUrl();
        }
    }
}
