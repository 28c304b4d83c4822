/*
 * Declares the Retrofit service for the feed square: sharing, likes and collections, comments and
 * sub-comments, feed detail and deletion, following, publishing notes and drafts, search, upload
 * tokens and exposure reporting. Every method is a POST made into a Kotlin suspend call by its
 * trailing Continuation, with the response wrapped in NetResponse. Several methods share routes or
 * request entities, so changing one path or type can affect more than one caller. The home list,
 * search and index list calls all decode PostListNetEntity.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.square.CyclopediaDetailNetEntity;
import com.valrera.petpal.core.entity.square.EditAddNoteNetEntity;
import com.valrera.petpal.core.entity.square.FeedCommentSubmitNetEntity;
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity;
import com.valrera.petpal.core.entity.square.FeedLikeCollectionSubmitNetEntity;
import com.valrera.petpal.core.entity.square.FeedSearchConditionNetEntity;
import com.valrera.petpal.core.entity.square.FeedUploadTokenResponseNetEntity;
import com.valrera.petpal.core.entity.square.PostCommentNetEntity;
import com.valrera.petpal.core.entity.square.PostCommentSubNetEntity;
import com.valrera.petpal.core.entity.square.PostListNetEntity;
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity;
import com.valrera.petpal.core.entity.square.RequestCreatePostNetEntity;
import com.valrera.petpal.core.entity.square.RequestCyclopediaDetailNetEntity;
import com.valrera.petpal.core.entity.square.RequestEditAddNoteNetEntity;
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity;
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity;
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity;
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity;
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity;
import com.valrera.petpal.core.entity.square.RequestGetUploadTokenNetEntity;
import com.valrera.petpal.core.entity.square.RequestLikeCollectionCancelNetEntity;
import com.valrera.petpal.core.entity.square.RequestLikeCollectionSubmitNetEntity;
import com.valrera.petpal.core.entity.square.RequestPostListNetEntity;
import com.valrera.petpal.core.entity.square.RequestQueryShareNetEntity;
import com.valrera.petpal.core.entity.square.RequestSearchConditionNetEntity;
import com.valrera.petpal.core.entity.square.RequestSearchFeedNetEntity;
import com.valrera.petpal.core.entity.square.RequestSquareFeedExposureNetEntity;
import com.valrera.petpal.core.entity.square.RequestUpdateOpenStatusNetEntity;
import com.valrera.petpal.core.entity.square.RequestUserFollowListNetEntity;
import com.valrera.petpal.core.entity.square.RequestUserFollowNetEntity;
import com.valrera.petpal.core.entity.square.RequestUserHomeListNetEntity;
import com.valrera.petpal.core.entity.square.RequestUserUnfollowNetEntity;
import com.valrera.petpal.core.entity.square.ShareResponseNetEntity;
import com.valrera.petpal.core.entity.square.UserFollowListItemNetEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface SquareV1NetApi {
    /**
     * Share data is fetched from the common route, not a feed route.
     */
    @POST("v1/common/query/share")
    public Object requestQueryShareV1(@Body RequestQueryShareNetEntity requestQueryShareNetEntity, Continuation<? super NetResponse<ShareResponseNetEntity>> continuation);

    /**
     * Submitting a like or collection returns a FeedLikeCollectionSubmitNetEntity, while
     * cancelling below returns only a Boolean.
     */
    @POST("v1/feed/like-collection/submit")
    public Object requestLikeCollectionSubmitV1(@Body RequestLikeCollectionSubmitNetEntity requestLikeCollectionSubmitNetEntity, Continuation<? super NetResponse<FeedLikeCollectionSubmitNetEntity>> continuation);

    @POST("v1/feed/like-collection/cancel")
    public Object requestLikeCollectionCancelV1(@Body RequestLikeCollectionCancelNetEntity requestLikeCollectionCancelNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * A submitted comment returns its own entity, and the query routes below return top-level
     * comments and sub-comments as separate lists with separate item types.
     */
    @POST("v1/feed/comment/submit")
    public Object requestFeedCommentSubmitV1(@Body RequestFeedCommentSubmitNetEntity requestFeedCommentSubmitNetEntity, Continuation<? super NetResponse<FeedCommentSubmitNetEntity>> continuation);

    @POST("v1/feed/comment/query")
    public Object requestFeedCommentQueryV1(@Body RequestFeedCommentQueryNetEntity requestFeedCommentQueryNetEntity, Continuation<? super NetResponse<List<PostCommentNetEntity>>> continuation);

    @POST("v1/feed/comment/querySub")
    public Object requestFeedCommentQuerySubV1(@Body RequestFeedCommentQuerySubNetEntity requestFeedCommentQuerySubNetEntity, Continuation<? super NetResponse<List<PostCommentSubNetEntity>>> continuation);

    /**
     * Delete reports success as a Boolean, while a non-2xx status instead throws HttpException
     * from the suspended call.
     */
    @POST("v1/feed/comment/delete")
    public Object requestFeedCommentDeleteV1(@Body RequestFeedCommentDeleteNetEntity requestFeedCommentDeleteNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * RequestFeedIdNetEntity is also the body of the feed delete call, so a change to it affects
     * both.
     */
    @POST("v1/feed/detail")
    public Object requestFeedDetailV1(@Body RequestFeedIdNetEntity requestFeedIdNetEntity, Continuation<? super NetResponse<FeedDetailNetEntity>> continuation);

    /**
     * Follow and unfollow below use separate request entities and both return a Boolean.
     */
    @POST("v1/user-follow/follow")
    public Object requestUserFollowV1(@Body RequestUserFollowNetEntity requestUserFollowNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    @POST("v1/user-follow/unfollow")
    public Object requestUserUnfollowV1(@Body RequestUserUnfollowNetEntity requestUserUnfollowNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * Decodes PostListNetEntity, the same list type the search and index list calls return.
     */
    @POST("v1/feed/userHomeList")
    public Object requestUserHomeListV1(@Body RequestUserHomeListNetEntity requestUserHomeListNetEntity, Continuation<? super NetResponse<PostListNetEntity>> continuation);

    /**
     * This call and addNoteV1 below post to the same issue route with different body types, and
     * both return a String.
     */
    @POST("v1/feed/issue")
    public Object requestIssueFeedV1(@Body RequestCreatePostNetEntity requestCreatePostNetEntity, Continuation<? super NetResponse<String>> continuation);

    /**
     * Same route as the call above, so the body type alone separates the two.
     */
    @POST("v1/feed/issue")
    public Object addNoteV1(@Body RequestAddNoteNetEntity requestAddNoteNetEntity, Continuation<? super NetResponse<String>> continuation);

    /**
     * Returns a String payload, like the two issue calls.
     */
    @POST("v1/feed/updateOpenStatus")
    public Object requestUpdateOpenStatusV1(@Body RequestUpdateOpenStatusNetEntity requestUpdateOpenStatusNetEntity, Continuation<? super NetResponse<String>> continuation);

    /**
     * Search conditions come back as one FeedSearchConditionNetEntity, and the search call below
     * takes its own request entity.
     */
    @POST("v1/feed/searchCondition")
    public Object requestSearchConditionV1(@Body RequestSearchConditionNetEntity requestSearchConditionNetEntity, Continuation<? super NetResponse<FeedSearchConditionNetEntity>> continuation);

    @POST("v1/feed/search")
    public Object requestSearchFeedV1(@Body RequestSearchFeedNetEntity requestSearchFeedNetEntity, Continuation<? super NetResponse<PostListNetEntity>> continuation);

    /**
     * Reuses RequestAddNoteNetEntity, so fields added for publishing a note also appear in draft
     * saves.
     */
    @POST("v1/feed/saveOrUpdateDraft")
    public Object requestSaveOrUpdateDraftV1(@Body RequestAddNoteNetEntity requestAddNoteNetEntity, Continuation<? super NetResponse<String>> continuation);

    @POST("v1/feed/delete")
    public Object requestDeleteFeedV1(@Body RequestFeedIdNetEntity requestFeedIdNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * The index list uses RequestPostListNetEntity and shares its result type with the other feed
     * list calls.
     */
    @POST("v1/feed/indexList")
    public Object requestFirstPageListV1(@Body RequestPostListNetEntity requestPostListNetEntity, Continuation<? super NetResponse<PostListNetEntity>> continuation);

    /**
     * Cyclopedia detail has its own request and response entities, separate from feed detail.
     */
    @POST("v1/feed/cyclopediaDetail")
    public Object cyclopediaDetailV1(@Body RequestCyclopediaDetailNetEntity requestCyclopediaDetailNetEntity, Continuation<? super NetResponse<CyclopediaDetailNetEntity>> continuation);

    /**
     * Returns EditAddNoteNetEntity, a type distinct from the RequestAddNoteNetEntity that is sent
     * when publishing or saving.
     */
    @POST("v1/feed/editDetail")
    public Object requestEditAddNoteDetailV1(@Body RequestEditAddNoteNetEntity requestEditAddNoteNetEntity, Continuation<? super NetResponse<EditAddNoteNetEntity>> continuation);

    /**
     * Unlike most routes here, this path starts with v2/ while the method name ends in V1, and the
     * token comes back as a FeedUploadTokenResponseNetEntity.
     */
    @POST("v2/feed/getUploadToken")
    public Object getUploadTokenV1(@Body RequestGetUploadTokenNetEntity requestGetUploadTokenNetEntity, Continuation<? super NetResponse<FeedUploadTokenResponseNetEntity>> continuation);

    /**
     * Also on the v2/ prefix, and exposure reporting returns only a Boolean.
     */
    @POST("v2/feed/exposure")
    public Object requestFeedExposureV1(@Body RequestSquareFeedExposureNetEntity requestSquareFeedExposureNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * Returns a list of UserFollowListItemNetEntity, which can be empty.
     */
    @POST("v1/user-follow/list")
    public Object requestUserFollowListV1(@Body RequestUserFollowListNetEntity requestUserFollowListNetEntity, Continuation<? super NetResponse<List<UserFollowListItemNetEntity>>> continuation);
}
