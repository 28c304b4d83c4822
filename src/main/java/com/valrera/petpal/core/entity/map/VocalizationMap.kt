/*
 * Converts pet voice translation data through three stages: network response to cache entity,
 * cache entity to UI entity, and UI entity to a chat talk item. Each stage first normalizes the
 * link between talkItemType and the two optional audio entities, so that only the entity matching
 * the type remains. When the type is missing, it is inferred from which entity is present, with
 * the pet entity checked first. The final mapping picks the text, audio URLs and media fields for
 * each type, and routes the original media URL by originalMediaIsVideo.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.vocalization.HumanAudioToPetEntity
import com.valrera.petpal.core.entity.vocalization.PetAudioToHumanEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateCacheEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateNetEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity

/**
 * Trims both parts and joins them with a newline only when both are non-blank. For example, " Woof
 * " and "hungry" give "Woof\nhungry", while null and "  " give "". The result is stored as
 * textFrom on whichever audio entity is created.
 */
private fun mergeTextFrom(
    translateText: String?,
    translateAnalyse: String?,
): String {
    var text = translateText?.trim()?.toString().orEmpty()
    val analyse = translateAnalyse?.trim()?.toString().orEmpty()
    return when {
        text.isNotEmpty() && analyse.isNotEmpty() -> "$text\n$analyse"
        text.isNotEmpty() -> text
        analyse.isNotEmpty() -> analyse
        else -> ""
    }
}

/**
 * Keeps only the audio entity that matches the (resolved) talk item type.
 */
private fun PetVoiceTranslateCacheEntity.normalizeTypeEntityRelation(): PetVoiceTranslateCacheEntity {
    val hasPet = petAudioToHumanEntity != null
    val hasHuman = humanAudioToPetEntity != null
    // An explicit talkItemType is kept even when it disagrees with the entities present. Without
    // one, a pet entity wins over a human entity when both are set, and having neither gives
    // NETWORK_STATUS.
    val resolvedType = talkItemType ?: when {
        hasPet -> VocalizationTalkItemType.PET_TO_HUMAN
        hasHuman -> VocalizationTalkItemType.HUMAN_TO_PET
        else -> VocalizationTalkItemType.NETWORK_STATUS
    }

    // Clearing the non-matching entity lets later mappers read only the entity for the type. If
    // the type is PET_TO_HUMAN but the pet entity is null, the copy ends up with no entity at all.
    return when (resolvedType) {
        VocalizationTalkItemType.PET_TO_HUMAN -> copy(
            talkItemType = resolvedType,
            petAudioToHumanEntity = petAudioToHumanEntity,
            humanAudioToPetEntity = null
        )

        VocalizationTalkItemType.HUMAN_TO_PET -> copy(
            talkItemType = resolvedType,
            petAudioToHumanEntity = null,
            humanAudioToPetEntity = humanAudioToPetEntity
        )

        VocalizationTalkItemType.NETWORK_STATUS -> copy(
            talkItemType = resolvedType,
            petAudioToHumanEntity = null,
            humanAudioToPetEntity = null
        )
    }
}

/**
 * The caller supplies the type and the original media details, because the network entity does not
 * carry them. translateAudio becomes textToAudioUrl for PET_TO_HUMAN or toPetAudio for
 * HUMAN_TO_PET.
 */
