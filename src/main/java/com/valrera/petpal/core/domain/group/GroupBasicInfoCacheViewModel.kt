/*
 * Keeps a local cache of group information in step with the server and with group callbacks that
 * arrive keyed by hxGroupId. Public methods do one of three things: read the repository directly,
 * wrap a net-only request from the parent view model and write a non-null result to the cache, or
 * merge a callback payload into the cache. The overridden ...ForRuntime methods are where each
 * fetch is paired with its cache write. Multi-step refreshes run in a fixed order: group info
 * first, so the cache learns the backend groupId, then bundles keyed by hxGroupId, and last those
 * keyed by groupId.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoRequiredBundle
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppLogger

/**
 * Adds public fetch, refresh and merge entry points on top of Group12RuntimeFetchViewModel. It
 * also overrides its runtime request hooks, so that every successful network answer is saved
 * before it is returned.
 */
open class GroupBasicInfoCacheViewModel constructor(
     net: IMessageNet,
     repository: IGroupBasicInfoRepository
) : Group12RuntimeFetchViewModel(net, repository) {

    /**
     * Overrides the parent's tag, so every AppLogger call in this class is filed under this class
     * name.
     */
    override var TAG: String = "GroupBasicInfoCacheViewModel"

    /**
     * Returns a cold flow, so nothing runs until it is collected, and each collection calls
     * emitPreparedGroupInfo again. Each value that emitPreparedGroupInfo hands to the callback is
     * emitted downstream, in the collector's coroutine. The lookup is by backend groupId only;
     * hxGroupId is passed as null. By default only the BASIC_PROFILE bundle is requested.
     */
    fun obtainGroupInfoByGroupId(
        groupId: String,
        requiredBundles: Set<GroupBasicInfoRequiredBundle> = setOf(GroupBasicInfoRequiredBundle.BASIC_PROFILE)
    ): Flow<GroupBasicInfoCacheEntity?> = flow {
        emitPreparedGroupInfo(
            groupId = groupId,
            hxGroupId = null,
            requiredBundles = requiredBundles
        ) {
            emit(it)
        }
    }

    /**
     * Mirror of obtainGroupInfoByGroupId that looks the group up by hxGroupId, with groupId passed
     * as null. The flow is cold in the same way and emits whatever emitPreparedGroupInfo passes to
     * its callback.
     */
    fun obtainGroupInfoByHxGroupId(
        hxGroupId: String,
        requiredBundles: Set<GroupBasicInfoRequiredBundle> = setOf(GroupBasicInfoRequiredBundle.BASIC_PROFILE)
    ): Flow<GroupBasicInfoCacheEntity?> = flow {
        emitPreparedGroupInfo(
            groupId = null,
            hxGroupId = hxGroupId,
            requiredBundles = requiredBundles
        ) {
            emit(it)
        }
    }

    /**
     * Reads the repository only and never touches the network. A null id returns null at once,
     * before the repository is called.
     */
    suspend fun readGroupInfoCacheByGroupId(
        groupId: String?
    ): GroupBasicInfoCacheEntity? {
        return groupBasicInfoRepository.obtainGroupBasicInfoByGroupId(groupId ?: return null)
    }

    /**
     * Reads the repository only, by hxGroupId. A null id returns null without a repository call.
     */
    suspend fun readGroupInfoCacheByHxGroupId(
        hxGroupId: String?
    ): GroupBasicInfoCacheEntity? {
        return groupBasicInfoRepository.obtainGroupBasicInfoByHxGroupId(hxGroupId ?: return null)
    }

    /**
     * Network first, cache second. The server is asked about this single action with no target
     * user, so requestQueryGroupPermissionFromNet also writes the answer to the cache. If the
     * response is null, lacks this action or has a null result, the value falls back to the cached
     * myActionPermissionMap. Example: the server returns no entry for "kick" while the cache holds
     * kick=false, so the result is false. Blank input returns null without any request.
     */
    suspend fun obtainMyGroupActionPermission(
        groupId: String,
        action: String
    ): Boolean? {
        if (groupId.isBlank() || action.isBlank()) return null
        val actionPermissionResultList = requestQueryGroupPermissionFromNet(
            groupId = groupId,
            actionList = listOf(action),
            targetUserId = null
        )
        val queryResult = actionPermissionResultList?.firstOrNull {
            it.action == action
        }?.result
        if (queryResult != null) {
            return queryResult
        }
        val currentGroupInfoEntity = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = null
        )
        return currentGroupInfoEntity?.myActionPermissionMap?.get(action)
    }

    /**
     * Refreshes my role only when the change carries either audit field and names a non-blank
     * hxGroupId. A change with both audit fields null triggers no request.
     */
    private suspend fun prefetchGroupMemberRole(entity: GroupInfoChangeEntity) {
        val groupExposureChanged = entity.groupAuditUnAuditQty != null ||
                entity.groupAuditLastApplyTimeMillis != null

        if (!entity.hxGroupId.isBlank() && groupExposureChanged) {
            requestMyRoleForRuntime(entity.hxGroupId)
        }
    }

    /**
     * Refreshes every bundle of one group from an hx listener event. Each flag gates one bundle,
     * and only audit exposure is off by default. Group info is fetched when forced, or when the
     * cache has no backend groupId yet, because the groupId-keyed bundles below depend on it. Join
     * state and role are keyed by hxGroupId and always run when their flags allow. Chat
     * permission, owner/admin and sensitive words run only when a groupId could be resolved.
     */
    suspend fun refreshAllGroupBundlesFromHxListener(
        hxGroupId: String,
        forceRefreshGroupInfo: Boolean = true,
        forceRefreshJoinState: Boolean = true,
        forceRefreshMyRole: Boolean = true,
        forceRefreshChatPermission: Boolean = true,
        forceRefreshOwnerAdmin: Boolean = true,
        forceRefreshSensitiveWords: Boolean = true,
        forceRefreshAuditExposure: Boolean = false
    ) {
        if (hxGroupId.isBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（refreshAllGroupBundlesFromHxListener），开始利用【群监听】刷新群缓存，参数#hxGroupId: $hxGroupId"
        )

        var currentGroupInfoCache = obtainCurrentGroupInfo(
            groupId = null,
            hxGroupId = hxGroupId
        )
        val hasGroupId = !currentGroupInfoCache?.groupId.isNullOrBlank()

        if (forceRefreshGroupInfo || !hasGroupId) {
            requestMyGroupInfoFromNet(
                groupId = null,
                hxGroupId = hxGroupId
            )
            currentGroupInfoCache = obtainCurrentGroupInfo(
                groupId = null,
                hxGroupId = hxGroupId
            )
        }

        if (forceRefreshJoinState) {
            requestMyJoinStateForRuntime(hxGroupId)
        }

        if (forceRefreshMyRole) {
            requestMyRoleForRuntime(hxGroupId)
        }

        // Re-reads the cache after the hx-keyed refreshes, so the groupId reflects whatever the
        // group info fetch stored.
        currentGroupInfoCache = obtainCurrentGroupInfo(
            groupId = null,
            hxGroupId = hxGroupId
        )
        val groupId = currentGroupInfoCache?.groupId.orEmpty()
        // Without a backend groupId the method returns here, so audit exposure is also skipped,
        // even though it is keyed by hxGroupId.
        if (groupId.isBlank()) {
            AppLogger.warn(
                TAG,
                "$groupRuntimeLogMark 函数（refreshAllGroupBundlesFromHxListener），当前群缺少【groupId】，跳过依赖后端群ID的属性包刷新，参数#hxGroupId: $hxGroupId"
            )
            return
        }

        if (forceRefreshChatPermission) {
            requestMyChatPermissionForRuntime(groupId)
        }

        if (forceRefreshOwnerAdmin) {
            requestOwnerAdminSummaryForRuntime(groupId)
        }

        if (forceRefreshSensitiveWords) {
            requestSensitiveWordsForRuntime(groupId)
        }

        if (forceRefreshAuditExposure) {
            requestAuditExposureForRuntime(hxGroupId)
        }
    }

    /**
     * Treated the same as markMeRemovedFromGroupByHx: both call
     * saveGroupRelationshipRemovedToCache with the hxGroupId. groupName is used only in the log
     * line.
     */
    suspend fun markGroupDestroyedByHx(
        hxGroupId: String,
        groupName: String? = null
    ) {
        if (hxGroupId.isBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（markGroupDestroyedByHx），开始处理群解散缓存失效，参数#hxGroupId: $hxGroupId，参数#groupName: $groupName"
        )
        saveGroupRelationshipRemovedToCache(hxGroupId)
    }

    /**
     * Same cache update as markGroupDestroyedByHx. reason appears only in the log.
     */
    suspend fun markMeRemovedFromGroupByHx(
        hxGroupId: String,
        reason: String? = null
    ) {
        if (hxGroupId.isBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（markMeRemovedFromGroupByHx），开始处理我被移出群缓存失效，参数#hxGroupId: $hxGroupId，参数#reason: $reason"
        )
        saveGroupRelationshipRemovedToCache(hxGroupId)
    }

    /**
     * Delegates to the overridden requestMyJoinStateForRuntime, so a non-null answer for a
     * non-blank id is also cached.
     */
    suspend fun isJoinedGroupFromNet(hxGroupId: String?): CheckUserJoinGroupNetEntity? {
        return requestMyJoinStateForRuntime(hxGroupId)
    }

    /**
     * Public entry point to requestMyGroupInfoForRuntime. Either id may be null; the result is
     * saved to the cache whenever the request returns non-null.
     */
    suspend fun requestMyGroupInfoFromNet(
        groupId: String? = null,
        hxGroupId: String? = null
    ): QueryGroupNetEntity? {
        return requestMyGroupInfoForRuntime(
            groupId = groupId,
            hxGroupId = hxGroupId
        )
    }

    /**
     * Skips null or blank ids, then fetches my member record and caches it through
     * requestMyRoleForRuntime.
     */
    suspend fun refreshMyRoleFromHx(hxGroupId: String?) {
        if (hxGroupId.isNullOrBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（refreshMyRoleFromHx），开始刷新我的群角色，参数#hxGroupId: $hxGroupId"
        )
        requestMyRoleForRuntime(hxGroupId)
    }

    /**
     * Returns the owner's userId (null when no item has role "owner") together with every
     * owner/admin item collected across all pages. Both are produced by
     * requestOwnerAdminSummaryForRuntime, which also saves the list.
     */
    suspend fun refreshGroupOwnerAndAdminListFromNet(
        groupId: String?
    ): Pair<String?, List<GroupMemberPageListItemNetEntity>> {
        return requestOwnerAdminSummaryForRuntime(groupId)
    }

    /**
     * Fetches the sensitive words and caches them through the override below. A null groupId
     * yields null.
     */
    suspend fun requestQueryGroupSensitiveWordsFromNet(groupId: String?): List<MessageSensitiveWordNetEntity>? {
        return requestSensitiveWordsForRuntime(groupId)
    }

    /**
     * Returns the first configured sensitive word contained in targetName, or null. Owners and
     * admins are exempt and always get null. The word list comes from GroupSensitiveWordHelper,
     * which is given the repository and the net, so it can use either source.
     */
    suspend fun findMatchedGroupSensitiveWordForCurrentUser(
        groupId: String,
        targetName: String
    ): String? {

        if (groupId.isBlank() || targetName.isBlank()) {
            return null
        }

        // The role check may itself make network requests when the cached role is not owner or
        // admin.
        if (isCurrentUserGroupOwnerOrAdmin(groupId = groupId)) {
            AppLogger.debug(
                TAG,
                "$groupRuntimeLogMark 函数（findMatchedGroupSensitiveWordForCurrentUser），当前用户是【群主/管理员】，跳过【群敏感词校验】，参数#groupId: $groupId"
            )
            return null
        }

        val sensitiveWordList = GroupSensitiveWordHelper.obtainGroupSensitiveWordsPreferCache(
            groupId = groupId,
            repository = groupBasicInfoRepository,
            net = messageNet,
            tag = TAG
        )
        // Matches by plain, case-sensitive substring in list order, skipping blank entries. For
        // example, with the list ["", "ab", "cd"] and targetName "xcdab", the result is "ab"
        // because it comes first in the list.
        for (sensitiveWord in sensitiveWordList) {
            if (sensitiveWord.isBlank()) continue
            if (targetName.contains(sensitiveWord)) {
                return sensitiveWord
            }
        }

        return null
    }

    /**
     * Returns the raw network result. The cached mute flag changes only when that result is
     * exactly true, so a false or null result leaves the cache as it was. A null groupId returns
     * null without a request.
     */
    suspend fun muteOrUnmuteGroupFromNet(
        groupId: String?,
        isMuted: Boolean
    ): Boolean? {
        return requestMuteOrUnmuteGroupOnlyFromNet(
            hxGroupId = groupId ?: return null,
            isMute = isMuted
        ).also { result ->
            val isSuccess = result == true
            if (isSuccess) {
                saveMuteStatusToCache(
                    hxGroupId = groupId,
                    muted = isMuted
                )
            }
        }
    }

    /**
     * Fetches my chat permission and caches it through requestMyChatPermissionForRuntime.
     */
    suspend fun requestCanGroupChatFromNet(groupId: String?): ImGroupMemberPermissionNetEntity? {
        return requestMyChatPermissionForRuntime(groupId)
    }

    /**
     * With a null groupId this returns null before any request. Otherwise a non-null word list is
     * saved under the groupId and returned; a null response leaves the cache alone.
     */
    override suspend fun requestSensitiveWordsForRuntime(
        groupId: String?
    ): List<MessageSensitiveWordNetEntity>? {
        return requestQueryGroupSensitiveWordsOnlyFromNet(groupId ?: return null)?.also { sensitiveWordList ->
            saveSensitiveWordsToCache(groupId, sensitiveWordList)
        }
    }

    /**
     * Pairs the chat-permission request with saveMyChatPermissionToCache. Only a non-null answer
     * is stored, and a null groupId skips both steps.
     */
    override suspend fun requestMyChatPermissionForRuntime(
        groupId: String?
    ): ImGroupMemberPermissionNetEntity? {
        return requestCanGroupChatOnlyFromNet(groupId ?: return null)?.also { permissionEntity ->
            saveMyChatPermissionToCache(groupId, permissionEntity)
        }
    }

    /**
     * Both ids pass through unchecked to the net-only request. A non-null answer is written with
     * saveGroupInfoToCache and returned unchanged.
     */
    override suspend fun requestMyGroupInfoForRuntime(
        groupId: String?,
        hxGroupId: String?
    ): QueryGroupNetEntity? {
        return requestMyGroupInfoOnlyFromNet(groupId, hxGroupId)?.also { groupInfoEntity ->
            saveGroupInfoToCache(groupInfoEntity)
        }
    }

    /**
     * The request is made even for a null or blank hxGroupId. The raw answer is always returned,
     * whether or not it was cached.
     */
    override suspend fun requestMyJoinStateForRuntime(
        hxGroupId: String?
    ): CheckUserJoinGroupNetEntity? {
        val joinStateEntity = requestMyJoinStateOnlyFromNet(hxGroupId)
        // Only cache the join state under a usable hx group id
        val targetHxGroupId = hxGroupId?.takeIf { it.isNotBlank() }
        if (targetHxGroupId != null && joinStateEntity != null) {
            saveMyJoinStateToCache(targetHxGroupId, joinStateEntity)
        }
        return joinStateEntity
    }

    /**
     * Fetches my member record for the group and stores it as my role data. A null hxGroupId
     * returns null without a request.
     */
    override suspend fun requestMyRoleForRuntime(
        hxGroupId: String?
    ): QueryGroupMemberNetEntity? {
        return requestQueryGroupMemberOnlyFromNet(hxGroupId ?: return null)?.also { memberEntity ->
            saveMyGroupMemberInfoToCache(hxGroupId, memberEntity)
        }
    }

    /**
     * Applies a group-wide mute callback by writing only the mute flag to the cache. No network
     * request is made.
     */
    suspend fun mergeAllMemberMuteStateChangedFromHx(
        hxGroupId: String,
        isMuted: Boolean
    ) {
        if (hxGroupId.isBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（mergeAllMemberMuteStateChangedFromHx），开始合并全员禁言回调，参数#hxGroupId: $hxGroupId，参数#isMuted: $isMuted"
        )
        saveMuteStatusToCache(hxGroupId, isMuted)
    }

    /**
     * Answers from the cache when the cached role is already "owner" or "admin"; the match is an
     * exact string comparison. Otherwise the group info is fetched when the cache has no
     * hxGroupId, and the method then re-reads the cache. Next it fetches my role for the resolved
     * hxGroupId and checks the role again. False is returned when no hxGroupId can be resolved, or
     * when both ids are blank.
     */
    suspend fun isCurrentUserGroupOwnerOrAdmin(
        groupId: String? = null,
        hxGroupId: String? = null
    ): Boolean {
        if (groupId.isNullOrBlank() && hxGroupId.isNullOrBlank()) {
            return false
        }

        var currentGroupInfoCache = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = hxGroupId
        )

        if (currentGroupInfoCache?.myGroupRole == "owner" ||
            currentGroupInfoCache?.myGroupRole == "admin"
        ) {
            return true
        }

        if (currentGroupInfoCache?.hxGroupId.isNullOrBlank()) {
            requestMyGroupInfoForRuntime(
                groupId = groupId,
                hxGroupId = hxGroupId
            )
            currentGroupInfoCache = obtainCurrentGroupInfo(
                groupId = groupId,
                hxGroupId = hxGroupId
            )
        }

        // Prefers the cached hxGroupId, and uses the caller's hxGroupId only when the cached one
        // is blank.
        val queryHxGroupId = currentGroupInfoCache?.hxGroupId.orEmpty().ifBlank {
            hxGroupId.orEmpty()
        }
        if (queryHxGroupId.isBlank()) {
            return false
        }

        requestMyRoleForRuntime(
            hxGroupId = queryHxGroupId
        )

        // Looks up the cache with the best known ids (cached values first, then the arguments), so
        // the refreshed role is read from the same entry the role request wrote to.
        currentGroupInfoCache = obtainCurrentGroupInfo(
            groupId = currentGroupInfoCache?.groupId.orEmpty().ifBlank {
                groupId.orEmpty()
            },
            hxGroupId = queryHxGroupId
        )

        return currentGroupInfoCache?.myGroupRole == "owner" ||
                currentGroupInfoCache?.myGroupRole == "admin"
    }

    /**
     * Handles a role-change callback in two steps. First it refreshes my role by hxGroupId (cached
     * value first, then the argument). Then it refreshes the owner/admin list by groupId (from the
     * refreshed cache, then the argument). Each step is skipped when its id resolves to blank.
     */
    suspend fun refreshMyRoleAndOwnerAdminFromHx(
        groupId: String?,
        hxGroupId: String?
    ) {
        if (groupId.isNullOrBlank() && hxGroupId.isNullOrBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（refreshMyRoleAndOwnerAdminFromHx），开始处理群角色变更回调，参数#groupId: $groupId，参数#hxGroupId: $hxGroupId"
        )

        val currentGroupInfoCache = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = hxGroupId
        )

        val queryHxGroupId = currentGroupInfoCache?.hxGroupId.orEmpty().ifBlank {
            hxGroupId.orEmpty()
        }

        if (!queryHxGroupId.isBlank()) {
            requestMyRoleForRuntime(
                hxGroupId = queryHxGroupId
            )
        }

        // Reads the cache again after the role request, which may have filled in the backend
        // groupId.
        val refreshedGroupInfoCache = obtainCurrentGroupInfo(
            groupId = groupId,
            hxGroupId = queryHxGroupId
        )
        val targetGroupId = refreshedGroupInfoCache?.groupId.orEmpty().ifBlank {
            groupId.orEmpty()
        }

        if (targetGroupId.isBlank()) {
            return
        }

        refreshGroupOwnerAndAdminListFromNet(
            groupId = targetGroupId
        )
    }

    /**
     * The order matters. My role is requested first, then the hx ids are marked as fetched for
     * audit exposure, and the repository merge runs last, so the merge sees a cache that already
     * holds any refreshed role.
     */
    suspend fun mergeGroupInfoChangeFromHx(entity: GroupInfoChangeEntity) {

        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（mergeGroupInfoChangeFromHx），开始合并环信群资料变更，参数#hxGroupId: ${entity.hxGroupId}"
        )

        prefetchGroupMemberRole(entity)

        val groupExposureChanged = entity.groupAuditUnAuditQty != null ||
                entity.groupAuditLastApplyTimeMillis != null

        if (groupExposureChanged) {
            markAuditExposureFetched(
                groupId = entity.groupId,
                hxGroupId = entity.hxGroupId
            )
        }
        groupBasicInfoRepository.mergeGroupInfoChangeFromHx(entity = entity)
    }

    /**
     * Collects the hxGroupId of every exposure record (an absent list yields nothing) and marks
     * each one as fetched. After that, the repository merges the whole response.
     */
    suspend fun mergeGroupExposureQueryResponse(
        entity: ImGroupMemberAuditQueryExposureDetailsResponseNetEntity,
        groupId: String? = null
    ) {
        val hxGroupId = entity.groupExposureRecordList?.mapNotNull {
            it.hxGroupId
        }
        hxGroupId?.forEach {
            markAuditExposureFetched(
                groupId = null,
                hxGroupId = it
            )
        }
        if (groupId.isNullOrBlank().not()) {
            markAuditExposureFetched(
                groupId = null,
                hxGroupId = groupId
            )
        }
        groupBasicInfoRepository.mergeGroupExposureQueryResponse(entity = entity)
    }

    /**
     * Performs the exposure query and merges its result through requestAuditExposureForRuntime.
     * The returned response may be null.
     */
    suspend fun requestAndMergeGroupExposureQueryResponseFromNet(
        groupId: String? = null
    ): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity? {
        return requestAuditExposureForRuntime(groupId)
    }

    /**
     * A null groupId or reportReason returns null before any request. Otherwise the response is
     * merged even when it is null, and then returned.
     */
    suspend fun requestAndMergeGroupExposureReportFromNet(
        groupId: String?,
        hxGroupId: String?,
        reportReason: String? = null
    ): ImGroupMemberAuditExposureReportResponseNetEntity? {
        val responseEntity = requestGroupExposureReportOnlyFromNet(
            groupId = groupId ?: return null,
            bizType = reportReason ?: return null
        )
        mergeGroupExposureReportResponse(
            entity = responseEntity,
            groupId = hxGroupId,
            hxGroupId = reportReason
        )
        return responseEntity
    }

    /**
     * The query is sent without the groupId. The groupId is only passed on to the merge, which
     * runs only for a non-null response.
     */
    override suspend fun requestAuditExposureForRuntime(
        groupId: String?
    ): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity? {
        return requestGroupExposureQueryOnlyFromNet()?.also { responseEntity ->
            mergeGroupExposureQueryResponse(
                entity = responseEntity,
                groupId = groupId
            )
        }
    }

    /**
     * Picks the id to mark from the response's hxGroupId when it is non-blank, and otherwise from
     * the groupId argument. For example, a response with a blank hxGroupId and groupId "g1" marks
     * "g1". A null entity also falls back to groupId. The repository merge then receives the
     * entity as is.
     */
    suspend fun mergeGroupExposureReportResponse(
        entity: ImGroupMemberAuditExposureReportResponseNetEntity?,
        groupId: String?,
        hxGroupId: String? = null
    ) {
        val targetHxGroupId = entity?.hxGroupId?.takeIf {
            it.isBlank().not()
        } ?: groupId
        markAuditExposureFetched(
            null,
           targetHxGroupId
        )
        groupBasicInfoRepository.mergeGroupExposureReportResponse(
            entity = entity,
            tipsType = hxGroupId.orEmpty(),
            groupId = groupId
        )
    }

    /**
     * A null groupId returns a failed ResultEntity without a request. Only when the server reports
     * isSuccess == true are the same argument values written to the cache. Any other outcome
     * leaves the cache unchanged, and the result is returned either way.
     */
    suspend fun requestImGroupUpdateGroupInfoFromNet(
        groupId: String?,
        groupName: String? = null,
        groupDesc: String? = null,
        groupAvatar: String? = null,
        joinType: String? = null,
        filterUser: Boolean? = null,
        forbidAddContacts: Boolean? = null,
        groupCategory: String? = null
    ): ResultEntity {
        if (groupId == null) return ResultEntity(isSuccess = false)
        // Positional: Group10 hands these to IMessageNet.requestImGroupUpdateGroupInfo in this order.
        return requestImGroupUpdateGroupInfoOnlyFromNet(
            groupId, groupName, groupDesc, groupAvatar, joinType, filterUser, forbidAddContacts, groupCategory
        ).also { result ->
            val isSuccess = result.isSuccess == true
            if (isSuccess){
                saveUpdatedGroupConfigToCache(
                    groupId = groupId,
                    groupName = groupName,
                    groupDesc = groupDesc,
                    groupAvatar = groupAvatar,
                    joinType = joinType,
                    filterUser = filterUser,
                    forbidAddContacts = forbidAddContacts,
                    groupCategory = groupCategory
                )
            }
        }
    }

    /**
     * A null groupId, or a null response, returns null. Answers about a specific target user are
     * returned without being cached. Only queries about the current user, with no target user,
     * reach saveActionPermissionToCache.
     */
    suspend fun requestQueryGroupPermissionFromNet(
        groupId: String?,
        actionList: List<String>,
        targetUserId: String? = null
    ): List<GroupPermissionQueryResponseNetEntity>? {
        val responseList = requestQueryGroupPermissionOnlyFromNet(
            groupId = groupId ?: return null,
            actionList = actionList,
            targetUserId = targetUserId
        ) ?: return null
        val queryingTargetUser = !targetUserId.isNullOrBlank()
        if (queryingTargetUser) {
            AppLogger.debug(
                TAG,
                "$groupRuntimeLogMark 函数（requestQueryGroupPermissionFromNet），本次查询带目标用户，不写入群基础缓存，参数#groupId: $groupId，参数#actionList: $actionList，参数#targetUserId: $targetUserId"
            )
            return responseList
        }
        saveActionPermissionToCache(groupId, responseList)
        return responseList
    }

    /**
     * Stores a freshly created group using the ids from the create response. A null groupName is
     * saved as an empty string, while the other fields are passed through as they are.
     */
    suspend fun saveCreatedGroupToCache(
        entity: ReturnCreateGroupNetEntity,
        groupName: String?,
        groupDesc: String?,
        groupAvatar: String?,
        joinType: String?
    ) {
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（saveCreatedGroupToCache），开始#保存【新建群缓存】，参数#hxGroupId: ${entity.chatGroupId}，参数#groupId: ${entity.groupId}"
        )
        saveCreatedGroupInfoToCache(
            entity = entity,
            groupName = groupName.orEmpty(),
            groupDesc = groupDesc,
            groupAvatar = groupAvatar,
            joinType = joinType
        )
    }

    /**
     * Writes a caller-supplied owner/admin list straight to the cache without a network request. A
     * blank groupId is ignored.
     */
    suspend fun mergeOwnerAndAdminSummaryToCache(
        groupId: String,
        dataList: List<GroupMemberPageListItemNetEntity>
    ) {
        if (groupId.isBlank()) return
        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（mergeOwnerAndAdminSummaryToCache），开始合并群主与管理员摘要到缓存，参数#groupId: $groupId，参数#itemCount: ${dataList.size}"
        )
        saveOwnerAndAdminSummaryToCache(groupId, dataList)
    }

    /**
     * Pages through the owner/admin list 30 items at a time, saves every collected item, and
     * returns the owner's userId together with the full list. A null or blank groupId returns
     * (null, empty) and writes nothing.
     */
    override suspend fun requestOwnerAdminSummaryForRuntime(
        groupId: String?
    ): Pair<String?, List<GroupMemberPageListItemNetEntity>> {
        if (groupId == null || groupId.isBlank()) return Pair(null, emptyList())

        AppLogger.debug(
            TAG,
            "$groupRuntimeLogMark 函数（refreshGroupOwnerAndAdminListFromNet），开始请求群主与管理员摘要，参数#groupId: $groupId"
        )

        val allData = mutableListOf<GroupMemberPageListItemNetEntity>()
        var page = 1
        val pageSize = 30
        var pageEntity: GroupMemberPageListNetEntity? = requestOwnerAdminPageOnlyFromNet(
            groupId = groupId,
            pageNo = page,
            pageSize = pageSize
        )

        // Keep paging until a page comes back empty or shorter than the page size
        while (pageEntity != null) {
            val currentPageList = pageEntity.data.orEmpty()
            if (currentPageList.isEmpty()) break

            // The accumulated list is saved even when paging stops on a null page. A null first
            // page saves an empty list.
            allData += currentPageList

            // A full page means there may be more. For example, pages of 30, 30 and 12 items take
            // three requests and collect 72 items. With exactly 60 members, a third request is
            // made and its empty page ends the loop.
            val hasNextPage = currentPageList.size >= pageSize
            if (!hasNextPage) break

            page += 1

            pageEntity = requestOwnerAdminPageOnlyFromNet(
                groupId = groupId,
                pageNo = page,
                pageSize = pageSize
            )
        }

        saveOwnerAndAdminSummaryToCache(groupId, allData)

        // Picks the first item whose role is exactly "owner". If none exists, the first element of
        // the pair is null.
        val ownerId = allData.firstOrNull { it.role == "owner" }?.userId
        return Pair(ownerId, allData)
    }

}
