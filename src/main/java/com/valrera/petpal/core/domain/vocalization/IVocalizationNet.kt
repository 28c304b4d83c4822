/*
 * Declares the network calls for pet vocalization: a suspending voice translation request that
 * takes a category, a media type and an optional video or voice URL, and a suspending
 * text-to-speech request.
 */
package com.valrera.petpal.core.domain.vocalization

import com.valrera.petpal.core.entity.vocalization.PetVoiceAudioGenerateNetEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateNetEntity

interface IVocalizationNet {
    /**
     * 宠物-发声模块-发声翻译-分析上传网络相关内容
     */
    suspend fun requestPetVoiceTranslate(
        voiceCategory: String,
        mediaType: String,
        videoUrl: String? = null,
        voiceUrl: String?  = null,
        changeType: String? = null,
        chatLimit: Int = 0
    ): PetVoiceTranslateNetEntity

    /**
     *  文字转语音
     */
    suspend fun requestPetVoiceAudioGenerate(
        message: String,
        voiceInstructions: String
    ): PetVoiceAudioGenerateNetEntity
}
