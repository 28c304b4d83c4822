package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Private remarks never leave the chat: they are replaced by the public nickname. */
class MergeForwardPublicNameSanitizeTest {
    private val suffix = "的聊天记录"
    private val users = mapOf("u1" to UserBasicInfoCacheEntity(userId = "u1", nickname = "Ann", remark = "Bob"))

    @Test
    fun titleAndSummaryReplaceRemarksWithPublicNames() {
        assertEquals("Ann$suffix", sanitizeMergeForwardTitlePublicNames(" Bob$suffix ", users))
        assertEquals("Ann和Cat$suffix", sanitizeMergeForwardTitlePublicNames("Bob和Cat$suffix", users))
        assertEquals("Cat和Ann$suffix", sanitizeMergeForwardTitlePublicNames("Cat和Bob$suffix", users))
        assertEquals("Bob notes", sanitizeMergeForwardTitlePublicNames("Bob notes", users))
        assertEquals("Ann: hi\nCat: yo\nAnn：hey",
            sanitizeMergeForwardSummaryPublicNames("Bob: hi\nCat: yo\nBob：hey", users))
    }

    @Test
    fun titleIsRewrittenOnceNotChainedThroughAnotherUsersRemark() {
        // u2's remark equals u1's public name; the title must show u1's name, not u2's.
        val chained = users + ("u2" to UserBasicInfoCacheEntity(userId = "u2", nickname = "Zed", remark = "Ann"))
        assertEquals("Ann$suffix", sanitizeMergeForwardTitlePublicNames("Bob$suffix", chained))
        assertEquals("Ann和Cat$suffix", sanitizeMergeForwardTitlePublicNames("Bob和Cat$suffix", chained))
    }

    @Test
    fun ambiguousRemarkIsLeftAlone() {
        val twoBobs = users + ("u2" to UserBasicInfoCacheEntity(userId = "u2", nickname = "Eve", remark = "Bob"))
        assertEquals("Bob: hi", sanitizeMergeForwardSummaryPublicNames("Bob: hi", twoBobs))
    }

    @Test
    fun publicNameFallsBackToDefaultThenIdThenLiteral() {
        assertEquals("Ann", users.resolvePublicMessageName(" u1 ", "Bob"))
        assertEquals("Tom", users.resolvePublicMessageName("u9", " Tom "))
        assertEquals("u9", users.resolvePublicMessageName("u9", " "))
        assertEquals("用户", users.resolvePublicMessageName(" ", ""))
        val noNick = mapOf("u3" to UserBasicInfoCacheEntity(userId = "u3", remark = "Secret"))
        assertEquals("u3", noNick.resolvePublicMessageName("u3", "Secret"))
    }
}
