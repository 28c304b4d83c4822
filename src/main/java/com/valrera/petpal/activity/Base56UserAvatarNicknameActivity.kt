/*
 * Gives activities that inherit from it lookups of user info and the names to show for users on
 * message screens. Lookups go through userBasicInfoCacheViewModel. A failed fetch of another user
 * can trigger a refresh of the contact cache when the server reports the user as deleted. The
 * required-properties lookup tries the cache first, then the network, then falls back to the cache
 * again. Display names are built from trimmed user id, nickname and remark, with the remark taken
 * from the contact memory cache when none is given.
 */
package com.valrera.petpal.activity

import androidx.activity.viewModels
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.user.UserBasicInfoCacheViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.map2.hasAllRequiredProps
import com.valrera.petpal.core.entity.map2.resolveUserDisplayName
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toUserInfoNetEntity
import com.valrera.petpal.core.entity.message.DisplayGroupMember
import com.valrera.petpal.core.entity.message.DisplayNameResult
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.RemoveMemberUiItem
import com.valrera.petpal.core.entity.user.UserInfoNetEntity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class Base56UserAvatarNicknameActivity : Hilt_Base56UserAvatarNicknameActivity() {

    /**
     * Mutable so that setTAG can replace it; getTAG always returns the current value.
     */
    private var TAG = "Base56AvatarNicknameActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Created lazily on first access and scoped to this activity, so every method here shares one
     * instance.
     */
    val userBasicInfoCacheViewModel: UserBasicInfoCacheViewModel by viewModels()

    /**
     * 获取我的用户信息（返回 Flow 流）
     */
    fun obtainMyUserInfo() = userBasicInfoCacheViewModel.obtainMyUserInfo()

    /**
     * 从缓存中获取用户信息
     */
    suspend fun obtainCachedUserInfoByUserId(userId: String): UserInfoNetEntity? {
        return userBasicInfoCacheViewModel.obtainCachedUserInfoByUserId(userId)
    }

    /**
     * 从缓存中获取用户信息（可强制联网刷新，返回 Flow 流）
     */
    fun obtainUserInfoByUserId(
        userId: String, // 目标用户ID
        forceNetwork: Boolean = false // 是否强制走网络
    ) = userBasicInfoCacheViewModel.obtainUserInfoByUserId(userId, forceNetwork)

    /**
     * 从缓存中获取用户信息（可强制联网刷新，返回 suspend 表达式）
     */
    suspend fun obtainUserInfoByUserIdOnce(
        userId: String, // 目标用户ID
        forceNetwork: Boolean = false // 是否强制走网络
    ): UserInfoNetEntity? {
        return userBasicInfoCacheViewModel.obtainUserInfoByUserIdOnce(userId, forceNetwork)
    }

    /**
     * 直接从网络中获取我的用户信息，并将数据缓存到本地
     */
    suspend fun requestMyUserInfoFromNet(): UserInfoNetEntity? {
        d("函数（requestMyUserInfoFromNet）")
        val userInfo = userViewModel.requestUserInfoFromNetwork()
        userInfo?.let {
            // runCatching keeps a failure in conversion or saving from throwing, so the network
            // result is still returned even when it could not be cached.
            runCatching {
                val cacheEntity = it.toUserBasicInfoCacheEntity()
                userBasicInfoCacheViewModel.saveUserBasicInfoToCache(cacheEntity)
            }
        }
        return userInfo
    }

    /**
     * 直接从网络获取其他用户的信息
     */
    suspend fun requestOtherUserInfoFromNet(
        otherUserId: String, // 目标用户ID
        forceNetwork: Boolean = false // 是否强制走网络
    ): UserInfoNetEntity? {
        // Drops the ResultEntity, but the deleted-user contact refresh inside the called method
        // still runs.
        return requestOtherUserInfoResultFromNet(otherUserId, forceNetwork).first
    }

    /**
     * 直接从网络获取其他用户信息，并保留接口返回结果
     */
    suspend fun requestOtherUserInfoResultFromNet(
        otherUserId: String, // 目标用户ID
        forceNetwork: Boolean = false // 是否强制走网络
    ): Pair<UserInfoNetEntity?, ResultEntity> {
        d("函数（requestOtherUserInfoResultFromNet），参数#otherUserId: $otherUserId，参数#forceNetwork: $forceNetwork")
        val requestResult = userBasicInfoCacheViewModel.requestOtherUserInfoResultFromNet(otherUserId, forceNetwork)
        val userInfo = requestResult.first
        val result = requestResult.second
        // The deleted-user check runs only when no user info came back.
        if (userInfo == null) {
            refreshContactCacheIfDeletedUser(otherUserId, result)
        }
        d("函数（requestOtherUserInfoResultFromNet），结果#requestResult: $result")
        return Pair(userInfo, result)
    }

    /**
     * 接口返回已注销用户且命中本地好友缓存时，刷新环信通讯录缓存。
     */
    private suspend fun refreshContactCacheIfDeletedUser(otherUserId: String, result: ResultEntity) {
        if (!result.isDeletedUserResult()) return
        // A null IChatAction instance counts the same as a non-friend, so the refresh is skipped.
        if (IChatAction.getInstance()?.isFriendContact(otherUserId) != true) return
        d("函数（refreshContactCacheIfDeletedUser），检测到用户已注销且命中本地好友缓存，开始刷新环信通讯录缓存，参数#otherUserId: $otherUserId")
        IChatAction.getInstance()?.refreshAllContactsToMemoryFromNet()
        d("函数（refreshContactCacheIfDeletedUser），刷新环信通讯录缓存已触发，参数#otherUserId: $otherUserId")
    }

    /**
     * 获取用户信息，优先使用本地缓存，必要属性缺失时发起网络请求
     */
    suspend fun obtainUserInfoByUserIdOnceRequiringProps(
        userId: String,
        requiredPropNames: Set<String>,
        forceNetwork: Boolean = false,
        networkRequest: (suspend () -> UserInfoNetEntity?)? = null
    ): UserInfoNetEntity? {
        d("函数（obtainUserInfoByUserIdOnceRequiringProps），参数#userId: $userId，参数#requiredPropNames: $requiredPropNames，参数#forceNetwork: $forceNetwork")
        // A blank id or an empty set of required properties returns null without reading the cache
        // or the network.
        if (userId.isBlank() || requiredPropNames.isEmpty()) return null
        val basicInfo = userBasicInfoCacheViewModel.obtainCachedUserBasicInfo(userId)
        // The cache is used only when the caller did not force the network, an entry exists, and
        // its detailJson holds every required property name.
        val canUseCache = !forceNetwork &&
                basicInfo != null &&
                hasAllRequiredProps(basicInfo.detailJson, requiredPropNames)
        if (canUseCache) {
            d("函数（obtainUserInfoByUserIdOnceRequiringProps），缓存命中且属性齐全")
            return basicInfo.toUserInfoNetEntity()
        }

        d("函数（obtainUserInfoByUserIdOnceRequiringProps），缓存缺失必须属性，发起网络请求")
        // If the custom request is absent or returns null, the elvis falls through to the default
        // request, which always forces the network. So a custom request that returns null causes a
        // second request.
        val requestUserInfo = networkRequest?.invoke()
            ?: requestOtherUserInfoResultFromNet(userId, forceNetwork = true).first
        if (requestUserInfo != null) {
            // Whether to save depends only on whether a custom request was supplied, not on which
            // call produced the value. Without a custom request, nothing is saved here.
            if (networkRequest != null) {
                userBasicInfoCacheViewModel.saveUserBasicInfoToCache(requestUserInfo.toUserBasicInfoCacheEntity())
            }
            return requestUserInfo
        }

        d("函数（obtainUserInfoByUserIdOnceRequiringProps），网络请求失败，回退缓存数据")
        // Returns the cached entry even though it lacks some required properties, or null if there
        // was no cache entry.
        return basicInfo?.toUserInfoNetEntity()
    }

    /**
     * 检查用户信息接口是否返回已注销（不存在）的用户
     */
    fun ResultEntity.isDeletedUserResult(): Boolean {
        // Any one of three checks marks the user as deleted: this result code, or the text "用户不存在"
        // (user does not exist) in either the user-facing message or the developer message.
        if (code == 10110) return true
        if (errorUserMessage?.contains("用户不存在") == true) return true
        return errorDevMessage?.contains("用户不存在") == true
    }

    /**
     * 从环信通讯录内存缓存中整理出用户ID到备注的映射，忽略空白项
     */
    private fun obtainContactRemarkMap(): Map<String, String> {
        // A missing IChatAction instance or a null cache value yields an empty map. If two
        // contacts share a user id, toMap keeps the later one.
        return IChatAction.getInstance()?.getContactMemoryCache()?.value.orEmpty().mapNotNull { contact ->
            val contactUserId = contact.userId.trim()
            val contactRemark = contact.remark.trim()
            // Ids and remarks are trimmed before the blank check, so a remark made only of spaces
            // is ignored.
            if (!contactUserId.isBlank() && !contactRemark.isBlank()) Pair(contactUserId, contactRemark) else null
        }.toMap()
    }

    /**
     * 消息相关页面展示名解析
     *
     * 若没有显式备注，则从环信通讯录缓存中读取备注。
     */
    fun resolveMessageDisplayUser(userId: String, nickName: String, remark: String = ""): DisplayNameResult {
        val safeUserId = userId.trim()
        val safeNickName = nickName.trim()
        var safeRemark = remark.trim()
        // Only a blank explicit remark triggers the lookup. For example, remark "  " with a
        // contact map entry "u1" to "Bob" for userId " u1 " gives remarkName "Bob".
        if (safeRemark.isBlank()) {
            // The contact map is rebuilt on every call, including each call made during batch
            // resolution.
            safeRemark = (obtainContactRemarkMap()[safeUserId] ?: "").trim()
        }
        return DisplayNameResult(
            userId = safeUserId,
            nickName = safeNickName,
            remarkName = safeRemark,
            displayName = resolveUserDisplayName(safeUserId, safeNickName, safeRemark)
        )
    }

    /**
     * 基于用户信息实体类，对消息相关页面展示名解析
     */
    fun resolveMessageDisplayUser(user: UserInfoNetEntity): DisplayNameResult {
        // Null fields become empty strings, so a user with no remark falls back to the contact
        // cache remark.
        return resolveMessageDisplayUser(user.userId ?: "", user.nickName ?: "", user.remark ?: "")
    }

    /**
     * 基于群成员缓存实体类，对列表展示信息的解析
     */
    fun resolveMessageDisplayGroupMember(member: GroupMemberCacheEntity): DisplayGroupMember {
        // No remark is passed, so a member's remark comes only from the contact cache.
        return DisplayGroupMember(
            member = member,
            displayName = resolveMessageDisplayUser(member.userId, member.nickName).displayName
        )
    }

    /**
     * 基于群成员缓存数据，批量解析展示用户名。
     */
    fun resolveMessageDisplayGroupMembers(members: List<GroupMemberCacheEntity>): List<DisplayGroupMember> {
        // Keeps input order and returns one item for each member.
        return members.map { member -> resolveMessageDisplayGroupMember(member) }
    }

    /**
     * 将群成员数据转换为移除成员提交前的展示项，统一复用联系人备注解析入口。
     */
    fun resolveRemoveMemberDisplayItem(
        userId: String,
        nickName: String,
        phone: String
    ): RemoveMemberUiItem {
        // The returned userId is the trimmed one from the display result, not the raw argument.
        val displayUser = resolveMessageDisplayUser(userId, nickName)
        return RemoveMemberUiItem(
            displayName = displayUser.displayName,
            userId = displayUser.userId,
            avatarUrl = ""
        )
    }
}
