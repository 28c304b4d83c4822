/*
 * Drives a group-member picker in which the chosen members either become an @-mention result, sent
 * back as JSON, or become forward targets, sent back as comma-separated user ids. onCreate reads
 * the group id and action, then wires the shared SelectAvatarsUiViewModel's listeners to this
 * activity. Refresh and load-more go through loadGroupMembers, which pages members from the
 * network, removes the current user and, when forwarding, removes doctors. Paging state
 * (currentPageNo, hasMore) and the member list live in the view model, so only loadGroupMembers
 * advances them.
 */
package com.valrera.petpal.activity.message

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.error.MSG_QUERY_AT_ALL_PERMISSION_FAILED
import com.valrera.petpal.core.entity.map.toGroupMemberCacheEntity
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.SelectAvatarsUiViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.SelectGroupMembersFragment

@AndroidEntryPoint
class SelectGroupMembersActivity : Hilt_SelectGroupMembersActivity() {

    /**
     * 日志打印的TAG。
     */
    private var TAG = "SelectGroupMembersActivity"

    /**
     * 动作。
     */
    private var action: String? = null

    /**
     * 角色集合，用于筛选要拉取的群成员。
     */
    private var roles: List<String>? = null

    /**
     * 数据视图模型：选择头像。
     */
    private val selectAvatarsUiViewModel by viewModels<SelectAvatarsUiViewModel>()

    /**
     * 视图模型：我的账号。
     */
    private val myAccountViewModel by viewModels<MyAccountViewModel>()

    override fun getTAG(): String = TAG

    override fun setTAG(tag: String) {
        TAG = tag
    }

    /**
     * setupSelectAvatarsUiViewModel branches on action, so action should already be assigned by
     * the time this runs.
     */
    override fun createInitFragment(): Fragment {
        setupSelectAvatarsUiViewModel()
        return SelectGroupMembersFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent.getStringExtra("group id") ?: ""
        // A blank or absent group id finishes the activity before any listener is wired, so no
        // member request is ever made.
        if (groupId.isBlank()) {
            finish()
            return
        }
        action = intent.getStringExtra("action")
        setContentViewByFragment()
        addDefaultBackPressedCallback()
        setupUiViewModelCallbacks()
    }

    /**
     * 设置选择群成员的数据视图模型。
     */
    fun setupSelectAvatarsUiViewModel() {
        selectAvatarsUiViewModel.isAutoRefresh = true
        // For "@", the at-all capability is resolved asynchronously after the title is set; any
        // other action only gets a title or nothing.
        if (action == "@") {
            selectAvatarsUiViewModel.setTitle("选择群成员")
            lifecycleScope.launch { selectAvatarsUiViewModel.setIsFirstInsertAtAll(canAtAll(groupId)) }
        } else if (action == "forward") {
            selectAvatarsUiViewModel.setTitle("转发")
        }
    }

    /**
     * Whether I may @all in this group: the same own-permission query as Chat9PermissionActivity.canAtAll
     * (action "1"); a failed query shows the network toast and counts as false.
     */
    private suspend fun canAtAll(groupId: String): Boolean {
        val result = com.valrera.petpal.os.fast.retryUntilSuccess {
            groupBasicInfoCacheViewModel.obtainMyGroupActionPermission(groupId, "1")
        }
        // A null result after the retries counts as no permission.
        if (result == null) {
            toast("网络异常(${MSG_QUERY_AT_ALL_PERMISSION_FAILED.code})", this)
            return false
        }
        return result
    }

    /**
     * 初始化 Fragment 的 UI 视图模型回调函数。
     */
    private fun setupUiViewModelCallbacks() {
        selectAvatarsUiViewModel.onBackListener = { finish() }
        selectAvatarsUiViewModel.onConfirmListener = {
            handleConfirmSelection(it)
        }
        selectAvatarsUiViewModel.onMemberClickListener = { /* 不处理成员点击事件 */ }
        selectAvatarsUiViewModel.onRefreshListListener = { loadGroupMembers(true) }
        selectAvatarsUiViewModel.onLoadMoreListListener = { loadGroupMembers(false) }
    }

    /**
     * 处理用户确认选择群成员后的行为：返回选中的群成员列表。
     * @param selectedMembers List<GroupMemberCacheEntity> 用户选中的群成员实体列表
     */
    private fun handleConfirmSelection(selectedMembers: List<GroupMemberCacheEntity>) {
        // An empty selection returns without finishing, so the picker stays open.
        if (selectedMembers.isEmpty()) {
            return
        }
        val param = when (action) {
            // 群成员列表
            "@" -> {
                // If serialization throws, the result still returns with an empty string instead
                // of failing.
                val jsonStr = try {
                    Gson().toJson(selectedMembers)
                } catch (e: Exception) {
                    Log.w(TAG, "handleConfirmSelection JSON 转换失败，参数#error: ${e.message}")
                    ""
                }
                ActivityParameter(aType = "select_group_members_@", aFrom = "from_select_group_members", aStr = jsonStr)
            }
            // 转发目标
            "forward" -> ActivityParameter(aType = "select_group_members_forward", aFrom = "from_select_group_members", aStr = selectedMembers.joinToString(",") { it.userId })
            else -> null
        }
        // An unrecognised action sets no result, so the caller receives the activity's default
        // cancelled result.
        if (param != null) setResult(Activity.RESULT_OK, param.toIntent())
        finish()
    }