fun PetVoiceTranslateNetEntity.toPetVoiceTranslateCacheEntity(
    type: VocalizationTalkItemType,
    originalMediaLocalPath: String? = null,
    originalMediaUrl: String? = null,
    originalMediaIsVideo: Boolean? = null,
    originalTimeSecond: Int? = null,
    originalAudioDurationSec: Int? = null,
): PetVoiceTranslateCacheEntity {
    val mergedText = mergeTextFrom(translateText, translateAnalyse)
    // changeType is trimmed and lowercased, so " Dog " maps to true, "CAT" maps to false, and null
    // or any other value maps to null.
    return PetVoiceTranslateCacheEntity(
        id = id,
        result = result,
        failMessage = failMessage,
        changeDog = when (changeType?.trim()?.lowercase()) {
            "dog" -> true
            "cat" -> false
            else -> null
        },
        originalMediaLocalPath = originalMediaLocalPath,
        originalMediaUrl = originalMediaUrl,
        originalMediaIsVideo = originalMediaIsVideo,
        originalTimeSecond = originalTimeSecond,
        talkItemType = type,
        petAudioToHumanEntity = if (type == VocalizationTalkItemType.PET_TO_HUMAN) {
            PetAudioToHumanEntity(
                textFrom = mergedText,
                textToAudioUrl = translateAudio,
                voiceInstructions = voiceInstructions
            )
        } else {
            null
        },
        humanAudioToPetEntity = if (type == VocalizationTalkItemType.HUMAN_TO_PET) {
            // A missing originalAudioDurationSec is stored as a duration of 0.
            HumanAudioToPetEntity(
                textFrom = mergedText,
                toPetAudio = translateAudio,
                toPetAudioDurationSec = originalAudioDurationSec ?: 0
            )
        } else {
            null
        }
    ).normalizeTypeEntityRelation()
}


/**
 * All fields are copied from the normalized entity, so a cached row with a null type gets its
 * inferred type and loses any mismatched entity here.
 */
fun PetVoiceTranslateCacheEntity.toPetVoiceTranslateUIEntity(
): PetVoiceTranslateUIEntity {
    val relationFixed = normalizeTypeEntityRelation()
    return PetVoiceTranslateUIEntity(
        id = relationFixed.id,
        result = relationFixed.result,
        failMessage = relationFixed.failMessage,
        changeDog = relationFixed.changeDog,
        originalMediaLocalPath = relationFixed.originalMediaLocalPath,
        originalMediaUrl = relationFixed.originalMediaUrl,
        originalMediaIsVideo = relationFixed.originalMediaIsVideo,
        originalTimeSecond = relationFixed.originalTimeSecond,
        talkItemType = relationFixed.talkItemType,
        petAudioToHumanEntity = relationFixed.petAudioToHumanEntity,
        humanAudioToPetEntity = relationFixed.humanAudioToPetEntity
    )
}

/**
 * The id argument becomes the talk item id, and id2 is passed through unchanged as
 * videoThumbnailRes.
 */
