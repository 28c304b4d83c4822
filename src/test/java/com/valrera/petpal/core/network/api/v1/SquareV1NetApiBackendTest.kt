package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.square.RequestCreatePostNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.core.entity.square.RequestLikeCollectionSubmitNetEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class SquareV1NetApiBackendTest {
    @Test
    fun issuedPostIsReadBackAndALikeCountsOncePerUser() = BackendCalls().use { b ->
        val square = b.api<SquareV1NetApi>()
        b.signIn("13600000000")
        val feedId = b.call { square.requestIssueFeedV1(RequestCreatePostNetEntity(content = "Walk in the park", publicStatus = "1")) }.data!!
        assertEquals("Walk in the park", b.call { square.requestFeedDetailV1(RequestFeedIdNetEntity(feedId)) }.data!!.content)

        b.signIn("13600000001")
        val like = RequestLikeCollectionSubmitNetEntity(type = "LIKE", bizType = "FEED", bizId = feedId)
        b.call { square.requestLikeCollectionSubmitV1(like) }
        b.call { square.requestLikeCollectionSubmitV1(like) }
        assertEquals(1, b.call { square.requestFeedDetailV1(RequestFeedIdNetEntity(feedId)) }.data!!.likeCount)
    }
}
