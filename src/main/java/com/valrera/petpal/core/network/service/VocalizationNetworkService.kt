/*
 * Adapts the vocalization domain interface to the version-one network API. Each method packs its
 * arguments into a request entity and calls the matching API method. It then passes the response
 * to handleApiResponse, wrapped in executeNetworkRequest; both helpers are inherited from
 * BaseNetworkService. The two methods share no state beyond the injected API, so they can be
 * called in any order.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.vocalization.IVocalizationNet
import com.valrera.petpal.core.entity.vocalization.PetVoiceAudioGenerateNetEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateNetEntity
import com.valrera.petpal.core.entity.vocalization.RequestPetVoiceAudioGenerateNetEntity
import com.valrera.petpal.core.entity.vocalization.RequestPetVoiceTranslateNetEntity
import com.valrera.petpal.core.network.api.v1.VocalizationV1NetApi

class VocalizationNetworkService(
    private val vocalizationV1NetApi: VocalizationV1NetApi,
) : BaseNetworkService(), IVocalizationNet {
    /**
     * The message and instructions go into the request entity unchanged, and the returned entity
     * is whatever handleApiResponse yields, since it is the block's last expression.
     */
    override suspend fun requestPetVoiceAudioGenerate(
        message: String,
        voiceInstructions: String,
    ): PetVoiceAudioGenerateNetEntity = executeNetworkRequest {
        val requestEntity = RequestPetVoiceAudioGenerateNetEntity(
            message = message,
            voiceInstructions = voiceInstructions,
        )
        val response = vocalizationV1NetApi.requestPetVoiceAudioGenerateV1(requestEntity)
        handleApiResponse(response)
    }

    /**
     * A null video URL, voice URL or change type is forwarded as null, and chatLimit is passed
     * through without any range check here.
     */
    override suspend fun requestPetVoiceTranslate(
        voiceCategory: String,
        mediaType: String,
        videoUrl: String?,
        voiceUrl: String?,
        changeType: String?,
        chatLimit: Int,
    ): PetVoiceTranslateNetEntity = executeNetworkRequest {
        val requestEntity = RequestPetVoiceTranslateNetEntity(
            voiceCategory = voiceCategory,
            mediaType = mediaType,
            videoUrl = videoUrl,
            voiceUrl = voiceUrl,
            changeType = changeType,
            chatLimit = chatLimit,
        )
        val response = vocalizationV1NetApi.requestPetVoiceTranslateV1(requestEntity)
        handleApiResponse(response)
    }
}
