/*
 * Tracks which blocks of group basic info have been fetched for a group during the current process
 * run, and fetches missing blocks on demand. A group can be identified by a groupId, a hxGroupId,
 * or both. The companion object keeps one key set per data block plus a two-way id map, so a mark
 * made under one id also counts for the other once both ids have been seen together.
 * emitPreparedGroupInfo reads the cache, may emit it, runs ensureRequiredBundlesLoaded to request
 * unmarked blocks through the open request hooks, then reads the cache again to decide what to
 * emit.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoRequiredBundle
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import unnamed.AppLogger
import java.util.Collections

/**
 * 群聊基本信息的运行时补拉链路：记录本次启动各数据块是否已拉取，并按需补拉。
 */
open class Group12RuntimeFetchViewModel(
    net: IMessageNet,
    repository: IGroupBasicInfoRepository
) : Group11CacheAssignViewModel(net, repository) {
    val groupRuntimeLogMark: String = ""
    override var TAG = "Group12RuntimeFetchViewModel"

    /**
     * Every set holds keys of the form gid:<groupId> or hx:<hxGroupId>; the sets are private and
     * nothing in this class removes from them, so a mark lasts for the rest of the process.
     */
    companion object {
        // 通过 companion object 在进程内共享“本次启动已拉取”的运行时状态。
        private val basicProfileFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        private val myJoinStateFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        private val myRoleFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        private val myChatPermissionFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        private val ownerAdminSummaryFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        private val sensitiveWordsFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        private val auditExposureFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())
        /**
         * Keys in this set carry an extra #action suffix, so they are checked by
         * hasActionPermissionFetched rather than isRuntimeFetched.
         */
        private val actionPermissionFetchedKeySet = Collections.synchronizedSet(mutableSetOf<String>())

        /**
         * Mirror maps written together only in registerRuntimeIdentity; a new pair for an existing
         * groupId overwrites the forward entry, but the old reverse entry stays in place.
         */
        private val groupIdToHxGroupIdMap = Collections.synchronizedMap(mutableMapOf<String, String>())
        private val hxGroupIdToGroupIdMap = Collections.synchronizedMap(mutableMapOf<String, String>())

        // 除传入的 id 外，也加入已登记映射中另一种 id 对应的键
        private fun buildRuntimeKeys(groupId: String?, hxGroupId: String?): List<String> {
            // Blank ids are treated like null, so an id of spaces produces no key.
            val normalizedGroupId = groupId?.takeIf { it.isNotBlank() }
            val normalizedHxGroupId = hxGroupId?.takeIf { it.isNotBlank() }
            // With the map holding 12 -> abc, buildRuntimeKeys("12", null) gives [gid:12, hx:abc];
            // buildRuntimeKeys("12", "abc") gives the same two keys, because the LinkedHashSet
            // drops the duplicate and keeps insertion order.
            return LinkedHashSet<String>().apply {
                normalizedGroupId?.let { add("gid:$it") }
                normalizedGroupId?.let{
                    groupIdToHxGroupIdMap[it]?.takeIf { id -> id.isNotBlank() }?.let { hxId ->
                        add("hx:$hxId")
                    }
                }
                normalizedHxGroupId?.let { add("hx:$it") }
                normalizedHxGroupId?.let{
                    hxGroupIdToGroupIdMap[it]?.takeIf { id -> id.isNotBlank() }?.let { gid ->
                        add("gid:$gid")
                    }
                }
            }.toList()
        }

        // 运行态首拉标记同时记录 gid / hxGroupId，并在两边都有映射后打通。
        private fun isRuntimeFetched(set: MutableSet<String>, groupId: String?, hxGroupId: String?): Boolean {
            val keys = buildRuntimeKeys(groupId, hxGroupId)
            // With both ids null or blank there is no key to look up, so the block counts as not
            // fetched.
            if (keys.isEmpty()) {
                return false
            }

            // The result is true as soon as any key is found in the set, and the remaining keys
            // are skipped. For example, if the set holds hx:abc and 12 is mapped to abc, then
            // isRuntimeFetched(set, "12", null) returns true.
            var isFetched: Boolean? = false
            keys.forEach {
                when (isFetched ?: return@forEach) {
                    true -> return@forEach
                    false ->
                        if (it in set) {
                            isFetched = true
                        }
                }
            }
            val state = isFetched!!
            return state
        }

        private fun markRuntimeFetched(set: MutableSet<String>, groupId: String?, hxGroupId: String?) {
            // Registering first lets the key build below see the new pair. When only one id is
            // given, a pair saved earlier still adds the other key: marking with (null, "abc")
            // after 12 was paired with abc stores both hx:abc and gid:12.
            registerRuntimeIdentity(groupId = groupId, hxGroupId = hxGroupId)
            set.addAll(buildRuntimeKeys(groupId = groupId, hxGroupId = hxGroupId))
        }

        private fun registerRuntimeIdentity(groupId: String?, hxGroupId: String?) {
            val normalizedGroupId = groupId?.takeIf { it.isNotBlank() }
            val normalizedHxGroupId = hxGroupId?.takeIf { it.isNotBlank() }
            // A pair is stored only when both ids are present, so a call with one id never changes
            // the maps.
            if (normalizedGroupId == null || normalizedHxGroupId == null) {
                return
            }

            groupIdToHxGroupIdMap[normalizedGroupId] = normalizedHxGroupId
            hxGroupIdToGroupIdMap[normalizedHxGroupId] = normalizedGroupId
        }

        /**
         * 群创建后，将基础资料、我的入群状态、我的角色标记为本次启动已拉取。
         */
        @JvmStatic
        fun markGroupCreatedFetchState(groupId: String?, hxGroupId: String?) {
            // Chat permission, owner/admin summary, sensitive words and audit exposure are left
            // unmarked here, so they are still requested on demand.
            markRuntimeFetched(basicProfileFetchedKeySet, groupId, hxGroupId)
            markRuntimeFetched(myJoinStateFetchedKeySet, groupId, hxGroupId)
            markRuntimeFetched(myRoleFetchedKeySet, groupId, hxGroupId)
        }

        /**
         * 将“我的角色”运行态键集合标记为本次启动已拉取，供后续补拉链跳过重复请求。
         */
        @JvmStatic
        fun markMyRoleFetchState(groupId: String?, hxGroupId: String?) {
            markRuntimeFetched(myRoleFetchedKeySet, groupId, hxGroupId)
        }

        /**
         * 将“我的聊天权限”运行态键集合标记为本次启动已拉取，供后续补拉链跳过重复请求。
         */
        @JvmStatic
        fun markMyChatPermissionFetchState(groupId: String?, hxGroupId: String?) {
            markRuntimeFetched(myChatPermissionFetchedKeySet, groupId, hxGroupId)
        }

    }

    fun buildActionPermissionRuntimeKeys(groupId: String?, hxGroupId: String?, action: String): Set<String> {
        // For ("12", null, "act") with 12 mapped to abc, this gives {gid:12#act, hx:abc#act}.
        return buildRuntimeKeys(groupId, hxGroupId).map { "$it#$action" }.toSet()
    }

    fun hasActionPermissionFetched(groupId: String?, hxGroupId: String?, action: String): Boolean {
        // A match on any one id is enough; with no usable id the set is empty and the result is
        // false.
        return buildActionPermissionRuntimeKeys(groupId, hxGroupId, action).any { it in actionPermissionFetchedKeySet }
    }

    /**
     * Audit exposure gets its mark through this method rather than through an on*Saved override.
     */
    fun markAuditExposureFetched(groupId: String?, hxGroupId: String?) {
        markRuntimeFetched(auditExposureFetchedKeySet, groupId, hxGroupId)
    }

    fun shouldUseCacheFirst(
        entity: GroupBasicInfoCacheEntity?,
        groupId: String?,
        hxGroupId: String?,
        requiredBundles: Set<GroupBasicInfoRequiredBundle>
    ): Boolean {
        // Without a cached entity there is nothing to show first, whatever the key sets say.
        if (entity == null) {
            return false
        }
        // When no bundle is required, any cached entity is usable as is.
        if (requiredBundles.isEmpty()) {
            return true
        }
        // Every required bundle must be marked, and the first unmarked one returns false. For
        // example, {BASIC_PROFILE, MY_ROLE} with only basic profile marked gives false.
        for (bundle in requiredBundles) {
            val fetched = when (bundle) {
                GroupBasicInfoRequiredBundle.BASIC_PROFILE -> isRuntimeFetched(basicProfileFetchedKeySet, groupId, hxGroupId)
                GroupBasicInfoRequiredBundle.MY_JOIN_STATE -> isRuntimeFetched(myJoinStateFetchedKeySet, groupId, hxGroupId)
                GroupBasicInfoRequiredBundle.MY_ROLE -> isRuntimeFetched(myRoleFetchedKeySet, groupId, hxGroupId)
                GroupBasicInfoRequiredBundle.MY_CHAT_PERMISSION -> isRuntimeFetched(myChatPermissionFetchedKeySet, groupId, hxGroupId)
                GroupBasicInfoRequiredBundle.OWNER_ADMIN_SUMMARY -> isRuntimeFetched(ownerAdminSummaryFetchedKeySet, groupId, hxGroupId)
                GroupBasicInfoRequiredBundle.SENSITIVE_WORDS -> isRuntimeFetched(sensitiveWordsFetchedKeySet, groupId, hxGroupId)
                GroupBasicInfoRequiredBundle.AUDIT_EXPOSURE -> isRuntimeFetched(auditExposureFetchedKeySet, groupId, hxGroupId)
            }
            if (!fetched) {
                return false
            }
        }
        return true
    }

    /**
     * 缓存中缺少其余数据块所需的 groupId / hxGroupId 时，需先补拉基础资料。
     */
    fun needRequestBasicProfileBeforeOtherBundles(
        entity: GroupBasicInfoCacheEntity?,
        groupId: String?,
        hxGroupId: String?,
        requiredBundles: Set<GroupBasicInfoRequiredBundle>
    ): Boolean {
        // When BASIC_PROFILE is itself required, only its mark decides, and the id checks below
        // are skipped.
        if (GroupBasicInfoRequiredBundle.BASIC_PROFILE in requiredBundles) {
            return !isRuntimeFetched(basicProfileFetchedKeySet, groupId, hxGroupId)
        }
        // These three bundles are requested by groupId and the next three by hxGroupId, matching
        // the ids ensureRequiredBundlesLoaded passes to each of them.
        val needGroupId = requiredBundles.any {
            it == GroupBasicInfoRequiredBundle.MY_CHAT_PERMISSION ||
                it == GroupBasicInfoRequiredBundle.OWNER_ADMIN_SUMMARY ||
                it == GroupBasicInfoRequiredBundle.SENSITIVE_WORDS
        }
        val needHxGroupId = requiredBundles.any {
            it == GroupBasicInfoRequiredBundle.MY_JOIN_STATE ||
                it == GroupBasicInfoRequiredBundle.MY_ROLE ||
                it == GroupBasicInfoRequiredBundle.AUDIT_EXPOSURE
        }
        // A null entity counts as missing both ids, so any bundle that needs an id triggers the
        // basic profile request. For example, {SENSITIVE_WORDS} with a cached groupId of ""
        // returns true.
        if (needGroupId && entity?.groupId.isNullOrBlank()) {
            return true
        }
        if (needHxGroupId && entity?.hxGroupId.isNullOrBlank()) {
            return true
        }
        return false
    }

    /**
     * 本次启动已拉齐时先发射缓存，补拉必需数据后再发射最新数据；尚未拉齐时回退旧缓存。
     */
    suspend fun emitPreparedGroupInfo(
        groupId: String?,
        hxGroupId: String?,
        requiredBundles: Set<GroupBasicInfoRequiredBundle>,
        onEmit: suspend (GroupBasicInfoCacheEntity?) -> Unit
    ) {
        val cachedEntity = obtainCurrentGroupInfo(groupId, hxGroupId)
        val cacheFirst = shouldUseCacheFirst(cachedEntity, groupId, hxGroupId, requiredBundles)
        if (cacheFirst) {
            onEmit(cachedEntity)
        }
        // After a cache-first emit every required block is already marked, so the per-block ensure
        // calls skip their requests.
        ensureRequiredBundlesLoaded(groupId, hxGroupId, requiredBundles)
        val latestEntity = obtainCurrentGroupInfo(groupId, hxGroupId)
        val latestReady = shouldUseCacheFirst(latestEntity, groupId, hxGroupId, requiredBundles)
        // The second emit happens only when the data is ready and either nothing was emitted yet
        // or the entity differs by == from the one already emitted. If cacheFirst is true and the
        // latest entity equals the cached one, neither branch below fires, so onEmit runs once.
        if (latestReady && !(cacheFirst && latestEntity == cachedEntity)) {
            onEmit(latestEntity)
            return
        }
        // Nothing has been emitted yet and the blocks are still not all marked, so the older
        // cached entity is shown rather than nothing.
        if (!cacheFirst && cachedEntity != null) {
            AppLogger.log(
                TAG,
                "${groupRuntimeLogMark} 函数（emitPreparedGroupInfo），必需数据尚未完成本次启动首刷，回退旧缓存，参数#groupId: ${groupId}，参数#hxGroupId: ${hxGroupId}，参数#requiredBundles: ${requiredBundles}"
            )
            onEmit(cachedEntity)
            return
        }
        // This is reached when the cache was emitted but the latest entity is not ready, or when
        // there was no cache and the latest entity is not ready. The latest entity, possibly null,
        // is emitted here, so every path calls onEmit at least once.
        if (!latestReady) {
            onEmit(latestEntity)
        }
    }

    suspend fun ensureRequiredBundlesLoaded(
        groupId: String?,
        hxGroupId: String?,
        requiredBundles: Set<GroupBasicInfoRequiredBundle>
    ) {
        if (requiredBundles.isEmpty()) {
            return
        }
        var entity = obtainCurrentGroupInfo(groupId, hxGroupId)
        // The profile request and re-read come first, so the ids resolved below come from the
        // refreshed entity.
        if (needRequestBasicProfileBeforeOtherBundles(entity, groupId, hxGroupId, requiredBundles)) {
            requestMyGroupInfoForRuntime(groupId, hxGroupId)
            entity = obtainCurrentGroupInfo(groupId, hxGroupId)
        }
        // The entity's id wins; if it is null or blank, the argument is used, and then "". For
        // example, entity.groupId null with groupId "12" resolves to "12".
        val resolvedGroupId = (entity?.groupId ?: "").ifBlank { groupId ?: "" }
        val resolvedHxGroupId = (entity?.hxGroupId ?: "").ifBlank { hxGroupId ?: "" }
        for (bundle in requiredBundles) {
            when (bundle) {
                // This step uses the raw arguments and re-checks the mark, so it requests again
                // unless the pre-request above led to the set being marked.
                GroupBasicInfoRequiredBundle.BASIC_PROFILE -> ensureBasicProfileLoaded(groupId, hxGroupId)
                // Each ensure method below does nothing when the id it requests by resolved to
                // blank.
                GroupBasicInfoRequiredBundle.MY_JOIN_STATE -> ensureMyJoinStateLoaded(resolvedGroupId, resolvedHxGroupId)
                GroupBasicInfoRequiredBundle.MY_ROLE -> ensureMyRoleLoaded(resolvedGroupId, resolvedHxGroupId)
                GroupBasicInfoRequiredBundle.MY_CHAT_PERMISSION -> ensureMyChatPermissionLoaded(resolvedGroupId, resolvedHxGroupId)
                GroupBasicInfoRequiredBundle.OWNER_ADMIN_SUMMARY -> ensureOwnerAdminSummaryLoaded(resolvedGroupId)
                GroupBasicInfoRequiredBundle.SENSITIVE_WORDS -> ensureSensitiveWordsLoaded(resolvedGroupId)
                GroupBasicInfoRequiredBundle.AUDIT_EXPOSURE -> ensureAuditExposureLoaded(resolvedHxGroupId)
            }
        }
    }

    suspend fun ensureBasicProfileLoaded(groupId: String?, hxGroupId: String?) {
        if (isRuntimeFetched(basicProfileFetchedKeySet, groupId, hxGroupId)) {
            return
        }
        requestMyGroupInfoForRuntime(groupId, hxGroupId)
    }

    suspend fun ensureMyJoinStateLoaded(groupId: String?, hxGroupId: String) {
        // The lookup uses both ids but the request needs hxGroupId, so a blank hxGroupId skips the
        // request even when groupId is known.
        val fetched = isRuntimeFetched(myJoinStateFetchedKeySet, groupId, hxGroupId)
        if (!fetched && hxGroupId.isNotBlank()) {
            requestMyJoinStateForRuntime(hxGroupId)
        }
    }

    suspend fun ensureMyRoleLoaded(groupId: String?, hxGroupId: String) {
        val fetched = isRuntimeFetched(myRoleFetchedKeySet, groupId, hxGroupId)
        if (!fetched && hxGroupId.isNotBlank()) {
            requestMyRoleForRuntime(hxGroupId)
        }
    }

    suspend fun ensureMyChatPermissionLoaded(groupId: String, hxGroupId: String?) {
        val fetched = isRuntimeFetched(myChatPermissionFetchedKeySet, groupId, hxGroupId)
        if (!fetched && groupId.isNotBlank()) {
            requestMyChatPermissionForRuntime(groupId)
        }
    }

    suspend fun ensureOwnerAdminSummaryLoaded(groupId: String) {
        // The lookup uses groupId only, but a registered pair still adds the matching hx key.
        val fetched = isRuntimeFetched(ownerAdminSummaryFetchedKeySet, groupId, null)
        if (!fetched && groupId.isNotBlank()) {
            requestOwnerAdminSummaryForRuntime(groupId)
        }
    }

    suspend fun ensureSensitiveWordsLoaded(groupId: String) {
        val fetched = isRuntimeFetched(sensitiveWordsFetchedKeySet, groupId, null)
        if (!fetched && groupId.isNotBlank()) {
            requestSensitiveWordsForRuntime(groupId)
        }
    }

    suspend fun ensureAuditExposureLoaded(hxGroupId: String) {
        // The blank check runs before the lookup, so a blank id returns without consulting the
        // set.
        if (hxGroupId.isBlank()) {
            return
        }
        if (isRuntimeFetched(auditExposureFetchedKeySet, null, hxGroupId)) {
            return
        }
        requestAuditExposureForRuntime(hxGroupId)
    }

    // 以下请求的默认实现不发起请求，直接返回空结果。
    open suspend fun requestMyGroupInfoForRuntime(groupId: String?, hxGroupId: String?): QueryGroupNetEntity? = null

    /**
     * The ensure methods discard these return values. Marks come only from markRuntimeFetched
     * through the on*Saved overrides, the companion mark functions and markAuditExposureFetched.
     */
    open suspend fun requestMyJoinStateForRuntime(hxGroupId: String?): CheckUserJoinGroupNetEntity? = null

    open suspend fun requestMyRoleForRuntime(hxGroupId: String?): QueryGroupMemberNetEntity? = null

    open suspend fun requestMyChatPermissionForRuntime(groupId: String?): ImGroupMemberPermissionNetEntity? = null

    /**
     * This hook returns a pair of null and an empty list instead of null.
     */
    open suspend fun requestOwnerAdminSummaryForRuntime(groupId: String?): Pair<String?, List<GroupMemberPageListItemNetEntity>> =
        Pair(null, emptyList())

    open suspend fun requestSensitiveWordsForRuntime(groupId: String?): List<MessageSensitiveWordNetEntity>? = null

    open suspend fun requestAuditExposureForRuntime(hxGroupId: String?): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity? = null


    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onBasicProfileSaved(groupId: String?, hxGroupId: String?) {
        // Marking also registers the id pair, so a save carrying both ids lets later lookups by
        // either id succeed for every bundle.
        markRuntimeFetched(basicProfileFetchedKeySet, groupId, hxGroupId)
    }

    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onMyJoinStateSaved(groupId: String?, hxGroupId: String?) {
        markRuntimeFetched(myJoinStateFetchedKeySet, groupId, hxGroupId)
    }

    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onMyRoleSaved(groupId: String?, hxGroupId: String?) {
        markRuntimeFetched(myRoleFetchedKeySet, groupId, hxGroupId)
    }

    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onMyChatPermissionSaved(groupId: String?, hxGroupId: String?) {
        markRuntimeFetched(myChatPermissionFetchedKeySet, groupId, hxGroupId)
    }

    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onOwnerAdminSummarySaved(groupId: String?, hxGroupId: String?) {
        // Owner/admin summary is looked up by groupId alone, so saving with both ids also links
        // the hx key for that lookup.
        markRuntimeFetched(ownerAdminSummaryFetchedKeySet, groupId, hxGroupId)
    }

    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onSensitiveWordsSaved(groupId: String?, hxGroupId: String?) {
        markRuntimeFetched(sensitiveWordsFetchedKeySet, groupId, hxGroupId)
    }

    /**
     * 空串 groupId、hxGroupId 自动被过滤。
     */
    override fun onActionPermissionSaved(groupId: String?, hxGroupId: String?, actions: Set<String>) {
        // Unlike the other saves, this does not register the id pair; keys come from whatever pair
        // is already stored. Each action gets its own keys, so actions {a, b} with ids (12, abc)
        // already paired add four keys, and an empty set adds none.
        actions.forEach { action ->
            actionPermissionFetchedKeySet.addAll(buildActionPermissionRuntimeKeys(groupId, hxGroupId, action))
        }
    }

}
