/*
 * Declares the square's network calls for feeds, comments, likes, follows, search, sharing and
 * notes. Every method follows Kotlin's suspend convention: it returns either its result or the
 * coroutine suspension marker, and in the second case it later resumes the given continuation with
 * a value or an exception. A Java caller must therefore check for that marker before treating the
 * returned Object as the result. Several calls share request or response types, so one entity
 * shape serves more than one endpoint.
 */
package com.valrera.petpal.core.domain.square;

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

import kotlin.coroutines.Continuation;

/**
 * Results come in four shapes, a response entity, a List of entities, a Boolean or a String, and
 * the declared continuation type tells the caller which one to expect.
 */
public interface ISquareNet {

    /**
     * Takes a RequestGetUploadTokenNetEntity and yields a FeedUploadTokenResponseNetEntity; no
     * other method here returns that type.
     */
    Object requestGetUploadToken(RequestGetUploadTokenNetEntity params, Continuation<? super FeedUploadTokenResponseNetEntity> continuation);

    /**
     * Yields a String rather than an entity, as addNote, requestSaveOrUpdateDraft and
     * requestUpdateOpenStatus also do; what that String holds is not typed here.
     */
    Object requestIssueFeed(RequestCreatePostNetEntity params, Continuation<? super String> continuation);

    /** 首页精选*/
    Object requestFirstPageList(RequestPostListNetEntity params, Continuation<? super PostListNetEntity> continuation);

    /** 分享动态 */
    Object requestQueryShare(RequestQueryShareNetEntity params, Continuation<? super ShareResponseNetEntity> continuation);


    /**
     * Takes a RequestSquareFeedExposureNetEntity and yields only a Boolean, so no response data
     * comes back.
     */
    Object requestFeedExposure(RequestSquareFeedExposureNetEntity params, Continuation<? super Boolean> continuation);

    /**
     * 帖子点赞
     */
    Object requestLikeCollectionSubmit(RequestLikeCollectionSubmitNetEntity params, Continuation<? super FeedLikeCollectionSubmitNetEntity> continuation);

    /**
     * 帖子点赞取消
     */
    Object requestLikeCollectionCancel(RequestLikeCollectionCancelNetEntity params, Continuation<? super Boolean> continuation);

    /**
     * 帖子删除
     */
    Object requestDeleteFeed(RequestFeedIdNetEntity params, Continuation<? super Boolean> continuation);

    /**
     * Yields a String, not a Boolean like the delete and cancel calls declared beside it.
     */
    Object requestUpdateOpenStatus(RequestUpdateOpenStatusNetEntity params, Continuation<? super String> continuation);

    /**
     * Takes the same RequestFeedIdNetEntity as requestDeleteFeed, so one feed-id request object
     * can drive both the detail fetch and the delete.
     */
    Object requestFeedDetail(RequestFeedIdNetEntity params, Continuation<? super FeedDetailNetEntity> continuation);

    /**
     * 添加评论 *
     */
    Object requestFeedCommentSubmit(RequestFeedCommentSubmitNetEntity params, Continuation<? super FeedCommentSubmitNetEntity> continuation);

    /**
     * 广场-搜索条件
     */
    Object requestSearchCondition(RequestSearchConditionNetEntity params, Continuation<? super FeedSearchConditionNetEntity> continuation);

    /**
     * 广场-搜索帖子
     */
    Object requestSearchFeed(RequestSearchFeedNetEntity params, Continuation<? super PostListNetEntity> continuation);

    /** 查询评论列表 *   */
    Object requestFeedCommentQuery(RequestFeedCommentQueryNetEntity params, Continuation<? super List<PostCommentNetEntity>> continuation);

    /** 查询二级评论列表 */
    Object requestFeedCommentQuerySub(RequestFeedCommentQuerySubNetEntity params, Continuation<? super List<PostCommentSubNetEntity>> continuation);

    /**
     * 删除评论
     */
    Object requestFeedCommentDelete(RequestFeedCommentDeleteNetEntity params, Continuation<? super Boolean> continuation);

    /**
     * 获取单宠物/看护的详情
     */
    Object requestCyclopediaDetail(RequestCyclopediaDetailNetEntity params, Continuation<? super CyclopediaDetailNetEntity> continuation);

    /**
     * 用户关注
     */
    Object requestUserFollow(RequestUserFollowNetEntity params, Continuation<? super Boolean> continuation);

    /**
     * 取消关注
     */
    Object requestUserUnfollow(RequestUserUnfollowNetEntity params, Continuation<? super Boolean> continuation);

    /**
     * 获取用户关注列表
     */
    Object requestUserFollowList(RequestUserFollowListNetEntity params, Continuation<? super List<UserFollowListItemNetEntity>> continuation);

    /**
     * Yields PostListNetEntity, the same type as requestFirstPageList and requestSearchFeed, so
     * one list-handling path can serve all three.
     */
    Object requestUserHomeList(RequestUserHomeListNetEntity params, Continuation<? super PostListNetEntity> continuation);

    /** 新增笔记 */
    Object addNote(RequestAddNoteNetEntity params, Continuation<? super String> continuation);

    /** 获取编辑新增笔记的详情 */
    Object requestEditAddNoteDetail(RequestEditAddNoteNetEntity params, Continuation<? super EditAddNoteNetEntity> continuation);

    /** 保存或更新草稿 */
    Object requestSaveOrUpdateDraft(RequestAddNoteNetEntity params, Continuation<? super String> continuation);
}