fun PetVoiceTranslateUIEntity.toVocalizationTalkItemUiEntity(
    id:String,
    id2: Int = 0,
): VocalizationTalkItemUiEntity {
    val relationFixed = normalizeTypeEntityRelation()
    // After normalization talkItemType is never null, so this fallback only satisfies the nullable
    // type.
    val resolvedType = relationFixed.talkItemType ?: VocalizationTalkItemType.NETWORK_STATUS

    // The entity's textFrom is preferred, and failMessage is used only when that entity is null.
    // An empty textFrom still wins, because the elvis operator checks only for null. A blank
    // failMessage becomes "".
    val talkText = when (resolvedType) {
        VocalizationTalkItemType.PET_TO_HUMAN -> {
            val localLimited = relationFixed.failMessage?.takeUnless { it.isNullOrBlank() } ?: ""
            relationFixed.petAudioToHumanEntity?.textFrom

                ?: localLimited
        }

        VocalizationTalkItemType.HUMAN_TO_PET -> {
            val localLimited = relationFixed.failMessage?.takeUnless { it.isNullOrBlank() } ?: ""
            relationFixed.humanAudioToPetEntity?.textFrom
                ?: localLimited
        }

        VocalizationTalkItemType.NETWORK_STATUS -> relationFixed.failMessage?.takeUnless { it.isNullOrBlank() } ?: ""
    }

    // originalTimeSecond fills translatedAudioDurationSec, and toPetAudioDurationSec fills
    // originalAudioDurationSec only when it is positive. A null, zero or negative duration becomes
    // 0.
    val timeSecond = relationFixed.originalTimeSecond ?: 0
    val audioDurationSec =
        relationFixed.humanAudioToPetEntity?.toPetAudioDurationSec?.takeIf { it > 0 } ?: 0
    // Only an explicit true counts as video. With null or false, originalMediaUrl goes to
    // originalVoiceUrl instead of videoUrl and originalVideoUrl.
    val isOriginalVideo = relationFixed.originalMediaIsVideo == true
    val mediaUrl = if (isOriginalVideo) null else relationFixed.originalMediaUrl

    // The translated pet audio is set only for HUMAN_TO_PET, and the same value fills both
    // translatedVoiceUrl and voiceUrl.
    val uri = if (resolvedType == VocalizationTalkItemType.HUMAN_TO_PET) {
        relationFixed.humanAudioToPetEntity?.toPetAudio
    } else {
        null
    }


    // For NETWORK_STATUS textFrom is null, while talkText above still shows failMessage.
    val textFrom = when (resolvedType) {
        VocalizationTalkItemType.PET_TO_HUMAN -> relationFixed.petAudioToHumanEntity?.textFrom
        VocalizationTalkItemType.HUMAN_TO_PET -> relationFixed.humanAudioToPetEntity?.textFrom
        VocalizationTalkItemType.NETWORK_STATUS -> null
    }

    // voiceInstructions and textToAudioUrl exist only on the pet entity, so every other type gets
    // null.
    val voiceInstructions = if (resolvedType == VocalizationTalkItemType.PET_TO_HUMAN) {
        relationFixed.petAudioToHumanEntity?.voiceInstructions
    } else {
        null
    }

    val textToAudioUrl = if (resolvedType == VocalizationTalkItemType.PET_TO_HUMAN) {
        relationFixed.petAudioToHumanEntity?.textToAudioUrl
    } else {
        null
    }

    // The loading and playing flags always start false, so each freshly mapped item begins idle.
    return VocalizationTalkItemUiEntity(
        id = id,
        type = resolvedType,
        text = talkText,
        translatedAudioDurationSec = timeSecond,
        originalAudioDurationSec = audioDurationSec,
        isTextToAudioLoading = false,
        isUrlAudioPlaying = false,
        videoThumbnailRes = id2,
        translatedVoiceUrl = uri,
        videoUrl = if (isOriginalVideo) relationFixed.originalMediaUrl else null,
        textFrom = textFrom,
        voiceInstructions = voiceInstructions,
        textToAudioUrl = textToAudioUrl,
        originalVoiceUrl = mediaUrl,
        originalMediaLocalPath = relationFixed.originalMediaLocalPath,
        voiceUrl = uri,
        originalVideoUrl = if (isOriginalVideo) relationFixed.originalMediaUrl else null
    )
}



/**
 * Applies the same resolution rules as the cache-entity version, so the talk item mapping can rely
 * on a set type and at most one audio entity.
 */
private fun PetVoiceTranslateUIEntity.normalizeTypeEntityRelation(): PetVoiceTranslateUIEntity {
    val hasPet = petAudioToHumanEntity != null
    val hasHuman = humanAudioToPetEntity != null
    val resolvedType = talkItemType ?: when {
        hasPet -> VocalizationTalkItemType.PET_TO_HUMAN
        hasHuman -> VocalizationTalkItemType.HUMAN_TO_PET
        else -> VocalizationTalkItemType.NETWORK_STATUS
    }

    return when (resolvedType) {
        VocalizationTalkItemType.PET_TO_HUMAN -> copy(
            talkItemType = resolvedType,
            petAudioToHumanEntity = petAudioToHumanEntity,
            humanAudioToPetEntity = null
        )

        VocalizationTalkItemType.HUMAN_TO_PET -> copy(
            talkItemType = resolvedType,
            petAudioToHumanEntity = null,
            humanAudioToPetEntity = humanAudioToPetEntity
        )

        VocalizationTalkItemType.NETWORK_STATUS -> copy(
            talkItemType = resolvedType,
            petAudioToHumanEntity = null,
            humanAudioToPetEntity = null
        )
    }
}
