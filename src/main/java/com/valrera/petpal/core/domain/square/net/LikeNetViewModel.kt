/*
 * Sends like and collection toggles for comments and feed posts to the server through
 * `ISquareNet`. Each non-suspend method launches a coroutine in `viewModelScope` that calls the
 * matching suspend method. That method builds a request from a `type` ("like" or "collection"), a
 * `bizType` ("comment" or "feed") and the caller's `bizId`. It then passes the request to one of
 * two private helpers, which wrap the network call in `tryCatchError`. No state is kept beyond the
 * injected `squareNet`, and every server result is discarded.
 */
package com.valrera.petpal.core.domain.square.net

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.FeedLikeCollectionSubmitNetEntity
import com.valrera.petpal.core.entity.square.RequestLikeCollectionCancelNetEntity
import com.valrera.petpal.core.entity.square.RequestLikeCollectionSubmitNetEntity
import kotlinx.coroutines.launch

class LikeNetViewModel(
    private val squareNet: ISquareNet,
) : NetViewModel() {
    override var TAG: String = "LikeNetViewModel"

    /**
     * Shared path for all four unlike and uncollect methods; the label passed to `tryCatchError`
     * names this helper, and its nullable `Boolean` result is ignored by every caller in this
     * class.
     */
    private suspend fun obtainLikeCollectionCancelFromNet(entity: RequestLikeCollectionCancelNetEntity): Boolean? {
        return tryCatchError("obtainLikeCollectionCancelFromNet") {
            squareNet.requestLikeCollectionCancel(entity)
        }
    }

    /**
     * Shared path for all four like and collect methods; its nullable submit entity is likewise
     * ignored by every caller here.
     */
    private suspend fun obtainLikeCollectionSubmitFromNet(entity: RequestLikeCollectionSubmitNetEntity): FeedLikeCollectionSubmitNetEntity? {
        return tryCatchError("obtainLikeCollectionSubmitFromNet") {
            squareNet.requestLikeCollectionSubmit(entity)
        }
    }

    /**
     * Fire-and-forget wrapper: the caller gets no result or completion signal, and the coroutine
     * is cancelled with `viewModelScope` when the ViewModel is cleared.
     */
    fun cancelCommentCollectByNet(bizId: String) {
        viewModelScope.launch {
            requestUncollect4CommentByNet(bizId)
        }
    }

    fun cancelCommentLikeByNet(bizId: String) {
        viewModelScope.launch {
            requestUnlike4CommentByNet(bizId)
        }
    }

    fun cancelPostCollectByNet(bizId: String) {
        viewModelScope.launch {
            requestUncollect4PostByNet(bizId)
        }
    }

    /**
     * Same launch pattern as the other wrappers, so calling it twice quickly sends two independent
     * cancel requests with no ordering guarantee.
     */
    fun cancelPostlikeByNet(bizId: String) {
        viewModelScope.launch {
            requestUnlike4PostByNet(bizId)
        }
    }

    /**
     * Suspend variant, so a caller already in a coroutine can wait for the request to finish,
     * though it still receives nothing back.
     */
    suspend fun requestCollect4CommentByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                type = "collection",
                bizType = "comment",
                bizId = bizId,
            ),
        )
    }

    /**
     * Posts are sent with `bizType` "feed", not "post"; for example, `bizId` "42" yields type
     * "collection", bizType "feed", bizId "42".
     */
    suspend fun requestCollect4PostByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                type = "collection",
                bizType = "feed",
                bizId = bizId,
            ),
        )
    }

    fun requestCommentCollectByNet(bizId: String) {
        viewModelScope.launch {
            requestCollect4CommentByNet(bizId)
        }
    }

    fun requestCommentLikeByNet(bizId: String) {
        viewModelScope.launch {
            requestLike4CommentByNet(bizId)
        }
    }

    suspend fun requestLike4CommentByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                type = "like",
                bizType = "comment",
                bizId = bizId,
            ),
        )
    }

    suspend fun requestLike4PostByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                type = "like",
                bizType = "feed",
                bizId = bizId,
            ),
        )
    }

    fun requestPostCollectByNet(bizId: String) {
        viewModelScope.launch {
            requestCollect4PostByNet(bizId)
        }
    }

    fun requestPostLikeByNet(bizId: String) {
        viewModelScope.launch {
            requestLike4PostByNet(bizId)
        }
    }

    /**
     * Cancel requests reuse the same type and bizType pairs as submits, so each undo mirrors its
     * matching request method.
     */
    suspend fun requestUncollect4CommentByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                type = "collection",
                bizType = "comment",
                bizId = bizId,
            ),
        )
    }

    suspend fun requestUncollect4PostByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                type = "collection",
                bizType = "feed",
                bizId = bizId,
            ),
        )
    }

    suspend fun requestUnlike4CommentByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                type = "like",
                bizType = "comment",
                bizId = bizId,
            ),
        )
    }

    /**
     * Counterpart of `requestLike4PostByNet`, built from the same "like"/"feed" pair but sent
     * through the cancel helper.
     */
    suspend fun requestUnlike4PostByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                type = "like",
                bizType = "feed",
                bizId = bizId,
            ),
        )
    }
}
