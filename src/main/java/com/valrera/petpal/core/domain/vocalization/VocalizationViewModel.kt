/*
 * Holds the latest voice translation result, the last non-null changeDog flag and a list of talk
 * items in memory, and forwards network calls to the injected IVocalizationNet. The cache methods
 * set, read and clear these fields in any order the caller picks. Clearing the translation cache
 * also resets changeDog, but the talk list has its own clear method. Network calls are wrapped in
 * tryCatchError from NetViewModel and return nullable results.
 */
package com.valrera.petpal.core.domain.vocalization

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toPetVoiceTranslateUIEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceAudioGenerateNetEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateCacheEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateNetEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity

open class VocalizationViewModel(private val vocalizationNet: IVocalizationNet): NetViewModel() {

    override var TAG: String = "VocalizationViewModel"

    //发声翻译存储接口
    private var petVoiceTranslateCacheEntity: PetVoiceTranslateCacheEntity? = null
    /**
     * Keeps the last non-null changeDog seen. A cached entity whose changeDog is null leaves this
     * field unchanged, so the value stays until clearPetVoiceTranslateCacheEntity runs.
     */
    private var latestChangeDog: Boolean? = null
    private var translateTalkMessageCacheList : List<VocalizationTalkItemUiEntity> = emptyList()


    fun obtainPetVoiceTranslateCacheEntity(): PetVoiceTranslateCacheEntity?{
        return petVoiceTranslateCacheEntity
    }

    fun cachePetVoiceTranslate(petVoiceTranslateCacheEntity: PetVoiceTranslateCacheEntity){
        this.petVoiceTranslateCacheEntity = petVoiceTranslateCacheEntity
        // Example: caching an entity with changeDog true and then one with changeDog null still
        // leaves latestChangeDog true.
        if (petVoiceTranslateCacheEntity.changeDog != null) {
            latestChangeDog = petVoiceTranslateCacheEntity.changeDog
        }
    }

    /**
     * 外部使用的时候，这里做一次copy
     */
    fun obtainPetVoiceTranslateUIEntity(): PetVoiceTranslateUIEntity?{
        // Returns a mapped UI entity rather than the stored cache object, or null when nothing is
        // cached.
        petVoiceTranslateCacheEntity?.let {
            return it.toPetVoiceTranslateUIEntity()
        }
        return null
    }

    fun clearPetVoiceTranslateCacheEntity() {
        petVoiceTranslateCacheEntity = null
        latestChangeDog = null
    }

    fun obtainLatestChangeDog(): Boolean? {
        return latestChangeDog
    }

    fun cacheTranslateTalkMessageList(messages: List<VocalizationTalkItemUiEntity>) {
        // 防止外部修改了List里面的内容，导致ViewModel里的数据也被修改
        translateTalkMessageCacheList = messages.toList()
    }

    fun obtainTranslateTalkMessageListCache(): List<VocalizationTalkItemUiEntity> {
        // Returns a fresh list on each call, so callers that change their list do not alter the
        // cache.
        return translateTalkMessageCacheList.toList()
    }

    fun clearTranslateTalkMessageListCache(){
        translateTalkMessageCacheList = emptyList()
    }

    /**
     * Nets相关
     */
     suspend fun requestPetVoiceTranslateFromNetwork(
        voiceCategory: String,
        mediaType: String,
        videoUrl: String? = null,
        voiceUrl: String? = null,
        changeType: String? = null,
        chatLimit: Int = 0
    ): PetVoiceTranslateNetEntity? {
        // Arguments pass straight through in declaration order, and the label given to
        // tryCatchError names this request.
        return tryCatchError("requestPetVoiceTranslateFromNetwork") {
            vocalizationNet.requestPetVoiceTranslate(voiceCategory,mediaType,videoUrl,voiceUrl,changeType,chatLimit)
        }
    }

    /**
     * 文字转语音
     */
    suspend fun requestTextToAudioFromNetwork(message: String, voiceInstructions : String) : PetVoiceAudioGenerateNetEntity? {
        // The label matches the interface method's name rather than this method's name.
        return tryCatchError("requestPetVoiceAudioGenerateFromNetwork"){
            vocalizationNet.requestPetVoiceAudioGenerate(message,voiceInstructions)
        }
    }

}
