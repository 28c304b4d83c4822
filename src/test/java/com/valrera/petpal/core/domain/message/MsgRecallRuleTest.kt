package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageRecallQueryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Only one's own sent messages of the private-chat types can be recalled; limits are cached per chat kind and group. */
class MsgRecallRuleTest {
    @Test
    fun onlyOwnSentMessagesOfSupportedTypesQualify() {
        assertTrue(MsgRecallRule.canStartRecall(MessageChatItemUiEntity(hxMessageId = "m1", isRight = true)))
        assertFalse(MsgRecallRule.canStartRecall(MessageChatItemUiEntity(hxMessageId = "m1", isRight = false)))
        assertFalse(MsgRecallRule.canStartRecall(MessageChatItemUiEntity(hxMessageId = " ", isRight = true)))
        assertTrue(MsgRecallRule.isSupportedPrivateChatType(HxMessageContentType.MERGE_FORWARD))
        assertFalse(MsgRecallRule.isSupportedPrivateChatType(HxMessageContentType.FILE))
    }

    @Test
    fun recallLimitKeysSeparateGroups() {
        assertEquals("chat", MsgRecallRule.buildRecallTimeCacheKey(MessageRecallQueryType.CHAT, "g1"))
        assertEquals("group_chat_g1", MsgRecallRule.buildRecallTimeCacheKey(MessageRecallQueryType.GROUP_CHAT, "g1"))
        assertEquals("group_chat_", MsgRecallRule.buildRecallTimeCacheKey(MessageRecallQueryType.GROUP_CHAT, null))
    }
}
