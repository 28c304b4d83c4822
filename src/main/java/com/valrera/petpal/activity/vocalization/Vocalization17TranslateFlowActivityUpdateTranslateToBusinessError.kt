/*
 * Private suspend extension that rebuilds a translate request from a stored params entity by
 * passing seven of its fields to requestPetTranslateWithStatus.
 */
package com.valrera.petpal.activity.vocalization

import com.valrera.petpal.core.entity.vocalization.VocalizationTranslateRequestParamsEntity

private suspend fun Vocalization17TranslateFlowActivity.updateTranslateToBusinessErrorBlock(
    params: VocalizationTranslateRequestParamsEntity,
) {
    // This body matches updateTranslateToNetErrorBlock field for field, so both paths send
    // identical requests from the same params.
    requestPetTranslateWithStatus(
        statusItemId = params.statusItemId,
        mediaType = params.mediaType,
        videoUrl = params.videoUrl,
        voiceUrl = params.voiceUrl,
        sourceDurationSec = params.sourceDurationSec,
        sourceLocalPath = params.sourceLocalPath,
        forceChangeType = params.forceChangeType,
    )
}
