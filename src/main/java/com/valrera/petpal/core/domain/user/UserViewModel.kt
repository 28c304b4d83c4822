/*
 * Wraps the user network calls, the user cache and the stored token for the UI. Each request goes
 * through the inherited executeNetRequest, and only a non-null result sets NetState.Success and is
 * returned. Fetching or clearing user info writes the cache first and then bumps a shared counter
 * flow, so observers re-read the cache afterwards. resumeUserTokenFromDataStore copies the stored
 * token into the cache and the auth header.
 */
package com.valrera.petpal.core.domain.user

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.entity.map.toUserInfoCacheEntity
import com.valrera.petpal.core.entity.network.NetHead
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserTagNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity
import com.valrera.petpal.core.entity.user.UserThirdInfoNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserViewModel @Inject constructor(
    private val userNet: IUserNet,
    private val userCache: IUserCache,
    private val userDataStore: IUserDataStore
) : LoginViewModel(userNet, userCache, userDataStore) {

    /**
     * Used as the log tag by Log.d in this class.
     */
    override var TAG = "UserViewModel"

    /**
     * 更新数据状态
     */
    private suspend fun updateDataState() {
        withContext(Dispatchers.Main) {
            // Adding one instead of setting a fixed value gives a new value on every call (0 → 1 →
            // 2). A StateFlow does not re-emit a value equal to its current one, so observers
            // would otherwise miss repeat updates.
            _userInfoStatus.update { it + 1 }
        }
    }

    /**
     * 获取获取用户三方信息
     */
    suspend fun requestUserThirdInfoFromNetwork(): UserThirdInfoNetEntity? {
        return executeNetRequest("requestUserThirdInfoFromNetwork") {
            userNet.requestUserThirdInfo()
        }?.apply {
            // apply hands back the same entity. A null result skips the Success state and is
            // returned as null.
            updateNetState(NetState.Success())
        }
    }

    /**
     * 获取用户信息
     */
    suspend fun requestUserInfoFromNetwork() {
        Log.d(TAG, "用户信息网络请求")
        executeNetRequest("requestUserInfoFromNetwork") {
            userNet.requestUserInfo()
        }?.run {
            // The cache is saved before updateDataState, so an observer reacting to the counter
            // already reads the new info through obtainUserInfo.
            userCache.saveUserInfo(toUserInfoCacheEntity())
            updateNetState(NetState.Success())
            updateDataState()
        }
    }

    /**
     * 获取用户标签
     */
    suspend fun requestUserTagFromNetwork(): UserTagNetEntity? {
        return executeNetRequest("requestUserTagFromNetwork") {
            userNet.requestUserTag()
        }?.apply {
            updateNetState(NetState.Success())
        }
    }

    /**
     * 设置用户信息
     */
    suspend fun saveUserInfoFromNetwork(
        userName: String,
        imageUrl: String,
        sex: Int,
        tagList: List<String>
    ): Boolean? {
        return executeNetRequest("saveUserInfoFromNetwork") {
            userNet.saveUserInfo(userName, imageUrl, sex, tagList)
        }?.apply {
            // Any non-null result counts as Success, including false. Callers must check the
            // Boolean itself.
            updateNetState(NetState.Success())
        }
    }

    /**
     * 三方绑定微信
     */
    suspend fun bindThirdInfoWechatFromNetwork(
        openId: String,
        unionId: String,
        iconUrl: String,
        name: String
    ): UserThirdIdNetEntity? {
        return executeNetRequest("bindThirdInfoWechatFromNetwork") {
            userNet.bindThirdInfoWechat(openId, unionId, iconUrl, name)
        }?.apply {
            updateNetState(NetState.Success())
        }
    }

    /**
     * 第三方绑定抖音
     */
    suspend fun bindThirdInfoDouyinFromNetwork(authId: String): UserThirdIdNetEntity? {
        return executeNetRequest("bindThirdInfoDouyinFromNetwork") {
            userNet.bindThirdInfoDouyin(authId)
        }?.apply {
            updateNetState(NetState.Success())
        }
    }

    /**
     * 注销登录
     */
    suspend fun logoutUserFromNetwork(): Boolean? {
        return executeNetRequest("logoutUserFromNetwork") {
            userNet.logoutUser()
        }?.apply {
            updateNetState(NetState.Success())
        }
    }

    /**
     * 取消绑定三方信息
     */
    suspend fun cancelBindUserThirdInfoFromNetwork(authId: String): Boolean? {
        return executeNetRequest("cancelBindUserThirdInfoFromNetwork") {
            userNet.cancelBindUserThirdInfo(authId)
        }?.apply {
            updateNetState(NetState.Success())
        }
    }

    /**
     * 恢复用户token缓存
     */
    suspend fun resumeUserTokenFromDataStore() {
        withContext(Dispatchers.IO) {
            // Nothing is restored when no token is stored. Inside apply, this is the stored token
            // object.
            userDataStore.obtainUserToken()?.apply {
                userCache.saveUserToken(this)
                // The refresh flag is copied only when the data store holds one, so a missing flag
                // leaves the cache value untouched.
                userDataStore.obtainNeedRefreshToken()?.apply {
                    userCache.setNeedRefreshToken(this)
                }
                // The header is set from the token object's userToken after the cache is filled.
                NetHead.setAuthorization(userToken)
            }
        }
    }

    /**
     * 获取用户信息缓存
     */
    fun obtainUserInfo(): UserInfoCacheEntity {
        // Reads the cache synchronously on the caller's thread.
        return userCache.obtainUserInfo()
    }

    /**
     * 清除用户信息缓存
     */
    fun clearUserInfoFormCache() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing runs on IO. updateDataState then switches to Main for the counter bump.
            userCache.clearUserInfo()
            updateDataState()
        }
    }

    companion object {
        /**
         * 用户信息状态
         */
        private val _userInfoStatus = MutableStateFlow(0)
        val userInfoStatus: StateFlow<Int> = _userInfoStatus
    }

}
