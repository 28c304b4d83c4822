package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** A quoted sender is shown by public nickname, falling back to the user id; never by remark. */
class QuoteSendPublicNameHelperTest {
    private fun msg(from: String, name: String = "Remark", direction: HxMessageDirection = HxMessageDirection.IN) =
        HxMessageCacheEntity(type = HxMessageContentType.TEXT, from = from, fromUserName = name, direction = direction)

    @Test
    fun senderNameComesFromNicknameThenUserId() {
        val users = mapOf(
            "u1" to UserBasicInfoCacheEntity(userId = "u1", nickname = " Ann ", remark = "Bob"),
            "u2" to UserBasicInfoCacheEntity(userId = "u2", nickname = " ", remark = "Eve"),
        )
        assertEquals("Ann", QuoteSendPublicNameHelper.resolveQuotePublicSenderName(msg(" u1 "), users))
        assertEquals("u2", QuoteSendPublicNameHelper.resolveQuotePublicSenderName(msg("u2"), users))
        assertEquals("u3", QuoteSendPublicNameHelper.resolveQuotePublicSenderName(msg("u3"), users))
        assertEquals("", QuoteSendPublicNameHelper.resolveQuotePublicSenderName(msg(" "), users))
        assertEquals("Me", QuoteSendPublicNameHelper.resolveQuotePublicSenderName(
            msg("u1", " Me ", HxMessageDirection.OUT), users))
    }
}
