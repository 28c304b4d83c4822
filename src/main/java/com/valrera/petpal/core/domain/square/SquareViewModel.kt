/*
 * Exposes suspend calls for the square feature to the UI layer. Each obtain method, and
 * addNoteFromNet, takes a ready-made request entity and runs the matching ISquareNet call inside
 * executeNetRequest from NetViewModel, labelled with a string tag. It returns whatever that helper
 * yields, typed as nullable. The user net, cache and data store are only handed to the
 * NetViewModel base; no method here uses them directly. No mutable state is held between calls.
 */
package com.valrera.petpal.core.domain.square

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.FeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity
import com.valrera.petpal.core.entity.square.PostCommentNetEntity
import com.valrera.petpal.core.entity.square.PostListNetEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestCreatePostNetEntity
import com.valrera.petpal.core.entity.square.RequestDeleteFeedNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedDetailNetEntity
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity
import com.valrera.petpal.core.entity.square.RequestUpdateOpenStatusNetEntity
import com.valrera.petpal.core.entity.square.RequestUserFollowListNetEntity
import com.valrera.petpal.core.entity.square.RequestUserFollowNetEntity
import com.valrera.petpal.core.entity.square.RequestUserHomeListNetEntity
import com.valrera.petpal.core.entity.square.RequestUserUnfollowNetEntity
import com.valrera.petpal.core.entity.square.UserFollowListItemNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * All four dependencies are public vals; the last three are passed unchanged to the NetViewModel
 * constructor.
 */
@HiltViewModel
class SquareViewModel (
    val squareNet: ISquareNet,
    val userNet: IUserNet,
    val userCache: IUserCache,
    val userDataStore: IUserDataStore,
): NetViewModel(userNet, userCache, userDataStore) {

    suspend fun obtainUserHomeListFromNet(request: RequestUserHomeListNetEntity): PostListNetEntity? {
        // The net call sits in the lambda, so it runs only when executeNetRequest invokes it. The
        // tag string is all that tells this request apart inside the helper.
        return executeNetRequest("requestUserHomeList") {
            squareNet.requestUserHomeList(request)
        }
    }

    /**
     * Builds a home-list request from plain arguments. For example, requestUserHomeList(7) sends
     * userId 7, type "feed", page 1, pageSize 20 and an empty keyword.
     */
    suspend fun requestUserHomeList(
        userId: Long,
        type: String = "feed",
        page: Int = 1,
        pageSize: Long = defaultPageSize,
        keyword: String = ""
    ) {
        // Named arguments tie each parameter to the entity field of the same name, so reordering
        // the entity's constructor does not change the mapping.
        obtainUserHomeListFromNet(
            RequestUserHomeListNetEntity(
                page = page,
                pageSize = pageSize,
                type = type,
                userId = userId,
                keyword = keyword
            )
        )

    }

    suspend fun obtainFeedDetailFromNet(request: RequestFeedDetailNetEntity): FeedDetailNetEntity? {
        return executeNetRequest("obtainFeedDetailFromNet") {
            squareNet.requestFeedDetail(request)
        }
    }

    /**
     * Returns the comment list for the request as a List of PostCommentNetEntity.
     */
    suspend fun obtainFeedCommentQueryFromNet(request: RequestFeedCommentQueryNetEntity): List<PostCommentNetEntity>? {
        return executeNetRequest("obtainFeedCommentQueryFromNet") {
            squareNet.requestFeedCommentQuery(request)
        }
    }

    suspend fun obtainFeedCommentDeleteFromNet(request: RequestFeedCommentDeleteNetEntity): Boolean? {
        return executeNetRequest("obtainFeedCommentDeleteFromNet") {
            squareNet.requestFeedCommentDelete(request)
        }
    }

    suspend fun obtainFeedCommentSubmitFromNet(request: RequestFeedCommentSubmitNetEntity): FeedCommentSubmitNetEntity? {
        return executeNetRequest("obtainFeedCommentSubmitFromNet") {
            squareNet.requestFeedCommentSubmit(request)
        }
    }

    /**
     * Returns the same element type as the comment query above, but takes its own request entity
     * and goes through requestFeedCommentQuerySub.
     */
    suspend fun obtainFeedCommentQuerySubFromNet(request: RequestFeedCommentQuerySubNetEntity): List<PostCommentNetEntity>? {
        return executeNetRequest("obtainFeedCommentQuerySubFromNet") {
            squareNet.requestFeedCommentQuerySub(request)
        }
    }

    /**
     * Yields the same PostListNetEntity type as the home list, so callers can handle both results
     * the same way.
     */
    suspend fun obtainSearchFeedFromNet(request: RequestSearchFeedNetEntity): PostListNetEntity? {
        return executeNetRequest("obtainSearchFeedFromNet") {
            squareNet.requestSearchFeed(request)
        }
    }

    suspend fun obtainUserFollowListFromNet(request: RequestUserFollowListNetEntity): List<UserFollowListItemNetEntity>? {
        return executeNetRequest("obtainUserFollowListFromNet") {
            squareNet.requestUserFollowList(request)
        }
    }

    /**
     * Follow and unfollow each take their own request type and each yield a Boolean?.
     */
    suspend fun obtainUserFollowFromNet(request: RequestUserFollowNetEntity): Boolean? {
        return executeNetRequest("obtainUserFollowFromNet") {
            squareNet.requestUserFollow(request)
        }
    }

    suspend fun obtainUserUnfollowFromNet(request: RequestUserUnfollowNetEntity): Boolean? {
        return executeNetRequest("obtainUserUnfollowFromNet") {
            squareNet.requestUserUnfollow(request)
        }
    }

    /**
     * Takes the same RequestCreatePostNetEntity as obtainIssueFeedFromNet, so one built entity can
     * go to either call. This one routes to requestSaveOrUpdateDraft.
     */
    suspend fun obtainSaveOrUpdateDraftFromNet(request: RequestCreatePostNetEntity): String? {
        return executeNetRequest("obtainSaveOrUpdateDraftFromNet") {
            squareNet.requestSaveOrUpdateDraft(request)
        }
    }

    suspend fun obtainDeleteFeedFromNet(request: RequestDeleteFeedNetEntity): Boolean? {
        return executeNetRequest("obtainDeleteFeedFromNet") {
            squareNet.requestDeleteFeed(request)
        }
    }

    /**
     * Routes to requestIssueFeed and returns a String?, like the draft call.
     */
    suspend fun obtainIssueFeedFromNet(request: RequestCreatePostNetEntity): String? {
        return executeNetRequest("obtainIssueFeedFromNet") {
            squareNet.requestIssueFeed(request)
        }
    }

    suspend fun obtainUpdateOpenStatusFromNet(request: RequestUpdateOpenStatusNetEntity): String? {
        return executeNetRequest("obtainUpdateOpenStatusFromNet") {
            squareNet.requestUpdateOpenStatus(request)
        }
    }

    /**
     * Unlike its neighbours it has no obtain prefix, and its tag matches its own name.
     */
    suspend fun addNoteFromNet(request: RequestAddNoteNetEntity): String? {
        return executeNetRequest("addNoteFromNet") {
            squareNet.addNote(request)
        }
    }

    companion object {
        /**
         * Declared as Long to match the pageSize parameter of requestUserHomeList, while page
         * stays an Int.
         */
        const val defaultPageSize = 20L
    }

}
