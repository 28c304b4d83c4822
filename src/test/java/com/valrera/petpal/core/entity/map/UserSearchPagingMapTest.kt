package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.user.SearchUserListCacheEntity
import com.valrera.petpal.core.entity.user.SearchUserNetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserSearchPagingMapTest {
    @Test
    fun pagesAppendIdsSkipBlankUsersAndKeepTheCursor() {
        val target = SearchUserListCacheEntity(userIdList = listOf("a"), nextLastId = "a")
        listOf(SearchUserNetEntity(userId = "b", followRelationType = 3), SearchUserNetEntity(followRelationType = 1))
            .toUserSearchListCacheEntity(target)
        assertTrue(target.hasMore)
        assertEquals("a", target.nextLastId)
        assertEquals(listOf("a", "b"), target.userIdList)
        assertTrue(target.userData.getValue("b").isFollowed && target.userData.getValue("b").isFans)

        emptyList<SearchUserNetEntity>().toUserSearchListCacheEntity(target)
        assertFalse(target.hasMore)
        assertEquals(listOf("a", "b"), target.userIdList)
    }

    @Test
    fun relationCodesMapToFollowedAndFan() {
        assertEquals(Pair(true, false), 1.toFollowRelationType())
        assertEquals(Pair(false, true), 2.toFollowRelationType())
        assertEquals(Pair(false, false), 0.toFollowRelationType())
        val unknown = SearchUserNetEntity(userId = "c").toUserSearchCacheEntity()
        assertFalse(unknown.isFollowed || unknown.isFans)
    }
}
