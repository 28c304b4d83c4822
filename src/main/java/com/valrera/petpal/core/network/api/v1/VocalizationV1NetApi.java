package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.vocalization.PetVoiceAudioGenerateNetEntity;
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateNetEntity;
import com.valrera.petpal.core.entity.vocalization.RequestPetVoiceAudioGenerateNetEntity;
import com.valrera.petpal.core.entity.vocalization.RequestPetVoiceTranslateNetEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * 宠物发声相关
 */
public interface VocalizationV1NetApi {
    /**
     * 宠物发声 - AI生成宠物语音
     *
     * POST: v1/petVoice/audioGenerate
     */
    @POST("v1/petVoice/audioGenerate")
    Object requestPetVoiceAudioGenerateV1(
            @Body RequestPetVoiceAudioGenerateNetEntity body,
            Continuation<? super NetResponse<PetVoiceAudioGenerateNetEntity>> continuation
    );

    /**
     * 宠物发声 - 语音翻译
     *
     * POST: v1/petVoice/translate
     */
    @POST("v1/petVoice/translate")
    Object requestPetVoiceTranslateV1(
            @Body RequestPetVoiceTranslateNetEntity body,
            Continuation<? super NetResponse<PetVoiceTranslateNetEntity>> continuation
    );
}
