/*
 * Shows a selectable list of conversations to forward to, and returns the chosen ones to the
 * caller as a JSON string inside the activity result. Each refresh first shows the saved forward
 * cache. It then runs a job, kept in permissionCheckJob, that loads the first local page and the
 * network group conversations. That job removes private chats that fail the medical permission
 * check, tags the kept ones with their medical id, merges the two lists, publishes them and saves
 * them back to the cache. Load-more repeats the same filtering on the next local page and appends
 * it. Done is ignored while the permission-checking flag is set.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.domain.doctorconsultation.DoctorConsultationViewModel
import com.valrera.petpal.core.domain.message.ConvListPageCacheViewModel
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.map.toMessageParentItemUiEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.ui_feature.message_common.ConversationListUiViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.ConversationListHandler

/**
 * 选择会话进行转发的页面，复用会话列表UI。
 *
 * 场景说明：
 * 1. 页面初始化时先展示转发缓存，再拉取首屏会话与网络群聊会话；
 * 2. 加载更多交由会话缓存ViewModel分页；
 * 3. 转发结果以 JSON 数组字符串返回给上一个页面；
 * 4. 私聊会话按医生身份与病历权限过滤。
 */
@AndroidEntryPoint
class ForwardConversationListActivity : Hilt_ForwardConversationListActivity() {
    /**
     * Mutable only so the base activity can read or replace the log tag through the getTAG and
     * setTAG overrides below.
     */
    private var TAG = "ForwardConversationListActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private val conversationListUiViewModel: ConversationListUiViewModel by viewModels()

    /** 转发会话缓存ViewModel */
    private val conversationListPageCacheViewModel: ConvListPageCacheViewModel by viewModels()

    private val myAccountViewModel: MyAccountViewModel by viewModels()

    val doctorConsultationViewModel: DoctorConsultationViewModel by viewModels()

    private val gson: Gson = Gson()

    /** 会话列表权限检查Job（用于刷新时取消） */
    private var permissionCheckJob: Job? = null

    /**
     * Registers all four UI callbacks on the list view model before handing the base class its
     * fragment, so they are in place before the fragment can trigger them.
     */
    override fun createInitFragment(): Fragment {
        // UI回调：刷新时先取消上一次的权限检查Job，再刷新会话列表
        conversationListUiViewModel.setOnRefreshListListener {
            AppLogger.debug(
                TAG, "setupCallbacks（onRefreshListListener）"
            )
            cancelPermissionCheckJob()
            refreshConversationList()
        }

        conversationListUiViewModel.setOnLoadMoreListListener {
            AppLogger.debug(
                TAG, "setupCallbacks（onLoadMoreListListener）"
            )
            loadMoreConversationList()
        }

        conversationListUiViewModel.setOnCancelListener {
            AppLogger.debug(
                TAG, "setupCallbacks（onCancelListener）"
            )
            handleCancel()
        }

        conversationListUiViewModel.setOnDoneListener {
            AppLogger.debug(
                TAG, "setupCallbacks（onDoneListener）"
            )
            handleDone()
        }
        return ConversationListHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.debug(TAG, "ForwardConversationListActivity started")

        addDefaultBackPressedCallback()
        setContentViewByFragment()
        // refreshConversationList returns soon after launching its own inner job, so this outer
        // coroutine finishes early while loading continues in permissionCheckJob.
        lifecycleScope.launch {
            // 首次进入：先展示转发缓存，再刷新会话列表与权限状态
            refreshConversationList()
        }
    }

    /**
     * 取消权限检查Job
     */
    private fun cancelPermissionCheckJob() {
        // Nulling the reference after cancel lets a second cancel, from refresh or from
        // handleCancel, do nothing.
        permissionCheckJob?.cancel()
        permissionCheckJob = null
    }

