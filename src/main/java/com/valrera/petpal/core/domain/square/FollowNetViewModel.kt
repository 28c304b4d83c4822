/*
 * Sends follow and unfollow requests for a user id. Each public method launches a coroutine in
 * viewModelScope, wraps the id in a request entity and passes it through executeNetRequest with a
 * label. The Boolean? that comes back is dropped, so callers learn neither success nor failure.
 * Coroutines in viewModelScope are cancelled when the ViewModel is cleared, so a request still in
 * flight at that point may not finish.
 */
package com.valrera.petpal.core.domain.square

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.RequestUserFollowNetEntity
import com.valrera.petpal.core.entity.square.RequestUserUnfollowNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowNetViewModel @Inject constructor(
    private val squareNet: ISquareNet,
    private val userNet: IUserNet,
    private val userCache: IUserCache,
    private val userDataStore: IUserDataStore
) : NetViewModel(userNet, userCache, userDataStore) {

    private suspend fun obtainUserFollowFromNet(entity: RequestUserFollowNetEntity): Boolean? {
        return executeNetRequest(
            "obtainUserFollowFromNet"
        ) {
            squareNet.requestUserFollow(entity)
        }
    }

    private suspend fun obtainUserUnfollowFromNet(entity: RequestUserUnfollowNetEntity): Boolean? {
        return executeNetRequest(
            "obtainUserUnfollowFromNet"
        ) {
            squareNet.requestUserUnfollow(entity)
        }
    }

    private suspend fun requestFollowUserByNet(userId: String): Boolean? {
        return obtainUserFollowFromNet(RequestUserFollowNetEntity(userId))
    }

    private suspend fun requestUnfollowUserByNet(userId: String): Boolean? {
        return obtainUserUnfollowFromNet(RequestUserUnfollowNetEntity(userId))
    }

    /**
     * Returns at once. Repeated calls each launch their own request, with no ordering between them
     * or against requestUserFollowByNet.
     */
    fun cancelUserFollowByNet(userId: String) {
        viewModelScope.launch {
            requestUnfollowUserByNet(userId)
        }
    }

    fun requestUserFollowByNet(userId: String) {
        viewModelScope.launch {
            requestFollowUserByNet(userId)
        }
    }
}
