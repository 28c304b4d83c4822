/*
 * Private suspend extension that passes a video upload entry and status item id straight to
 * executeTranslateVideoFlow.
 */
package com.valrera.petpal.activity.vocalization

import com.valrera.vocalization.VocalizationVideoUploadEntry

//region 开始视频翻译
private suspend fun Vocalization17TranslateFlowActivity.executeTranslateVideoFlowBlock(
    uploadEntry: VocalizationVideoUploadEntry,
    statusItemId: String,
) {
    executeTranslateVideoFlow(uploadEntry, statusItemId)
}
//endregion
