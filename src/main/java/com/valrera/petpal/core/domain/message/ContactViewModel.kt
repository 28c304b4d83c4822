/*
 * Keeps a UI contact list in step with the chat layer's contact memory cache, adding nickname,
 * avatar and remark from the user-info repository. Each emitted contact list is normalized.
 * Remarks of contacts that left are cleared, current remarks are written to the cache, and the UI
 * list is rebuilt. A background job then fetches user info that is missing or stale and rebuilds
 * the list again. A second collector rebuilds the list when a cached user record belonging to a
 * current contact changes.
 */
package com.valrera.petpal.core.domain.message

import androidx.lifecycle.ViewModel as BaseViewModel
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.user.UserBasicInfoCacheFreshnessPolicy
import com.valrera.petpal.core.entity.map2.toHxContactCacheEntity
import com.valrera.petpal.core.entity.map2.toHxContactUiEntity
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.HxContactNetEntity
import com.valrera.petpal.core.entity.message.HxContactUiEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import unnamed.AppLogger
import unnamed.DebugUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * 通讯录相关逻辑（仅处理联系人筛选、补全、备注同步）
 */
class ContactViewModel(
    private val userBasicInfoCache: IUserInfoRepository,
    private val userNet: IUserNet,
    private val chatAction: IChatAction,
) : BaseViewModel() {
    private val tag = "ContactSyncViewModel"

    /**
     * Each rebuild replaces the whole list rather than patching single entries.
     */
    private val _contactUiList =
        MutableStateFlow<List<HxContactUiEntity>>(emptyList())//通讯录列表（UI）
    val contactUiList: StateFlow<List<HxContactUiEntity>> =
        _contactUiList.asStateFlow()

    /**
     * The job is launched in the outer coroutine's scope, not inside the collectLatest block, so
     * collectLatest does not cancel it; it must be cancelled by hand on the next emission.
     */
    private var supplementJob: Job? = null
    /**
     * Starts at -1 so that an empty first emission is not reported as the list becoming empty.
     */
    private var lastObservedContactSize = -1//上次观察到的通讯录列表长度

    //记录上次观测到的联系人用户id
    private var lastContactUserIds: Set<String>? = null


    init {
        _contactUiList.compareAndSet(_contactUiList.value, emptyList())

        viewModelScope.launch {
            chatAction.getContactMemoryCache().collectLatest { contacts ->
                val normalizedContacts = normalizeContacts(contacts)

                // Cancelling here keeps a slow completion for an older contact list from
                // overwriting the list built below.
                supplementJob?.cancel()
                //通讯录/备注同步
                clearRemovedContactRemarks(normalizedContacts)
                // Clearing runs first, but the two steps touch different ids: removed ids are no
                // longer in the current list that gets saved.
                syncContactRemarksToCache(normalizedContacts)

                //构建通讯录UI
                val uiList = buildUiContacts(normalizedContacts)
                // This can happen when every contact is cached with isDelete set, because
                // buildUiContacts filters those out.
                if (normalizedContacts.isNotEmpty() && uiList.isEmpty()) {
                    AppLogger.warn(
                        tag,
                        "函数（collectContactMemoryCache），联系人原始列表非空但UI列表为空，" +
                                "参数#rawSize: ${normalizedContacts.size}"
                    )
                }
                _contactUiList.value = uiList

                //后台补全缺失用户基础信息
                supplementJob = launch {
                    // Runs after the list has been published, so the UI shows cached data at once
                    // and is refined once the fetch returns.
                    completeMissingUserInfo(normalizedContacts)
                }

                //联系人列表由非空变为空时输出日志
                if (normalizedContacts.isEmpty() && lastObservedContactSize > 0) {
                    AppLogger.warn(
                        tag,
                        "函数（collectContactMemoryCache）" +
                                "，联系人列表变为空，参数#stage: collectContactMemoryCache"
                    )
                }
                DebugUtils.logInt(
                    normalizedContacts.size,
                    "函数（collectContactMemoryCache），返回结果#size: ",
                    tag
                )
                // Updated only after the empty-list check, so that check compares against the
                // previous emission.
                lastObservedContactSize = normalizedContacts.size
            }
        }
        //监听用户基础信息变更，刷新通讯录UI
        viewModelScope.launch {
            // collectLatest drops a rebuild that is still running when a newer user update
            // arrives.
            userBasicInfoCache.observeUserBasicInfoChanges().collectLatest { updated ->
                refreshContactUiListByUserBasicInfo(updated)
            }
        }
    }

    //构建通讯录UI实体（合并缓存中的昵称、头像、是否删除等附加信息）
    private suspend fun buildUiContacts(
        contacts: List<HxContactNetEntity>
    ): List<HxContactUiEntity> {
        if (contacts.isEmpty()) return emptyList()

        // Reads all contacts in one batch and indexes them by userId; contacts with no cached
        // record simply get null info.
        val userInfoMap = userBasicInfoCache
            .obtainUserBasicInfoList(contacts.map { it.userId })
            .associateBy { it.userId }

        return contacts
            .filter { userInfoMap[it.userId]?.isDelete != true }
            .map { contact ->
                val userInfo = userInfoMap[contact.userId]
                // A cached record tagged by syncContactRemarksToCache supplies the remark. If the
                // record has any other source, or there is no record, the contact's own remark is
                // used.
                val remark = if (userInfo?.source == "hx_contact_remark") {
                    userInfo?.remark
                } else {
                    contact.remark
                }

                // Missing nickname, remark or avatar become empty strings, never null.
                contact.toHxContactCacheEntity(
                    nickName = userInfo?.nickname.orEmpty(),
                    name = remark.orEmpty(),
                    imageUrl = userInfo?.avatar.orEmpty(),
                ).toHxContactUiEntity()
            }
    }

    private suspend fun clearRemovedContactRemarks(contacts: List<HxContactNetEntity>) {
        val latestUserIds = contacts.map { it.userId }.toSet()
        val lastUserIds = lastContactUserIds

        // While logged out the snapshot is dropped, so the first list after the next login only
        // takes a new snapshot.
        if (!chatAction.isLoggedIn().value) {
            lastContactUserIds = null
            return
        }

        //首次拉取，只建立快照，不执行删除备注
        if (lastUserIds == null) {
            lastContactUserIds = latestUserIds
            return
        }

        // Example: the last snapshot is {1,2,3} and the latest is {2,3,4}, so only user 1's remark
        // is cleared.
        val removedUserIds = lastUserIds - latestUserIds
        removedUserIds.forEach { userId ->
            userBasicInfoCache.clearContactRemark(userId)
        }

        lastContactUserIds = latestUserIds
    }

    /**
     * Pipeline: find cached records that are missing or weak, keep numeric ids, fetch them in one
     * request, save the results, then rebuild the UI list.
     */
    private suspend fun completeMissingUserInfo(contacts: List<HxContactNetEntity>) {
        if (contacts.isEmpty()) {
            AppLogger.warn(tag, "函数（completeMissingUserInfo），联系人补全入参为空，参数#size: 0")
            return
        }

        val userInfoList =
            userBasicInfoCache.obtainUserBasicInfoList(contacts.map { it.userId })
        val userInfoMap = userInfoList.associateBy { it.userId }
        val needRequestUserIds = filterNeedUserIds(contacts, userInfoMap)
        if (needRequestUserIds.isEmpty()) {
            AppLogger.debug(tag, "函数（completeMissingUserInfo），没有需要补全的用户")
            return
        }

        val validRequestUserIds = filterValidNumericUserIds(needRequestUserIds)
        if (validRequestUserIds.isEmpty()) {
            AppLogger.warn(
                tag,
                "函数（completeMissingUserInfo），过滤后没有可请求的用户ID，" +
                        "参数#needSize: ${needRequestUserIds.size}，参数#validSize: 0"
            )
            AppLogger.debug(tag, "函数（completeMissingUserInfo），过滤后没有可请求的用户")
            return
        }

        // A failed request is logged and then handled like an empty response, so it ends here
        // without saving anything.
        val result = runCatching { userNet.requestQueryUserInfo(validRequestUserIds) }
        result.exceptionOrNull()?.let { error ->
            AppLogger.warn(tag, "函数（completeMissingUserInfo），批量请求用户信息失败: ${error.message}")
        }
        val responses = result.getOrNull().orEmpty()

        if (responses.isEmpty()) {
            AppLogger.warn(
                tag,
                "函数（completeMissingUserInfo），补全请求返回空，参数#requestSize: ${validRequestUserIds.size}"
            )
            return
        }

        // Responses with a null or blank id are dropped before they are saved.
        val updates = responses.mapNotNull { response ->
            response.id?.takeIf { it.isNotBlank() }?.let { response.toUserBasicInfoCacheEntity() }
        }
        userBasicInfoCache.saveUserBasicInfoList(updates)

        // Rebuilt from the contacts this job was given. A newer emission cancels this job, so
        // those contacts are still current.
        val uiList = buildUiContacts(contacts)
        if (_contactUiList.value != uiList) {
            _contactUiList.value = uiList
        }

        if (uiList.isEmpty()) {
            AppLogger.warn(
                tag,
                "函数（completeMissingUserInfo），补全后联系人UI仍为空，参数#size: 0"
            )
        }

        AppLogger.debug(
            tag,
            "函数（completeMissingUserInfo），补全完成#requestSize: ${validRequestUserIds.size}，#updateSize: ${responses.size}"
        )
    }

    /**
     * Checks run in order. A record that is missing or not fresh is fetched even if marked
     * deleted. A fresh deleted record is skipped. A fresh record with neither nickname nor avatar
     * is fetched.
     */
    private fun filterNeedUserIds(
        contacts: List<HxContactNetEntity>,
        userInfoMap: Map<String, UserBasicInfoCacheEntity>,
    ): List<String> {
        // One timestamp is taken so that every contact is judged against the same moment.
        val now = System.currentTimeMillis()
        return contacts
            .filter { contact ->
                val cached = userInfoMap[contact.userId]
                when {
                    cached == null -> true
                    !UserBasicInfoCacheFreshnessPolicy.isFresh(cached, now) -> true
                    cached.isDelete == true -> false
                    cached.nickname.isNullOrBlank() && cached.avatar.isNullOrBlank() -> true
                    else -> false
                }
            }
            .map { it.userId }
    }

    /**
     * An id is kept only if it parses as a Long. "abc", "" and an id too large for Long are all
     * dropped.
     */
    private fun filterValidNumericUserIds(userIds: List<String>): List<String> {
        val validIds = userIds
            .filter { it.isNotBlank() }
            .filter { userId -> runCatching { userId.toLong() }.isSuccess }

        // validIds is a subset of userIds, so this leaves exactly the rejected ids, kept in their
        // original order.
        val invalidIds = userIds.filterNot { it in validIds }
        if (invalidIds.isNotEmpty()) {
            AppLogger.warn(
                tag,
                "函数（filterValidNumericUserIds），过滤掉非数字userId: $invalidIds"
            )
        }

        return validIds
    }

    /**
     * Blank ids are dropped, and distinctBy keeps the first entry for each userId, so a later
     * duplicate's remark is ignored.
     */
    private fun normalizeContacts(contacts: List<HxContactNetEntity>): List<HxContactNetEntity> {
        //过滤userId为空的数据
        return contacts
            .filter { it.userId.isNotBlank() }
            //按userId去重
            .distinctBy { it.userId }
    }


    private suspend fun refreshContactUiListByUserBasicInfo(updated: UserBasicInfoCacheEntity) {
        val updatedUserId = updated.userId
        if (updatedUserId.isNullOrBlank()) return

        // Reads the flow's current value rather than the list last collected, so the rebuild uses
        // the newest contacts.
        val latestContacts = normalizeContacts(chatAction.getContactMemoryCache().value)
        // Updates for users who are not current contacts do not trigger a rebuild.
        if (latestContacts.none { it.userId == updatedUserId }) return

        val uiList = buildUiContacts(latestContacts)
        _contactUiList.value = uiList
        AppLogger.debug(tag, "函数（refreshContactUiListByUserBasicInfo），已刷新通讯录UI，参数#userId: $updatedUserId")
    }

    /**
     * Every contact is saved with the remark source tag, even when its remark is null, so
     * buildUiContacts prefers this cached remark.
     */
    private suspend fun syncContactRemarksToCache(contacts: List<HxContactNetEntity>) {
        val entitiesToSave = contacts
            .filter { it.userId.isNotBlank() }
            .map { contact ->
                UserBasicInfoCacheEntity(
                    userId = contact.userId,
                    source = "hx_contact_remark",
                    remark = contact.remark,
                    updateTime = System.currentTimeMillis(),
                )
            }
        if (entitiesToSave.isNotEmpty()) {
            userBasicInfoCache.saveUserBasicInfoList(entitiesToSave)
        }
    }
}
