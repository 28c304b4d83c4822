/*
 * Converts gene and teeth identification responses into UI entities, turning null ids and messages
 * into empty strings. Other fields, such as the gene status and the teeth success flag, pass
 * through unchanged.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.pet_identification.GeneReportNetEntity;
import com.valrera.petpal.core.entity.pet_identification.GeneReportUIEntity;
import com.valrera.petpal.core.entity.pet_identification.TeethReportNetEntity;
import com.valrera.petpal.core.entity.pet_identification.TeethReportUIEntity;

import androidx.annotation.Keep;

public final class PetIdentificationMapKt {
    @Keep
    public static final GeneReportUIEntity toGeneReportUIEntity(GeneReportNetEntity entity) {
        String recognizeId = entity.getRecognizeId();
        if (recognizeId == null) {
            recognizeId = "";
        }

        // Status is passed on as the net entity returns it, with no default applied.
        return new GeneReportUIEntity(recognizeId, entity.getStatus());
    }

    @Keep
    public static final TeethReportUIEntity toTeethReportUIEntity(TeethReportNetEntity entity) {
        boolean success = entity.getSuccess();
        String failMessage = entity.getFailMessage();
        if (failMessage == null) {
            failMessage = "";
        }

        String reportId = entity.getReportId();
        if (reportId == null) {
            reportId = "";
        }

        // 1 on success, 2 when the net status is 2, otherwise 0
        int state = 0;
        // Success is checked first, so a successful response with status 2 still gets state 1,
        // while a failed one with status 3 gets 0.
        if (entity.getSuccess()) {
            state = 1;
        } else if (entity.getStatus() == 2) {
            state = 2;
        }

        return new TeethReportUIEntity(success, failMessage, reportId, state);
    }
}
