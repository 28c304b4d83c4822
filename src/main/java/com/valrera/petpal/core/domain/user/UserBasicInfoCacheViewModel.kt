/*
 * Serves user profiles from a local cache and refreshes them from the network, turning network
 * entities into cache entities on save and back again on read. The current user's profile is
 * fetched with requestUserInfo; any other user's profile goes through a shared path that returns a
 * fresh cached copy directly and otherwise hands the request to the coordinator under a key built
 * from the account and target ids. When another user's request fails, a cached copy that is not
 * marked deleted is returned with the failed result. A deleted-user response stores an entry with
 * isDelete set, and a fresh entry of that kind is later turned back into the same "user does not
 * exist" failure without a network call.
 */
package com.valrera.petpal.core.domain.user

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toUserInfoNetEntity
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import unnamed.DebugUtils
import kotlin.Pair as Pair2
import unnamed.PplogHelper

/**
 * 用户基础信息通用缓存 ViewModel
 * 
 * 负责处理：
 * 1. 缓存读写：维护用户资料缓存
 * 2. 数据转换：统一将 Net 实体转换为 Cache 实体，反之亦然
 */
class UserBasicInfoCacheViewModel(
    private val userNet: IUserNet,
    private val myAccountRepository: IMyAccountRepository,
    private val userInfoRepository: IUserInfoRepository,
    private val userBasicInfoRequestCoordinator: UserBasicInfoRequestCoordinator
) : NetViewModel() {

    private companion object {
        /**
         * Matched by isDeletedUserResult and also written into the failure built from a deleted
         * cache entry, so both paths look alike to callers.
         */
        private const val DELETED_USER_ERROR_CODE = 10110
    }

    override var TAG = "UserBasicInfoCacheViewModel"

    /**
     * 查询指定用户的缓存信息 (Basic)
     */
    suspend fun obtainCachedUserBasicInfo(userId: String): UserBasicInfoCacheEntity? {
        Log.d(TAG, "函数（obtainCachedUserBasicInfo），参数#userId: " + userId)
        // Reads the cache only; returns null when the repository has no entry, and never touches
        // the network.
        return userInfoRepository.obtainUserBasicInfo(userId)
    }

    /**
     * 查询指定用户的缓存信息 (Net Entity)
     */
    suspend fun obtainCachedUserInfoByUserId(userId: String): UserInfoNetEntity? {
        Log.d(TAG, "函数（obtainCachedUserInfoByUserId），参数#userId: " + userId)
        return userInfoRepository.obtainUserBasicInfo(userId)?.toUserInfoNetEntity()
    }

    /**
     * 查询本人的信息流 (先返回缓存，刷新网络后再返回最新缓存)
     */
    fun obtainMyUserInfo(): Flow<UserBasicInfoCacheEntity?> {
        PplogHelper.debug(TAG, "函数（obtainMyUserInfo）")
        // The flow is cold, so each collection reads the account id again. A blank id emits a
        // single null; otherwise it emits twice, cache before and after the refresh, and the
        // second value repeats the first when the request yields null and nothing is saved.
        return flow {
            val myUserId = myAccountRepository.obtainUserId()
            if (myUserId.isBlank()) {
                emit(null)
                return@flow
            }
            // 1. 获取缓存
            emit(userInfoRepository.obtainUserBasicInfo(myUserId))
            // 2. 触发静默网络刷新
            requestAndCacheMyUserInfo()
            // 3. 获取最新缓存更新到 Flow
            emit(userInfoRepository.obtainUserBasicInfo(myUserId))
        }
    }

    /**
     * 缓存感知查询指定用户信息 (返回缓存并静默刷新网络)
     */
    fun obtainUserInfoByUserId(userId: String, forceNetwork: Boolean = false): Flow<UserInfoNetEntity?> {
        PplogHelper.debug(TAG, "函数（obtainUserInfoByUserId），参数#userId: $userId，参数#forceNetwork: $forceNetwork")
        val cacheFlow = userInfoRepository.obtainUserInfoByUserId(userId)
            .map { it?.toUserInfoNetEntity() }
        // This flow never emits; it only refreshes the cache, so any value a collector receives
        // comes from cacheFlow.
        val networkFlow = flow<UserInfoNetEntity?> {
            requestAndCacheUserInfo(userId, forceNetwork)
        }
        // merge collects both flows concurrently and completes only after both have completed.
        return merge(cacheFlow, networkFlow)
    }

    /**
     * 单次查询用户信息 (优先缓存，过期则刷新)
     */
    suspend fun obtainUserInfoByUserIdOnce(userId: String, forceNetwork: Boolean = false): UserInfoNetEntity? {
        PplogHelper.debug(TAG, "函数（obtainUserInfoByUserIdOnce），参数#userId: $userId，参数#forceNetwork: $forceNetwork")
        // Only the current user's id continues past this branch; other ids take the shared path
        // with its freshness check, coordinator and cache fallback.
        if (userId.isBlank()) return null
        val myUserId = myAccountRepository.obtainUserId()
        if (userId != myUserId) {
            return requestOtherUserInfoResultFromNet(userId, forceNetwork).first
        }
        val cached = userInfoRepository.obtainUserBasicInfo(userId)
        if (!forceNetwork && cached != null && UserBasicInfoCacheFreshnessPolicy.isFresh(cached)) {
            return cached.toUserInfoNetEntity()
        }
        // A network result wins; when it is null, even a stale cached entry is returned, and null
        // is returned only when both are missing.
        return requestAndCacheMyUserInfo() ?: cached?.toUserInfoNetEntity()
    }

    /**
     * 获取指定用户信息（缓存新鲜时直接使用缓存），返回用户信息与请求结果。
     */
    suspend fun requestOtherUserInfoResultFromNet(otherUserId: String, forceNetwork: Boolean = false): Pair2<UserInfoNetEntity?, ResultEntity> {
        PplogHelper.debug(TAG, "函数（requestOtherUserInfoResultFromNet），参数#otherUserId: $otherUserId，参数#forceNetwork: $forceNetwork")
        val result = requestOtherUserInfoResultShared(otherUserId, forceNetwork)
        // The result is kept even when userInfo came from the cache, so callers can tell a
        // fallback apart from a success.
        return Pair2(result.userInfo, result.result)
    }

    /**
     * 保存用户基础信息到缓存系统
     */
    suspend fun saveUserBasicInfoToCache(entity: UserBasicInfoCacheEntity) {
        // Catches Throwable, so a failed save is only logged and callers continue as if it
        // succeeded.
        try {
            userInfoRepository.saveUserBasicInfo(entity)
            PplogHelper.debug(TAG, "函数（saveUserBasicInfoToCache），已保存用户信息到缓存系统，参数#userId: ${entity.userId}，参数#nickname: ${entity.nickname}，参数#avatar: ${entity.avatar}")
        } catch (e: Throwable) {
            PplogHelper.errorWithThrowable(TAG, "函数（saveUserBasicInfoToCache），保存用户信息到缓存系统异常，参数#userId: ${entity.userId}，参数#error: ${e.message}", e)
        }
    }

    /**
     * 内部：请求自己的信息并回填缓存
     */
    private suspend fun requestAndCacheMyUserInfo(): UserInfoNetEntity? {
        val result = tryCatchError("requestMyUserInfo") {
            userNet.requestUserInfo()
        }
        // A null result from tryCatchError leaves the cache untouched.
        result?.let {
            val cacheEntity = it.toUserBasicInfoCacheEntity()
            saveUserBasicInfoToCache(cacheEntity)
        }
        return result
    }

    /**
     * 内部：请求指定用户的信息并回填缓存
     */
    private suspend fun requestAndCacheUserInfo(userId: String, forceNetwork: Boolean = false): UserInfoNetEntity? {
        if (userId.isBlank()) return null
        val myUserId = myAccountRepository.obtainUserId()
        // Same split as obtainUserInfoByUserIdOnce, but the current user always goes to the
        // network here, whatever the cache state.
        if (userId != myUserId) {
            val otherUserInfoResult = requestOtherUserInfoResultFromNet(userId, forceNetwork)
            return otherUserInfoResult.first
        }
        val result = tryCatchError("requestUserInfo") {
            userNet.requestUserInfo()
        }
        result?.let {
            val cacheEntity = it.toUserBasicInfoCacheEntity()
            saveUserBasicInfoToCache(cacheEntity)
        }
        return result
    }

    private suspend fun requestOtherUserInfoResultInternal(otherUserId: String): OtherUserInfoRequestResult {
        // The pair holds the data, which may be null, and the ResultEntity describing success or
        // error.
        val requestResult = tryCatchResult("requestOtherUserDetailFromNet") {
            userNet.requestOtherUserDetail(RequestOtherUserNetEntity(otherUserId))
        }
        // The let block yields Unit, which is not null, so the elvis branch runs only when no data
        // came back; for example, code 10110 stores a deleted-user entry.
        requestResult.first?.let {
            val cacheEntity = it.toUserBasicInfoCacheEntity()
            saveUserBasicInfoToCache(cacheEntity)
        } ?: cacheDeletedUserIfNeeded(otherUserId, requestResult.second)
        return OtherUserInfoRequestResult(requestResult.first, requestResult.second)
    }

    private suspend fun requestOtherUserInfoResultShared(otherUserId: String, forceNetwork: Boolean): OtherUserInfoRequestResult {
        // A blank id returns a failure before any cache read, key or request.
        if (otherUserId.isBlank()) {
            return OtherUserInfoRequestResult(
                userInfo = null,
                result = ResultEntity(isSuccess = false, errorUserMessage = "用户ID为空")
            )
        }

        val cached = userInfoRepository.obtainUserBasicInfo(otherUserId)
        // A fresh entry marked deleted also returns here, as a failure carrying
        // DELETED_USER_ERROR_CODE.
        if (!forceNetwork && cached != null && UserBasicInfoCacheFreshnessPolicy.isFresh(cached)) {
            return cached.toOtherUserInfoRequestResult()
        }

        val requestResult = userBasicInfoRequestCoordinator.awaitOrCreate(
            key = buildOtherUserInfoRequestKey(otherUserId),
            scope = viewModelScope
        ) {
            requestOtherUserInfoResultInternal(otherUserId)
        }
        // The entry read before the request, even if stale, is what the fallback may return.
        return requestResult.withCacheFallback(cached)
    }

    // 按当前账号与目标用户区分同一请求
    private fun buildOtherUserInfoRequestKey(otherUserId: String): String {
        // The account id is read on each call, so the key changes when the signed-in account
        // changes.
        val myUserId = myAccountRepository.obtainUserId()
        return DebugUtils.joinStrings(myUserId, "\u0000", otherUserId)
    }

    suspend fun clearContactRemark(userId: String) {
        userInfoRepository.clearContactRemark(userId)
    }

    /**
     * userInfo is null on most failures but can be set together with a failed result when the
     * cache fallback applied.
     */
    data class OtherUserInfoRequestResult(
        val userInfo: UserInfoNetEntity?,
        val result: ResultEntity
    )

    private suspend fun cacheDeletedUserIfNeeded(userId: String, result: ResultEntity) {
        /**
         * Acts only for a non-blank id whose result counts as a deleted user; the stored entry has
         * empty nickname and avatar and the current time as updateTime.
         */
        if (userId.isBlank() || !result.isDeletedUserResult()) return
        saveUserBasicInfoToCache(
            UserBasicInfoCacheEntity(
                userId = userId,
                nickname = "",
                avatar = "",
                updateTime = System.currentTimeMillis(),
                source = "user_detail_network",
                isDelete = true
            )
        )
        Log.d(
            TAG,
            "函数（cacheDeletedUserIfNeeded），已写入用户注销缓存，参数#userId: " + userId
        )
    }

    private fun ResultEntity.isDeletedUserResult(): Boolean {
        // Any one match is enough; a null message compares as false rather than throwing.
        return code == DELETED_USER_ERROR_CODE ||
            errorUserMessage?.contains("用户不存在") == true ||
            errorDevMessage?.contains("用户不存在") == true
    }

    private fun OtherUserInfoRequestResult.withCacheFallback(cached: UserBasicInfoCacheEntity?): OtherUserInfoRequestResult {
        // Returned unchanged when there is data, a success, a deleted user, or no cached entry, so
        // only an ordinary failure with a cached copy goes further.
        if (userInfo != null ||
            result.isSuccess == true ||
            result.isDeletedUserResult() ||
            cached == null
        ) {
            return this
        }

        // A cached entry marked deleted is never used as fallback data.
        val fallbackCached = cached.takeUnless { it.isDelete == true }
        if (fallbackCached == null) return this

        PplogHelper.warn(
            TAG,
            "函数（withCacheFallback），用户资料网络请求失败，使用缓存数据，参数#userId: ${fallbackCached.userId}"
        )
        // The original failed result is kept alongside the cached data.
        return OtherUserInfoRequestResult(fallbackCached.toUserInfoNetEntity(), result)
    }

    private fun UserBasicInfoCacheEntity.toOtherUserInfoRequestResult(): OtherUserInfoRequestResult {
        // Produces the same code as a deleted-user network response, so isDeletedUserResult also
        // holds for it.
        if (isDelete == true) {
            return OtherUserInfoRequestResult(
                userInfo = null,
                result = ResultEntity(
                    isSuccess = false,
                    errorUserMessage = "用户不存在",
                    code = DELETED_USER_ERROR_CODE
                )
            )
        }

        // A fresh, undeleted entry is reported as a success without any network call.
        return OtherUserInfoRequestResult(toUserInfoNetEntity(), ResultEntity(isSuccess = true))
    }
}
