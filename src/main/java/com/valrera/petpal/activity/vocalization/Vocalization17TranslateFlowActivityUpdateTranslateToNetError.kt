/*
 * Private suspend extension that replays a stored params entity through
 * requestPetTranslateWithStatus, passing its seven fields by name.
 */
package com.valrera.petpal.activity.vocalization

import com.valrera.petpal.core.entity.vocalization.VocalizationTranslateRequestParamsEntity

//region 网络错误时重新请求翻译
private suspend fun Vocalization17TranslateFlowActivity.updateTranslateToNetErrorBlock(
    params: VocalizationTranslateRequestParamsEntity,
) {
    // Named arguments tie each field to its parameter, so the two URL strings or other values of
    // the same type cannot be swapped if either signature is reordered.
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
//endregion