    /**
     * 分页加载群成员列表，加载成功时返回 true。
     */
    private suspend fun loadGroupMembers(isRefreshList: Boolean): Boolean {
        // Doctors cannot forward: the activity closes and the load reports failure.
        if (action == "forward" && myAccountViewModel.isDoctor()) {
            Log.d(TAG, "loadGroupMembers，当前用户为医生，禁止转发")
            toast("尚未对医生开放", this)
            finish()
            return false
        }
        if (isRefreshList) {
            selectAvatarsUiViewModel.resetPagination()
            // An owner or admin sees every role. Anyone else, including when the role query
            // returns null, is limited to owners and admins.
            if (action == "forward") { // 非群主或管理员时，只拉取群主和管理员
                val canGroupChat = groupBasicInfoCacheViewModel.requestCanGroupChatFromNet(groupId)
                val isAdmin = canGroupChat?.role == "owner" || canGroupChat?.role == "admin"
                roles = if (isAdmin) null else listOf("owner", "admin")
            }
        }
        val targetPageNo = if (isRefreshList) 1 else selectAvatarsUiViewModel.currentPageNo + 1
        val pageSize = selectAvatarsUiViewModel.pageSize
        val pageListNetEntity: GroupMemberPageListNetEntity =
            chatViewModel.requestAllGroupUserFromNet(groupId, targetPageNo, pageSize, roles) ?: return false
        val cacheEntityList = pageListNetEntity.data?.map { it.toGroupMemberCacheEntity() } ?: emptyList()
        val myUserId = userViewModel.obtainUserId()
        val entityList = cacheEntityList.filterNot { it.userId == myUserId }
        val finalEntityList = if (action == "forward") {
            filterDoctorMembers(entityList)
        } else entityList
        // Uses the raw page size before the self and doctor filters, so removing rows never ends
        // paging early. Example: with pageSize 20, page 2 returning 20 rows and totalCount 45,
        // 2*20=40<45, so hasMore is true. Page 3 then returns 5 rows, and 5<20 makes it false.
        // toLong keeps the product from overflowing Int.
        val hasMoreFinal = (pageListNetEntity.data?.size ?: 0) >= pageSize &&
                targetPageNo.toLong() * pageSize < pageListNetEntity.totalCount
        if (isRefreshList) {
            selectAvatarsUiViewModel.setMemberList(finalEntityList)
            // The page number advances only after the list is applied, so a failed request can be
            // retried for the same page.
            selectAvatarsUiViewModel.currentPageNo = 1
        } else {
            selectAvatarsUiViewModel.appendMemberList(finalEntityList)
            selectAvatarsUiViewModel.currentPageNo = targetPageNo
        }
        selectAvatarsUiViewModel.setHasMore(hasMoreFinal)
        return true
    }

    /**
     * 异步过滤出非医生成员列表。
     * @param cacheEntityList List<GroupMemberCacheEntity> 所有群成员的实体列表
     * @return List<GroupMemberCacheEntity> 过滤后非医生成员列表
     */
    private suspend fun filterDoctorMembers(cacheEntityList: List<GroupMemberCacheEntity>): List<GroupMemberCacheEntity> {
        if (cacheEntityList.isEmpty()) return cacheEntityList
        // One lookup per distinct user id runs concurrently, and coroutineScope waits for all of
        // them. A missing user record counts as not a doctor, so that member is kept.
        val doctorUserIdList = coroutineScope {
            cacheEntityList.map { it.userId }
                .distinct()
                .map { userId ->
                    async {
                        val userBasicEntity = userBasicInfoCacheViewModel.obtainUserInfoByUserIdOnce(userId)
                        val isDoctor = userBasicEntity?.isDoctor == true
                        userId to isDoctor
                    }
                }
                .awaitAll()
                .filter { it.second }
                .map { it.first }
                .toSet()
        }
        // Filters the original list, so duplicate entries of a doctor are all removed. Example: 5
        // members with 4 distinct ids, one of whom is a doctor appearing twice, leave 3.
        val filterDoctorMemberList = cacheEntityList.filter { it.userId !in doctorUserIdList }
        Log.d(TAG, "函数（filterDoctorMembers），参数#originSize: ${cacheEntityList.size}，参数#doctorCount: ${doctorUserIdList.size}，参数#resultSize: ${filterDoctorMemberList.size}")
        return filterDoctorMemberList
    }


}