    /**
     * 刷新会话列表
     */
    private suspend fun refreshConversationList() {
        AppLogger.debug(TAG, "refreshConversationList")
        // Resetting pagination before publishing means a later load-more starts again after the
        // first page instead of continuing the old paging.
        conversationListUiViewModel.resetPagination()
        // The flag stays true until publishMedicalFilteredConversations or the catch clears it,
        // and handleDone refuses to submit while it is set.
        conversationListUiViewModel.setPermissionChecking(true)
        // 先显示转发缓存，再异步刷新最新会话列表
        publishCachedForwardConversationListFast()
        // The job reference is stored so a new refresh or a cancel can stop an unfinished
        // permission check before it publishes an outdated list.
        permissionCheckJob = lifecycleScope.launch {
            try {
                // 读取首屏本地会话与网络群聊会话，过滤权限后统一展示
                val cachedList = conversationListPageCacheViewModel.obtainConversationList(true)
                val conversationList =
                    conversationListPageCacheViewModel.obtainForwardGroupConversationListFromNet()
                publishMedicalFilteredConversations(cachedList, conversationList)
            } catch (e: Throwable) {
                // Cancellation is rethrown so a job cancelled by a refresh or cancel ends quietly,
                // without logging an error or clearing the flag.
                if (e is CancellationException) throw e
                AppLogger.errorWithThrowable(
                    TAG, "refreshConversationList，刷新异常，参数#error: ${e.message}", e
                )
                // Clearing the flag on failure lets the user submit from whatever list is already
                // shown, which may be the cached one.
                conversationListUiViewModel.setPermissionChecking(false)
            }
        }
    }

    private suspend fun publishCachedForwardConversationListFast() {
        val cachedList = conversationListPageCacheViewModel.obtainForwardConversationListFromCache()
        // With an empty cache nothing is published, so the list keeps its current content until
        // the network result arrives.
        if (cachedList.isEmpty()) {
            return
        }
        conversationListUiViewModel.setConversationList(cachedList)
    }

    private suspend fun publishMedicalFilteredConversations(
        cachedList: List<HxConversationCacheEntity>, conversationList: List<ConversationListItemUiEntity>
    ) {
        // Only the local entries go through the medical filter; the network group conversations
        // are merged in unfiltered.
        val (filteredCachedList, medicalIdByUserId) = filterPrivateConversationsByMedical(cachedList)
        val uiList = filteredCachedList.map { toMessageParentItemUiEntity(it) }
        val convertedList = applyMedicalIdToItems(uiList, medicalIdByUserId)
        val mergedList = conversationListPageCacheViewModel.buildForwardConversationItems(
            privateConversationList = convertedList,
            groupConversationList = conversationList
        )
        conversationListUiViewModel.setConversationList(mergedList)
        conversationListUiViewModel.setPermissionChecking(false)
        // The merged list is saved as the next forward cache, so the following launch can show it
        // at once.
        conversationListPageCacheViewModel.saveForwardConversationListCache(mergedList)
    }

    private suspend fun filterPrivateConversationsByMedical(
        originList: List<HxConversationCacheEntity>
    ): Pair<List<HxConversationCacheEntity>, Map<String, String>> {
        // A private chat counts only when its type is Chat and it has a non-empty privateUserId;
        // chats without a user id are never checked and are kept.
        val privateChats = originList.filter {
            it.type == HxChatType.Chat && !it.privateUserId.isNullOrEmpty()
        }
        val privateUserIds = privateChats.map { it.privateUserId }.distinct()
        if (privateUserIds.isEmpty()) {
            return Pair(originList, emptyMap())
        }
        val selfIsDoctor = myAccountViewModel.isDoctor()
        val doctorUserIds = resolveDoctorUserIds(privateUserIds)
        // A doctor checks every private contact, while any other user checks only contacts who are
        // doctors. Example: a non-doctor with contacts A (doctor) and B (not a doctor) checks only
        // A.
        val permissionCheckUserIds = if (selfIsDoctor) privateUserIds else privateUserIds.filter { doctorUserIds.contains(it) }
        val medicalIdByUserId = queryMedicalIdMapByPermission(permissionCheckUserIds)
        // Items that are not private chats, or whose user was not checked, always stay. A checked
        // user stays only when a medical id was found, so in the example A's chat is dropped if A
        // has no medical id, and B's chat is kept.
        val filteredList = originList.filter { item ->
            if (item.type != HxChatType.Chat) {
                return@filter true
            }
            val userId = item.privateUserId
            if (!permissionCheckUserIds.contains(userId)) {
                return@filter true
            }
            medicalIdByUserId.containsKey(userId)
        }
        AppLogger.debug(
            TAG,
            "函数（filterPrivateConversationsByMedical），参数#originSize: ${originList.size}，参数#selfIsDoctor: $selfIsDoctor，参数#doctorCount: ${doctorUserIds.size}，参数#permissionCount: ${permissionCheckUserIds.size}，参数#medicalCount: ${medicalIdByUserId.size}，参数#resultSize: ${filteredList.size}"
        )
        return Pair(filteredList, medicalIdByUserId)
    }

