/*
 * Private suspend extension that passes a recording path, status item id and duration unchanged to
 * executeTranslateAudioFlow.
 */
package com.valrera.petpal.activity.vocalization

//region 开始音频翻译
private suspend fun Vocalization17TranslateFlowActivity.executeTranslateAudioFlowBlock(
    recordFilePath: String,
    statusItemId: String,
    sourceDurationSec: Int,
) {
    executeTranslateAudioFlow(recordFilePath, statusItemId, sourceDurationSec)
}
//endregion
