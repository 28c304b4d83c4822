/*
 * Runs a group chat settings screen. onCreate reads hxGroupId and groupId from the intent and
 * awaits requestGroupInfo. It then points chatViewModel at the conversation, registers group
 * change listeners and calls loadGroupData, which starts parallel loads of the member preview,
 * silent mode and pinned status. All results go into the activity-scoped GroupChatMoreUiViewModel.
 * setupListeners routes user actions back here through lambdas on that view model, and results
 * from launched screens arrive in parseActivityOkResult. The order matters because
 * requestGroupInfo sets chatConversationId, which the chatViewModel calls after it read.
 */
package com.valrera.petpal.activity.message

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.entity.RequestVipRuleNetEntity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.map.toGroupMemberCacheEntity
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.LeaveGroupDialog

@AndroidEntryPoint
class GroupChatMoreActivity : Hilt_GroupChatMoreActivity() {
    /**
     * The tag is mutable because setTAG can replace the value that getTAG returns and that the
     * debug logs use.
     */
    private var TAG = "GroupChatMoreActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * viewModels() scopes this view model to the activity, so any fragment that requests the
     * activity's view model shares the same state.
     */
    private val groupChatSettingUiViewModel: GroupChatMoreUiViewModel by viewModels()

    /**
     * Creator's user id taken from the group info response. It stays empty until requestGroupInfo
     * gets a response, and handleAllMembers compares it with the current user id.
     */
    private var ownerId: String = ""