    /**
     * Reads the cached user info first and goes to the network only for users missing from the
     * cache. A cached user who is not a doctor needs no further request.
     */
    private suspend fun resolveDoctorUserIds(userIds: List<String>):Set<String> {
        val doctorUserIds = mutableSetOf<String>()
        val missingUserIds = mutableListOf<String>()
        userIds.forEach { userId ->
            val detail = userBasicInfoCacheViewModel.obtainCachedUserInfoByUserId(userId)
            if (detail != null) {
                if (detail.isDoctor) {
                    doctorUserIds.add(userId)
                }
            } else {
                missingUserIds.add(userId)
            }
        }
        if (missingUserIds.isEmpty()){
            return doctorUserIds
        }
        AppLogger.debug(
            TAG,
            "函数（resolveDoctorUserIds），缓存缺失走网络，参数#missingCount: ${missingUserIds.size}，参数#total: ${userIds.size}"
        )
        // Doctors found over the network are added to those already found in the cache, so the
        // result covers all of userIds.
        val missingDoctorIds = resolveDoctorUserIdsByBatch(missingUserIds)
        doctorUserIds.addAll(missingDoctorIds)
        return doctorUserIds
    }

    private suspend fun resolveDoctorUserIdsByBatch(userIds: List<String>): Set<String> {
        val result = myAccountViewModel.requestBatchCheckDoctorUserFromNet(userIds)
        // A null batch result counts as failure and falls back to separate lookups. A non-null
        // list, even an empty one, is used as it is.
        val resultList = result ?: run {
            AppLogger.warn(
                TAG,
                "函数（resolveDoctorUserIdsByBatch），批量接口失败，回退逐个判断，参数#userCount: ${userIds.size}"
            )
            return resolveDoctorUserIdsOneByOne(userIds)
        }
        // Only entries whose result is exactly true and whose userId is non-null count as doctors.
        return resultList.filter { it.result == true }.mapNotNull { it.userId }.toSet()
    }

    private suspend fun resolveDoctorUserIdsOneByOne(userIds: List<String>): Set<String> {
        return coroutineScope {
            // All users are looked up at the same time inside coroutineScope, so one failing
            // lookup cancels the others and the exception reaches the caller's catch. A user with
            // no info counts as a non-doctor.
            userIds.map { userId ->
                async {
                    // Doctor flag of the user's info (as the split-out resolveDoctorUserIdsOneByOne reads it).
                    userId to (userBasicInfoCacheViewModel.obtainUserInfoByUserIdOnce(userId)?.isDoctor == true)
                }
            }.awaitAll()
        }.filter { it.second }.map { it.first }.toSet()
    }

    /**
     * Adds the medical id to matching items by copying them, leaving the input list and its items
     * unchanged.
     */
    private fun applyMedicalIdToItems(
        items: List<ConversationListItemUiEntity>, medicalIdByUserId: Map<String, String>
    ): List<ConversationListItemUiEntity> {
        if (medicalIdByUserId.isEmpty()) {
            return items
        }
        return items.map { item ->
            val extra = item.imConversationExtraData ?: return@map item
            // The lookup key is chatPrivateUserId, which must match the privateUserId keys used in
            // filterPrivateConversationsByMedical for the id to be found.
            var userId = extra.chatPrivateUserId
            if (userId.isNullOrEmpty()) {
                // 私聊用户ID为空时，退回使用会话ID
                userId = extra.chatConversationId
            }
            val medicalId = medicalIdByUserId[userId]
            if (medicalId == null) {
                return@map item
            }
            item.copy(imConversationExtraData = extra.copy(medicalId = medicalId))
        }
    }

