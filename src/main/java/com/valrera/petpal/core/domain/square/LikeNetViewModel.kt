/*
 * Sends like and collection toggles for comments and feed posts to the network. Each public call
 * pairs an action ("like" or "collection") with a target ("comment" or "feed"). It wraps that pair
 * and the item's bizId in a submit or cancel request entity, then passes it to one of two private
 * helpers. Each helper runs the matching squareNet call through the inherited executeNetRequest.
 * The non-suspend methods launch the suspend ones in viewModelScope so UI code needs no coroutine,
 * while the suspend ones let a caller await completion; no state is kept between calls.
 */
package com.valrera.petpal.core.domain.square

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.RequestLikeCollectionCancelNetEntity
import com.valrera.petpal.core.entity.square.RequestLikeCollectionSubmitNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three user dependencies only feed the NetViewModel base; this class itself uses squareNet
 * alone.
 */
@HiltViewModel
class LikeNetViewModel @Inject constructor(
    private val squareNet: ISquareNet,
    private val userNet: IUserNet,
    private val userCache: IUserCache,
    private val userDataStore: IUserDataStore
) : NetViewModel(userNet, userCache, userDataStore) {

    /**
     * Every undo path ends here, with the string passed to executeNetRequest naming the call.
     */
    private suspend fun obtainLikeCollectionCancelFromNet(
        request: RequestLikeCollectionCancelNetEntity
    ) = executeNetRequest("obtainLikeCollectionCancelFromNet") {
        squareNet.requestLikeCollectionCancel(request)
    }

    /**
     * Every like or collect path ends here; the submit and cancel entities take the same three
     * values in the same order.
     */
    private suspend fun obtainLikeCollectionSubmitFromNet(
        request: RequestLikeCollectionSubmitNetEntity
    ) = executeNetRequest("obtainLikeCollectionSubmitFromNet") {
        squareNet.requestLikeCollectionSubmit(request)
    }

    /**
     * Fire-and-forget wrapper: it returns at once, and viewModelScope cancels the request if the
     * view model is cleared first.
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

    fun cancelPostlikeByNet(bizId: String) {
        viewModelScope.launch {
            requestUnlike4PostByNet(bizId)
        }
    }

    /**
     * The block body drops whatever executeNetRequest yields, so a caller learns only that the
     * call finished; for example, bizId "42" sends ("collection", "comment", "42").
     */
    suspend fun requestCollect4CommentByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                "collection",
                "comment",
                bizId
            )
        )
    }

    /**
     * Posts are addressed as "feed" here, not "post", and every other post method uses that value
     * too.
     */
    suspend fun requestCollect4PostByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                "collection",
                "feed",
                bizId
            )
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
                "like",
                "comment",
                bizId
            )
        )
    }

    suspend fun requestLike4PostByNet(bizId: String) {
        obtainLikeCollectionSubmitFromNet(
            RequestLikeCollectionSubmitNetEntity(
                "like",
                "feed",
                bizId
            )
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
     * The cancel entity reuses the exact action and target pair used to submit, so an undo must
     * send identical first two values.
     */
    suspend fun requestUncollect4CommentByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                "collection",
                "comment",
                bizId
            )
        )
    }

    suspend fun requestUncollect4PostByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                "collection",
                "feed",
                bizId
            )
        )
    }

    suspend fun requestUnlike4CommentByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                "like",
                "comment",
                bizId
            )
        )
    }

    /**
     * This method is the undo for requestLike4PostByNet, sending ("like", "feed", bizId) to the
     * cancel endpoint.
     */
    suspend fun requestUnlike4PostByNet(bizId: String) {
        obtainLikeCollectionCancelFromNet(
            RequestLikeCollectionCancelNetEntity(
                "like",
                "feed",
                bizId
            )
        )
    }

}
