package com.valrera.petpal.activity.message.core

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A consultation ends or switches once per signal, for this conversation only. */
class ConsultationStateSignalPolicyTest {
    private val seen = LinkedHashSet<String>()

    private fun msg(type: HxMessageContentType, id: String = "", medicalId: String? = null, conversation: String = "c1") =
        HxMessageCacheEntity(hxMessageId = id, medicalId = medicalId, conversationId = conversation,
            type = type, chatType = HxChatType.Chat)

    private fun signal(vararg messages: HxMessageCacheEntity, max: Int = 10) =
        ConsultationStateSignalPolicy.hasNewSignal(messages.toList(), "c1", HxChatType.Chat, "m1", seen, max)

    @Test
    fun eachEndOrOtherConsultationSignalsOnce() {
        assertFalse(signal(msg(HxMessageContentType.MEDICAL_END, "h1", conversation = "c2")))
        assertFalse(signal(msg(HxMessageContentType.TEXT, "h2", medicalId = "m1")))
        assertTrue(signal(msg(HxMessageContentType.MEDICAL_END, "h1")))
        assertFalse(signal(msg(HxMessageContentType.MEDICAL_END, "h1")))
        assertTrue(signal(msg(HxMessageContentType.TEXT, "h3", medicalId = "m2")))
        assertFalse(signal(msg(HxMessageContentType.TEXT, "h4", medicalId = "m2")))
        // an end message without any id cannot be remembered
        assertTrue(signal(msg(HxMessageContentType.MEDICAL_END)))
        assertTrue(signal(msg(HxMessageContentType.MEDICAL_END)))
    }

    @Test
    fun oldestSignalIsForgottenPastTheLimit() {
        assertTrue(signal(msg(HxMessageContentType.MEDICAL_END, "h1"), max = 1))
        assertTrue(signal(msg(HxMessageContentType.MEDICAL_END, "h2"), max = 1))
        assertTrue(signal(msg(HxMessageContentType.MEDICAL_END, "h1"), max = 1))
    }
}