    override fun createInitFragment(): Fragment {
        return GroupChatMoreFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setContentViewByFragment()
        // The startup steps share one coroutine, so the suspend calls complete in sequence. An
        // early finish returns before any listener is registered or any data load is started.
        lifecycleScope.launch {
            // Both ids default to "" when the extra is missing. Only hxGroupId is required here,
            // because requestGroupInfo can fill a blank groupId from the server response.
            hxGroupId = intent.getStringExtra("hxGroupId") ?: ""
            groupId = intent.getStringExtra("groupId") ?: ""
            if (hxGroupId.isBlank()) {
                finish()
                return@launch
            }
            val requestGroupInfoResult = requestGroupInfo()
            if (!requestGroupInfoResult) {
                finish()
                return@launch
            }

            chatViewModel.updateConversationId(chatConversationId)
            chatViewModel.updateChatType(HxChatType.GroupChat)
            chatViewModel.updateSendTargetId(hxGroupId)

            // The key joins hxGroupId and this class's name. onDestroy must build the identical
            // string, or the unregister calls will not match these registrations.
            registerGroupInfoChangeListener("${hxGroupId}_${GroupChatMoreActivity::class.java.name}")
            registerGroupChangeListener("${hxGroupId}_${GroupChatMoreActivity::class.java.name}")

            loadGroupData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterGroupInfoChangeListener("${hxGroupId}_${GroupChatMoreActivity::class.java.name}")
        unRegisterGroupChangeListener("${hxGroupId}_${GroupChatMoreActivity::class.java.name}")
    }

    override suspend fun onGroupInfoChangeListener(entity: GroupInfoChangeEntity) {
        d("函数（onGroupInfoChangeListener）\n参数#entity: $entity\n参数#hxGroupId: $hxGroupId")
        // Events for other groups are ignored. Each field is applied only when it is non-null, so
        // a partial change leaves the other displayed values as they are.
        if (entity.hxGroupId == hxGroupId) {
            entity.groupName?.let { groupChatSettingUiViewModel.setGroupName(it) }
            entity.groupImage?.let { groupChatSettingUiViewModel.setGroupAvatarUrl(it) }
            entity.groupDesc?.let { groupChatSettingUiViewModel.setGroupDescription(it) }
        }
    }


    override fun onResume() {
        super.onResume()
        // The listeners are reassigned on every resume, so the view model's callbacks always
        // invoke this activity's current handlers.
        setupListeners()
    }

    /**
     * 加载群数据
     */
    private fun loadGroupData() {
        // The three loads run as separate coroutines, so a slow member request does not hold up
        // silent-mode or pin state. Each load writes to the view model only when its result is
        // non-null.
        lifecycleScope.launch {
            reqeustGroupMemberListTop7()
        }
        lifecycleScope.launch {
            val silentChatEntity =
                retryUntilSuccess { chatViewModel.obtainConversationSilentMode(chatConversationId, HxChatType.GroupChat) }
            silentChatEntity?.let {
                groupChatSettingUiViewModel.disturbFree = silentChatEntity
            }
        }
        lifecycleScope.launch {
            val pinnedStatus = retryUntilSuccess { chatViewModel.obtainPinnedStatus(chatConversationId) }
            pinnedStatus?.let {
                AppLogger.debug(TAG, "top chat status: $pinnedStatus")
                groupChatSettingUiViewModel.topChat = pinnedStatus
            }
        }
    }

    /**
     * Requests page 1 with a page size of 7 to fill the member preview. totalCount is the group's
     * full member count, not the page size. A null data list produces an empty preview while the
     * count is still updated.
     */
    private suspend fun reqeustGroupMemberListTop7() {
        val requestAllGroupUserEntity: GroupMemberPageListNetEntity? =
            retryUntilSuccess(attempts = 5) {
                chatViewModel.requestAllGroupUserFromNet(groupId, 1, 7, null)
            }
        requestAllGroupUserEntity?.let {
            val netGroupUserEntityList: List<GroupMemberPageListItemNetEntity> = requestAllGroupUserEntity.data ?: listOf()
            groupChatSettingUiViewModel.setMemberCount(requestAllGroupUserEntity.totalCount.toInt())
            groupChatSettingUiViewModel.setMemberList(netGroupUserEntityList.map { it.toGroupMemberCacheEntity() })
        }
    }

    /**
     * 请求群信息
     */
    private suspend fun requestGroupInfo(): Boolean {
        val myGroupInfo: QueryGroupNetEntity? =
            retryUntilSuccess(5) { groupBasicInfoCacheViewModel.requestMyGroupInfoFromNet(groupId, hxGroupId) }
        myGroupInfo?.let {
            // A groupId from the intent takes priority, and the response id fills it only when it
            // is blank.
            if (groupId.isBlank()) {
                groupId = it.id ?: ""
            }
            ownerId = myGroupInfo.userId ?: ""
            groupChatSettingUiViewModel.setGroupName(it.groupName ?: "")
            groupChatSettingUiViewModel.setGroupAvatarUrl(it.groupImage ?: "")
            groupChatSettingUiViewModel.setGroupDescription(it.groupDesc ?: "")
        }
        // The conversation id is the hxGroupId, set whether or not group info arrives. The
        // chatViewModel calls in onCreate read it after this returns.
        chatConversationId = hxGroupId
        // A blank groupId at this point means neither the intent nor the response supplied one.
        // Returning false makes onCreate finish the activity.
        if (groupId.isBlank()) {
            toast("获取群信息失败(-123)，请稍后再试", this)
            return false
        }
        val canManagerGroup =
            retryUntilSuccess(5) { groupBasicInfoCacheViewModel.obtainMyGroupActionPermission(groupId, "6") }
        canManagerGroup?.let {
            groupChatSettingUiViewModel.setHasManagementPermission(it)
        }
        val canBuyVIP =
            retryUntilSuccess(5) { groupBasicInfoCacheViewModel.obtainMyGroupActionPermission(groupId, "7") }
        // VIP upgrade visibility follows the same rule: it is updated only on a non-null result.
        canBuyVIP?.let { groupChatSettingUiViewModel.vipUpgradeVisible = it }
        return true
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        with(groupChatSettingUiViewModel) {
            onBackListener = { onBackPressed(supportFragmentManager) }
            onEditGroupListener = { isEdit -> handleEditGroup(isEdit) }
            onAllMembersListener = { handleAllMembers() }
            onMemberListener = { memberId -> handleMemberClick(memberId) }
            onAddMemberListener = { handleAddMember() }
            onRemoveMemberListener = { handleRemoveMember() }
            onShareInvitationListener = { handleShareInvitation() }
            onRelatedNotesListener = { handleRelatedNotes() }
            onGroupManagementListener = { handleGroupManagement() }
            onDisturbFreeToggleListener = { isOpen -> handleDisturbFreeToggle(isOpen) }
            onTopChatToggleListener = { isTop -> handleTopChatToggle(isTop) }
            onReportListener = { handleReport() }
            onGroupRulesListener = { handleGroupRules() }
            onDeleteAndQuitListener = { handleDeleteAndQuit() }
            onDisbandGroupListener = { handleDisbandGroup() }
            onVipUpgradeClickListener = { handleVipUpgrade() }
        }
    }

    /**
     * 处理编辑群聊
     */
    private fun handleEditGroup(isEdit: Boolean) {
        AppLogger.debug(TAG, "函数（handleEditGroup）")
        toEditGroupInfoActivity(groupId, hxGroupId, isEdit)
    }

    /**
     * 处理查看所有成员
     */
    private fun handleAllMembers() {
        addClickTracker(R.id.track505)
        // True only when the current user is the creator recorded by requestGroupInfo.
        val hasManager: Boolean = ownerId == userViewModel.obtainUserId()
        toGroupMembersActivity(groupId, hxGroupId, hasManager)
    }

    /**
     * 处理点击成员
     */
    private fun handleMemberClick(memberId: String) {
        val userId = userViewModel.obtainUserId()
        // Tapping your own avatar opens your own profile, and tapping any other member opens that
        // member's profile.
        if (userId == memberId) {
            toMineUserCenterActivity()
            return
        }
        toOtherUserCenterActivity(memberId)
    }

    /**
     * 处理邀请进群
     */
    private fun handleAddMember() {
    }

    /**
     * 处理移除成员
     */
    private fun handleRemoveMember() {
        addClickTracker(R.id.track510)
        // Launching through activityResultLauncher sends the removal screen's result to
        // parseActivityOkResult, which then reloads the seven-member preview.
        toRemoveMembersActivity(groupId, hxGroupId, activityResultLauncher)
    }

    /**
     * 处理分享邀请卡片
     */
    private fun handleShareInvitation() {
        toGroupQRCodeActivity(hxGroupId)
    }

    /**
     * 处理相关笔记
     */
    private fun handleRelatedNotes() {
    }

    /**
     * 处理群管理
     */
    private fun handleGroupManagement() {
        addClickTracker(R.id.track506)
        toGroupManagementActivity(groupId)
    }

    /**
     * 处理免打扰开关
     */
    private fun handleDisturbFreeToggle(isOpen: Boolean) {
        // The silent-mode call runs in lifecycleScope, so it is cancelled if the activity is
        // destroyed first, and its outcome is not read here.
        lifecycleScope.launch {
            if (isOpen) {
                chatViewModel.openSilentMode(chatConversationId, HxChatType.GroupChat)
            } else {
                chatViewModel.closeSilentMode(chatConversationId, HxChatType.GroupChat)
            }
        }
    }

    /**
     * 处理置顶开关
     */
    private suspend fun handleTopChatToggle(isTop: Boolean): Boolean {
        // After pinning or unpinning, the method reads the pinned status again and returns the
        // state the switch should show. For example, isTop=true with a re-read of true returns
        // true. A re-read of false or null shows a toast and returns false.
        if (isTop) {
            chatViewModel.pinConversation(chatConversationId)
        } else {
            chatViewModel.unpinConversation(chatConversationId)
        }
        val pinnedStatus = retryUntilSuccess {
            chatViewModel.obtainPinnedStatus(chatConversationId)
        }
        val pinSuccess = (pinnedStatus == isTop)
        if (pinSuccess) {
            return isTop
        }
        toast("置顶失败，请稍后再试", this)
        return !isTop
    }

    /**
     * 处理举报群聊
     */
    private fun handleReport() {
        toReportReasonOptionsActivity(groupId, "group")
    }

    /**
     * 处理群聊规则
     */
    private fun handleGroupRules() {
        addClickTracker(R.id.track518)
        // The rules page URL comes from a string resource and opens with a fixed title.
        val groupRulesUrl = getString(R.string.web_real_group_message_url)
        toWebJsActivity(groupRulesUrl, "群聊公约")
    }

    /**
     * 处理删除并退出
     */
    private fun handleDeleteAndQuit() {
        toShow(LeaveGroupDialog(this, {
            lifecycleScope.launch {
                val leaveGroup = chatViewModel.leaveGroup(chatConversationId)
                // If leaving the group fails, the activity stays open with no result set and the
                // chat history is kept.
                if (!leaveGroup) {
                    toast("退群网络失败，请稍后再试", this@GroupChatMoreActivity)
                    return@launch
                }
                // The result is set before finish so the caller receives the "leave group" type
                // with hxGroupId in aStr.
                setResult(
                    RESULT_OK, ActivityParameter(
                        aType = "leave group",
                        aFrom = "GroupChatMoreActivity",
                        aStr = hxGroupId
                    ).toIntent()
                )
                // The local history is cleared only after a successful leave, and finish runs
                // afterwards.
                chatViewModel.clearHistory(chatConversationId, HxChatType.GroupChat)
                AppLogger.debug(TAG, "函数（parseActivityOkResult），已删除会话记录并清空聊天记录")
                finish()
            }
        }, {}))
    }

    /**
     * 处理解散群聊
     */
    private fun handleDisbandGroup() {
    }

    override fun parseActivityOkResult(data: Intent?, parameter: ActivityParameter?) {
        super.parseActivityOkResult(data, parameter)
        // A RemoveMembersActivity result only refreshes the member preview and returns. A
        // WebJsActivity result with action close_buy_vip closes this screen as well.
        if (parameter != null) {
            if (parameter.aType == "remove_members" && parameter.aFrom == "RemoveMembersActivity") {
                lifecycleScope.launch {
                    reqeustGroupMemberListTop7()
                }
                return
            }
            if (parameter.aFrom == "WebJsActivity" && parameter.aAction == "close_buy_vip") {
                finish()
            }
        }
    }

    private fun handleVipUpgrade() {
        // The VIP rule request is serialized to JSON and built into the web page URL together with
        // groupId. Launching through activityResultLauncher lets the page's close_buy_vip result
        // reach parseActivityOkResult.
        val webBaseUrl = baseUrlProvider.webBaseUrl
        val requestVipRuleNetEntity =
            RequestVipRuleNetEntity(
                payCondition = "payGroupChat",
                isTips = false, groupId = groupId
            )
        val json = Gson().toJson(requestVipRuleNetEntity)
        val webJsUrl = obtainWebJsUrlWithTitle(webBaseUrl, json)
        toWebJsActivity(webJsUrl, "", activityResultLauncher)
    }
}
