/*
 * Implements the square feature's network interface by sending each call to one V1 remote API,
 * with one endpoint per method. Each method passes its request entity to the matching API call
 * unchanged and chains handleApiResponse on the call's result. It runs that chain inside
 * executeNetworkRequest from the base class and returns the outcome as the interface's declared
 * type. The only state is the injected API object, and no method reads or writes anything shared,
 * so this class imposes no order on calls.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.entity.square.CyclopediaDetailNetEntity
import com.valrera.petpal.core.entity.square.EditAddNoteNetEntity
import com.valrera.petpal.core.entity.square.FeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity
import com.valrera.petpal.core.entity.square.FeedLikeCollectionSubmitNetEntity
import com.valrera.petpal.core.entity.square.FeedSearchConditionNetEntity
import com.valrera.petpal.core.entity.square.FeedUploadTokenResponseNetEntity
import com.valrera.petpal.core.entity.square.PostCommentNetEntity
import com.valrera.petpal.core.entity.square.PostCommentSubNetEntity
import com.valrera.petpal.core.entity.square.PostListNetEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestCreatePostNetEntity
import com.valrera.petpal.core.entity.square.RequestCyclopediaDetailNetEntity
import com.valrera.petpal.core.entity.square.RequestEditAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.core.entity.square.RequestGetUploadTokenNetEntity
import com.valrera.petpal.core.entity.square.RequestLikeCollectionCancelNetEntity
import com.valrera.petpal.core.entity.square.RequestLikeCollectionSubmitNetEntity
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity
import com.valrera.petpal.core.entity.square.RequestQueryShareNetEntity
import com.valrera.petpal.core.entity.square.RequestSearchConditionNetEntity
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity
import com.valrera.petpal.core.entity.square.RequestSquareFeedExposureNetEntity
import com.valrera.petpal.core.entity.square.RequestUpdateOpenStatusNetEntity
import com.valrera.petpal.core.entity.square.RequestUserFollowListNetEntity
import com.valrera.petpal.core.entity.square.RequestUserFollowNetEntity
import com.valrera.petpal.core.entity.square.RequestUserHomeListNetEntity
import com.valrera.petpal.core.entity.square.RequestUserUnfollowNetEntity
import com.valrera.petpal.core.entity.square.ShareResponseNetEntity
import com.valrera.petpal.core.entity.square.UserFollowListItemNetEntity
import com.valrera.petpal.core.network.api.v1.SquareV1NetApi

/**
 * The constructor-injected API is the only dependency, and no method builds its own client, so
 * replacing it (for example with a test double) changes every endpoint at once. No try or catch
 * appears in this class, so any failure handling comes from executeNetworkRequest or
 * handleApiResponse.
 */
class SquareNetworkService(private val squareV1NetApi: SquareV1NetApi) : BaseNetworkService(), ISquareNet {

    /**
     * addNote and requestSaveOrUpdateDraft take the same request type, RequestAddNoteNetEntity.
     * Only the method called decides which endpoint receives it; the entity's contents play no
     * part.
     */
    override suspend fun addNote(
        entity: RequestAddNoteNetEntity
    ): String = executeNetworkRequest { squareV1NetApi.addNoteV1(entity).handleApiResponse() }

    /**
     * The API method here is cyclopediaDetailV1, without the request prefix, so trace the endpoint
     * by that name rather than by this wrapper's name.
     */
    override suspend fun requestCyclopediaDetail(
        entity: RequestCyclopediaDetailNetEntity
    ): CyclopediaDetailNetEntity =
        executeNetworkRequest { squareV1NetApi.cyclopediaDetailV1(entity).handleApiResponse() }

    /**
     * Takes the same RequestFeedIdNetEntity as requestFeedDetail. One id object can reach either
     * endpoint, and only the method chosen separates the delete from the detail fetch.
     */
    override suspend fun requestDeleteFeed(
        entity: RequestFeedIdNetEntity
    ): Boolean = executeNetworkRequest { squareV1NetApi.requestDeleteFeedV1(entity).handleApiResponse() }

    /**
     * Unlike addNote, this returns a full EditAddNoteNetEntity rather than a String, so callers
     * get a structured result from this endpoint.
     */
    override suspend fun requestEditAddNoteDetail(
        entity: RequestEditAddNoteNetEntity
    ): EditAddNoteNetEntity =
        executeNetworkRequest { squareV1NetApi.requestEditAddNoteDetailV1(entity).handleApiResponse() }

    override suspend fun requestFeedCommentDelete(
        entity: RequestFeedCommentDeleteNetEntity
    ): Boolean =
        executeNetworkRequest { squareV1NetApi.requestFeedCommentDeleteV1(entity).handleApiResponse() }

    /**
     * Returns PostCommentNetEntity items. Replies use requestFeedCommentQuerySub, which has its
     * own request type and returns PostCommentSubNetEntity, so the two lists are fetched by
     * separate calls.
     */
    override suspend fun requestFeedCommentQuery(
        entity: RequestFeedCommentQueryNetEntity
    ): List<PostCommentNetEntity> =
        executeNetworkRequest { squareV1NetApi.requestFeedCommentQueryV1(entity).handleApiResponse() }

    override suspend fun requestFeedCommentQuerySub(
        entity: RequestFeedCommentQuerySubNetEntity
    ): List<PostCommentSubNetEntity> =
        executeNetworkRequest { squareV1NetApi.requestFeedCommentQuerySubV1(entity).handleApiResponse() }

