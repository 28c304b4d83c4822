/*
 * Reports whether cached messages for one conversation and chat type hold a consultation-state
 * signal not yet seen: a MEDICAL_END message, or one carrying a medical id other than the current
 * one. The caller keeps rememberedSignals across calls, so each signal is reported once, and the
 * set is capped at maxRememberedSignals.
 */
package com.valrera.petpal.activity.message.core;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.HxMessageContentType;

object ConsultationStateSignalPolicy {

    fun hasNewSignal(
        messages: List<HxMessageCacheEntity>,
        conversationId: String,
        chatType: HxChatType,
        currentMedicalId: String,
        rememberedSignals: MutableSet<String>,
        maxRememberedSignals: Int,
    ): Boolean {
        for (entity in messages.asSequence().filter { it.conversationId == conversationId && it.chatType == chatType }) {
            val isMedicalEnd = entity.type == HxMessageContentType.MEDICAL_END
            val isRealSGT = entity.medicalId?.takeIf {
                it.isNotBlank()
            } != null && entity.medicalId != currentMedicalId
            if ((isMedicalEnd || isRealSGT) && rememberSignal(
                    entity,
                    isMedicalEnd,
                    rememberedSignals,
                    maxRememberedSignals,
                )
            ) {
                return true
            }
        }
        return false
    }

    private fun rememberSignal(
        entity: HxMessageCacheEntity,
        isMedicalEnd: Boolean,
        rememberedSignals: MutableSet<String>,
        maxRememberedSignals: Int,
    ): Boolean {
        // Non-end messages key on medical id, so several messages with medical id A share the key
        // MEDICAL_ID:A and only the first returns true; end messages key on their message id
        // instead.
        val key = if (!isMedicalEnd && !entity.medicalId.isNullOrBlank()) {
            "MEDICAL_ID:${entity.medicalId}"
        } else {
            // With hxMessageId and msgMainId both blank nothing is stored, so such a message
            // counts as new on every call.
            val id = entity.hxMessageId
                .ifBlank { entity.msgMainId }
                .takeIf { it.isNotBlank() } ?: return true
            "${entity.type.name}:$id"
        }
        if (!rememberedSignals.add(key)) return false
        // Evict the first remembered signal once the limit is exceeded
        if (rememberedSignals.size > maxRememberedSignals) {
            val iterator = rememberedSignals.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
        return true
    }
}
