/*
 * Changes a post's public status or deletes a post, each by building a request entity from the
 * post id and sending it through the constructor's squareNet inside tryCatchError.
 */
package com.valrera.petpal.core.domain.square.net

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.core.entity.square.RequestUpdateOpenStatusNetEntity

class PostStateNetViewModel(
    private val squareNet: ISquareNet,
):NetViewModel() {
    override var TAG: String = "PostStateNetViewModel"

    /**
     * 改变动态的公开状态
     */
    suspend fun changePublicStatusByNet(postId: String, isPublic: Boolean){
        // isPublic true becomes "open" and false becomes "close"; the call's result is dropped, so
        // this method returns Unit.
        val entity = RequestUpdateOpenStatusNetEntity(postId, if (isPublic) "open" else "close")
        tryCatchError("changePublicStatusByNet"){
            squareNet.requestUpdateOpenStatus(entity)
        }
    }

    /**
     * 删除动态
     */
    suspend fun deletePostByNet(postId: String): Boolean? {
        return tryCatchError("deletePostByNet") {
            // Built inside the block, so constructing the entity also falls within tryCatchError.
            val entity = RequestFeedIdNetEntity(feedId = postId)
            squareNet.requestDeleteFeed(entity)
        }
    }

}
