package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxPushType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationListMapTest {
    private val group = HxConversationCacheEntity(type = HxChatType.GroupChat, latestMessageSenderName = "Tom",
        latestMessagePureContent = "hi", latestMessageContent = "[full] hi")

    private fun muted(enabled: Boolean, type: HxPushType) =
        HxSilentModeCacheEntity(enabled, type, 0L, null, null)

    @Test
    fun subtitlePrefixesGroupSenderExceptAdmin() {
        val item = toMessageParentItemUiEntity(group)
        assertEquals("Tom: hi", item.subTitle)
        assertEquals("", item.timeString)
        assertEquals("[full] hi", toMessageParentItemUiEntity(group.copy(latestMessageSenderName = "admin")).subTitle)
        assertEquals("hi", toMessageParentItemUiEntity(group.copy(type = HxChatType.Chat, latestMessageContent = "")).subTitle)
    }

    @Test
    fun mutedOnlyForEnabledNoneOrMentionOnly() {
        fun isMuted(mode: HxSilentModeCacheEntity?) =
            toMessageParentItemUiEntity(group.copy(silentMode = mode)).imConversationExtraData!!.isDisturbEnabled
        assertTrue(isMuted(muted(true, HxPushType.NONE)))
        assertTrue(isMuted(muted(true, HxPushType.MENTION_ONLY)))
        assertFalse(isMuted(muted(true, HxPushType.ALL)))
        assertFalse(isMuted(muted(false, HxPushType.NONE)))
        assertFalse(isMuted(null))
    }
}
