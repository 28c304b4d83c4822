/*
 * Sends follow and unfollow requests for a user through the injected ISquareNet, each wrapped in
 * NetViewModel's tryCatchError under its own request name. The public suspend functions build a
 * request entity from the user string, await the network call, then invoke the matching companion
 * tracker if one is set. Because the trackers live in the companion object, one assignment applies
 * to every instance.
 */
package com.valrera.petpal.core.domain.square.net

import android.app.Activity
import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.RequestUserFollowNetEntity
import com.valrera.petpal.core.entity.square.RequestUserUnfollowNetEntity

class FollowNetViewModel(
    private val squareNet: ISquareNet
) : NetViewModel() {

    override var TAG = "FollowNetViewModel"

    // Optional click trackers, called with the target user and the activity after a follow/unfollow request
    companion object {
        /**
         * Both trackers are nullable; when unset, the ?.invoke calls below do nothing.
         */
        var clickTracker4Follow: ((target: String, activity: Activity) -> Unit)? = null
        var clickTracker4unFollow: ((target: String, activity: Activity) -> Unit)? = null
    }
    private suspend fun obtainUserFollowFromNet(entity: RequestUserFollowNetEntity) =
        tryCatchError(requestName = "obtainUserFollowFromNet") {
            squareNet.requestUserFollow(entity)
        }

    private suspend fun obtainUserUnfollowFromNet(entity: RequestUserUnfollowNetEntity) =
        tryCatchError(requestName = "obtainUserUnfollowFromNet") {
            squareNet.requestUserUnfollow(entity)
        }

    private suspend fun requestFollowUserByNet(user: String) =
        obtainUserFollowFromNet(
            RequestUserFollowNetEntity(
                user
            )
        )

    private suspend fun requestUnfollowUserByNet(user: String) =
        obtainUserUnfollowFromNet(
            RequestUserUnfollowNetEntity(
                user
            )
        )


    suspend fun cancelUserFollowByNet(user: String, activity : Activity) {
        // The request's result is discarded, so the tracker fires once the call returns, whatever
        // the server answered.
        requestUnfollowUserByNet(user)
        clickTracker4unFollow?.invoke(user, activity)
    }

    suspend fun requestUserFollowByNet(user: String, activity: Activity) {
        requestFollowUserByNet(user)
        clickTracker4Follow?.invoke(user, activity)
    }


}