    /**
     * Returns a FeedCommentSubmitNetEntity rather than a Boolean, while requestFeedCommentDelete
     * returns only a Boolean.
     */
    override suspend fun requestFeedCommentSubmit(
        entity: RequestFeedCommentSubmitNetEntity
    ): FeedCommentSubmitNetEntity =
        executeNetworkRequest { squareV1NetApi.requestFeedCommentSubmitV1(entity).handleApiResponse() }

    override suspend fun requestFeedDetail(
        entity: RequestFeedIdNetEntity
    ): FeedDetailNetEntity =
        executeNetworkRequest { squareV1NetApi.requestFeedDetailV1(entity).handleApiResponse() }

    /**
     * Returns a Boolean, taken from whatever handleApiResponse yields for this endpoint's
     * response.
     */
    override suspend fun requestFeedExposure(
        entity: RequestSquareFeedExposureNetEntity
    ): Boolean =
        executeNetworkRequest { squareV1NetApi.requestFeedExposureV1(entity).handleApiResponse() }

    /**
     * requestFirstPageList, requestSearchFeed and requestUserHomeList all return
     * PostListNetEntity, so one list-handling path can consume the result of any of the three.
     */
    override suspend fun requestFirstPageList(
        entity: RequestPostListNetEntity
    ): PostListNetEntity =
        executeNetworkRequest { squareV1NetApi.requestFirstPageListV1(entity).handleApiResponse() }

    /**
     * The wrapper name requestGetUploadToken maps to the API method getUploadTokenV1, not to a
     * name that starts with request.
     */
    override suspend fun requestGetUploadToken(
        entity: RequestGetUploadTokenNetEntity
    ): FeedUploadTokenResponseNetEntity =
        executeNetworkRequest { squareV1NetApi.getUploadTokenV1(entity).handleApiResponse() }

    /**
     * Returns a String, the same result type as addNote and requestSaveOrUpdateDraft, although it
     * takes a different request entity, RequestCreatePostNetEntity.
     */
    override suspend fun requestIssueFeed(
        entity: RequestCreatePostNetEntity
    ): String = executeNetworkRequest { squareV1NetApi.requestIssueFeedV1(entity).handleApiResponse() }

    /**
     * Cancel returns a Boolean, while submit returns a FeedLikeCollectionSubmitNetEntity, so the
     * two directions need separate result handling.
     */
    override suspend fun requestLikeCollectionCancel(
        entity: RequestLikeCollectionCancelNetEntity
    ): Boolean =
        executeNetworkRequest { squareV1NetApi.requestLikeCollectionCancelV1(entity).handleApiResponse() }

    override suspend fun requestLikeCollectionSubmit(
        entity: RequestLikeCollectionSubmitNetEntity
    ): FeedLikeCollectionSubmitNetEntity =
        executeNetworkRequest { squareV1NetApi.requestLikeCollectionSubmitV1(entity).handleApiResponse() }

    override suspend fun requestQueryShare(
        entity: RequestQueryShareNetEntity
    ): ShareResponseNetEntity =
        executeNetworkRequest { squareV1NetApi.requestQueryShareV1(entity).handleApiResponse() }

    /**
     * Uses a different endpoint from addNote for the same entity type. A caller can therefore send
     * one built entity to either path.
     */
    override suspend fun requestSaveOrUpdateDraft(
        entity: RequestAddNoteNetEntity
    ): String = executeNetworkRequest { squareV1NetApi.requestSaveOrUpdateDraftV1(entity).handleApiResponse() }

    /**
     * Fetches FeedSearchConditionNetEntity through its own endpoint. Results come from
     * requestSearchFeed, which takes a different request type.
     */
    override suspend fun requestSearchCondition(
        entity: RequestSearchConditionNetEntity
    ): FeedSearchConditionNetEntity =
        executeNetworkRequest { squareV1NetApi.requestSearchConditionV1(entity).handleApiResponse() }

    override suspend fun requestSearchFeed(
        entity: RequestSearchFeedNetEntity
    ): PostListNetEntity =
        executeNetworkRequest { squareV1NetApi.requestSearchFeedV1(entity).handleApiResponse() }

    /**
     * Returns a String, not a Boolean like the other status-style calls in this class.
     */
    override suspend fun requestUpdateOpenStatus(
        entity: RequestUpdateOpenStatusNetEntity
    ): String =
        executeNetworkRequest { squareV1NetApi.requestUpdateOpenStatusV1(entity).handleApiResponse() }

    /**
     * requestUserFollow and requestUserUnfollow each take their own request type and both return a
     * Boolean.
     */
    override suspend fun requestUserFollow(
        entity: RequestUserFollowNetEntity
    ): Boolean =
        executeNetworkRequest { squareV1NetApi.requestUserFollowV1(entity).handleApiResponse() }

    /**
     * Returns a list of UserFollowListItemNetEntity rather than a paged wrapper like
     * PostListNetEntity.
     */
    override suspend fun requestUserFollowList(
        entity: RequestUserFollowListNetEntity
    ): List<UserFollowListItemNetEntity> =
        executeNetworkRequest { squareV1NetApi.requestUserFollowListV1(entity).handleApiResponse() }

    override suspend fun requestUserHomeList(
        entity: RequestUserHomeListNetEntity
    ): PostListNetEntity =
        executeNetworkRequest { squareV1NetApi.requestUserHomeListV1(entity).handleApiResponse() }

    /**
     * Takes RequestUserUnfollowNetEntity, a separate type from the follow request, so the two
     * calls are not built from the same object.
     */
    override suspend fun requestUserUnfollow(
        entity: RequestUserUnfollowNetEntity
    ): Boolean =
        executeNetworkRequest { squareV1NetApi.requestUserUnfollowV1(entity).handleApiResponse() }
}
