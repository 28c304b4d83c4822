/*
 * Fetches a note's detail and its comments, and submits and deletes comments, by passing each
 * request entity straight to squareNet, which the base SquareNetViewModel receives as net from
 * this constructor. Each method wraps exactly one squareNet call in tryCatchError, labelled with
 * the method's own name, and returns that call's nullable result unchanged, so nothing is kept
 * between calls and they can run in any order.
 */
package com.valrera.petpal.core.domain.square.net

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.entity.square.FeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity
import com.valrera.petpal.core.entity.square.PostCommentNetEntity
import com.valrera.petpal.core.entity.square.PostCommentSubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity

class NoteNetViewModel(
    net:ISquareNet,
): SquareNetViewModel(net) {

    /**
     * Tag string set to this class's name, replacing the base class value.
     */
    override var TAG: String = "NoteNetViewModel"

    //-----------------------------------------------------------------------------------
    //笔记详情
    //-----------------------------------------------------------------------------------

    /**
     * 查询笔记
     */
    suspend fun obtainFeedDetailFromNet(requestFeedIdNetEntity: RequestFeedIdNetEntity): FeedDetailNetEntity? {
        // The label matches the method name so anything tryCatchError does with it can be traced
        // to this call; a null result reaches the caller unchanged.
        return tryCatchError("obtainFeedDetailFromNet"){
            squareNet.requestFeedDetail(requestFeedIdNetEntity)
        }
    }

    /**
     * 查询笔记评论一级评论
     */
    suspend fun obtainFeedCommentQueryFromNet(requestFeedIdNetEntity: RequestFeedCommentQueryNetEntity): List<PostCommentNetEntity>? {
        // Returns top-level comments only; replies under a comment come from
        // obtainFeedCommentQuerySubFromNet, and the parameter, though named like a feed-id entity,
        // is the comment query entity.
        return tryCatchError("obtainFeedCommentQueryFromNet"){
            squareNet.requestFeedCommentQuery(requestFeedIdNetEntity)
        }
    }

    /**
     * 查询笔记评论二级评论
     */
    suspend fun obtainFeedCommentQuerySubFromNet(feedCommentQuerySubNetEntity: RequestFeedCommentQuerySubNetEntity): List<PostCommentSubNetEntity>? {
        // Replies come back as PostCommentSubNetEntity items, a different element type from the
        // top-level comment list.
        return tryCatchError("obtainFeedCommentQuerySubFromNet"){
            squareNet.requestFeedCommentQuerySub(feedCommentQuerySubNetEntity)
        }
    }

    /**
     * 提交笔记评论
     */
    suspend fun obtainFeedCommentSubmitFromNet(entity: RequestFeedCommentSubmitNetEntity): FeedCommentSubmitNetEntity? {
        // The submit entity is passed through exactly as given; this method adds nothing to it.
        return tryCatchError("obtainFeedCommentSubmitFromNet"){
            squareNet.requestFeedCommentSubmit(entity)
        }
    }

    /**
     * 删除评论
     */
    suspend fun obtainFeedCommentDeleteFromNet(entity: RequestFeedCommentDeleteNetEntity): Boolean? {
        // The Boolean? type lets a caller tell a false answer apart from a null result.
        return tryCatchError("obtainFeedCommentDeleteFromNet"){
            squareNet.requestFeedCommentDelete(entity)
        }
    }
}