    /**
     * Runs the permission requests for all users at once. It keeps a medical id only if the result
     * is non-null, the id is non-blank and isMedical is true; otherwise that user is left out of
     * the map.
     */
    private suspend fun queryMedicalIdMapByPermission(userIds: List<String>): Map<String, String> {
        if (userIds.isEmpty()) {
            return emptyMap()
        }
        val resultPairs =
            coroutineScope {
                userIds.map { userId ->
                    async {
                        // The medical id when the permission answer says isMedical (as the split-out
                        // queryMedicalIdMapByPermission reads it).
                        userId to doctorConsultationViewModel.requestMedicalPermission(userId)?.let { result ->
                            result.medicalId?.takeUnless { id -> id.isBlank() }?.takeIf { result.isMedical == true }
                        }
                    }
                }.awaitAll()
            }
        // Users with no usable medical id are dropped here, which is what makes
        // filterPrivateConversationsByMedical remove their chats.
        return resultPairs.mapNotNull { pair ->
            val medicalId = pair.second ?: return@mapNotNull null
            pair.first to medicalId
        }.toMap()
    }

    /**
     * 加载更多
     */
    private suspend fun loadMoreConversationList() {
        AppLogger.debug(TAG, "loadMoreConversationList")
        try {
            // 非首屏分页
            val isFirstPage = false
            // Unlike refresh, load-more does not reset pagination or set the permission flag, so
            // Done stays enabled during the load and the fetch continues from the current page
            // position.
            val rawConversationList = conversationListPageCacheViewModel.obtainConversationList(isFirstPage)
            // The same medical filter as refresh is applied, so pages loaded later follow the same
            // permission rules.
            val (filteredCachedList, medicalIdByUserId) = filterPrivateConversationsByMedical(rawConversationList)
            val cachedList = filteredCachedList.map { toMessageParentItemUiEntity(it) }
            val convertedCachedList = applyMedicalIdToItems(cachedList, medicalIdByUserId)
            // 追加到当前列表
            val hasMore = conversationListUiViewModel.appendConversationList(convertedCachedList)
            // 更新是否还有下一页
            conversationListUiViewModel.setHasMore(hasMore)
            // The whole visible list, including pages already loaded, is saved to the cache, not
            // only the new page.
            saveCurrentListToForwardCache()
        } catch (e: Throwable) {
            // On any other failure the current list and the hasMore state are left as they were.
            if (e is CancellationException) throw e
            AppLogger.errorWithThrowable(
                TAG, "loadMoreConversationList，加载更多异常，参数#error: ${e.message}", e
            )
        }
    }

    /**
     * 保存转发会话列表缓存
     */
    private suspend fun saveCurrentListToForwardCache() {
        // Reads the list's current value, so it saves exactly what the UI holds after the append.
        val currentList = conversationListUiViewModel.conversationList.value
        conversationListPageCacheViewModel.saveForwardConversationListCache(currentList)
    }

    /**
     * 处理取消
     */
    private fun handleCancel() {
        AppLogger.debug(TAG, "handleCancel")
        // Cancelling first stops an unfinished check from publishing or writing the cache after
        // the page closes.
        cancelPermissionCheckJob()
        finish()
    }

    /**
     * 处理完成
     */
    private fun handleDone() {
        AppLogger.debug(TAG, "handleDone")
        // Submitting is blocked while checking, so chats that later fail the medical filter cannot
        // be forwarded from the cached list.
        val isChecking = conversationListUiViewModel.isPermissionChecking().value
        if (isChecking) {
            AppLogger.debug(TAG, "handleDone 权限检查中，拦截提交")
            return
        }
        val chosenConversations = conversationListUiViewModel.getChosenConversations()
        // With nothing selected the page stays open and no result is set.
        if (chosenConversations.isEmpty()) {
            return
        }
        // 将选中对话列表 JSON 回传给上层
        val chosenConversationsStr = runCatching {
            gson.toJson(chosenConversations)
        }.onFailure {
            AppLogger.warn(TAG, "handleDone，JSON 转换失败，参数#error: ${it.message}")
        }.getOrNull()
        // If serialization fails or gives an empty string, the page stays open without setting a
        // result.
        if (chosenConversationsStr == null || chosenConversationsStr.isNullOrEmpty()) {
            return
        }
        // The caller receives the selection as a JSON array string in aStr, with the type and the
        // source page as markers.
        val resultIntent = ActivityParameter(
            aType = "select_conversations",
            aFrom = "ForwardConversationListActivity",
            aStr = chosenConversationsStr
        ).toIntent()
        // 设置结果并关闭Activity
        setResult(RESULT_OK, resultIntent)
        AppLogger.debug(TAG, "handleDone，已设置返回结果，参数#chosenCount: ${chosenConversations.size}")
        finish()
    }
}
