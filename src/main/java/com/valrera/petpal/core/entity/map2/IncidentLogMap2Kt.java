/*
 * Builds upload metadata for an incident envelope, copying its id, signature, domain and scene key
 * and reducing its severity to that severity's code.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.log.IncidentEnvelope;
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity;

public final class IncidentLogMap2Kt {

    public static final IncidentUploadMetaEntity toIncidentUploadMetaEntity(IncidentEnvelope envelope) {

        return new IncidentUploadMetaEntity(envelope.getIncidentId(), envelope.getSignature(),
                envelope.getSeverity().getCode(), envelope.getDomain(), envelope.getSceneKey());
    }
}
