/*
 * Shares a post with a chosen user or group in private chat, fetching the post detail first to
 * pick the message kind, and then records a click tracking event.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.core.resource.R

class PostShareAction(
    private val activity: Base61MoreOperationActivity,
    private val postId: String,
    private val searchedUserItemUiEntity: SearchUserItemUiEntity
) {
    suspend fun run() {
        val feedDetail = activity.noteNetViewModel.obtainFeedDetailFromNet(
            RequestFeedIdNetEntity(postId)
        )
        // a post with a video is shared as a work
        if ((feedDetail?.videoInfo?.videoId?.length ?: 0) > 0) {
            // A null chatType falls back to HxChatType.Chat in either branch.
            activity.privateTalkShareWork(
                searchedUserItemUiEntity.userId,
                searchedUserItemUiEntity.chatType ?: HxChatType.Chat, postId
            )
        } else {
            activity.privateTalkSharePost(
                searchedUserItemUiEntity.userId,
                searchedUserItemUiEntity.chatType ?: HxChatType.Chat, postId
            )
        }

        activity.clickTrackerViewModel.trackClickByView(
            activity.createTrackView(R.id.track106)
        )
    }
}
