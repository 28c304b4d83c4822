/*
 * Runs the management screen for one group whose id comes from the launching intent. It wires the
 * fragment's UI callbacks to handlers here, loads the group's settings into the shared UI view
 * model, and sends each setting change to the server. onCreate reads the id and closes the screen
 * if it is blank; otherwise it sets the content and starts loading. The hxGroupId saved during
 * loading is needed later, because the mute-all toggle does nothing until it is set. Each change
 * handler launches on lifecycleScope and reports the outcome with a toast.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment
import com.valrera.petpal.ui_feature.message_v1.GroupManagementUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.StringUtils

/**
 * 群管理页面
 */
@AndroidEntryPoint
class GroupManagementActivity : Hilt_GroupManagementActivity() {

    /**
     * Returns the private TAG field below, which is also the tag used for the log calls in this
     * class.
     */
    override fun getTAG(): String = TAG

    /**
     * Overwrites TAG, so log lines written after this call use the new tag.
     */
    override fun setTAG(tag: String) {
        TAG = tag
    }

    /**
     * The callbacks are assigned on the activity-scoped view model before the fragment is
     * returned, so the fragment's clicks and toggles reach the handlers in this class. The toggle
     * lambdas pass the requested switch state through unchanged.
     */
    override fun createInitFragment(): Fragment {
        // 设置所有回调
        groupManagementUIViewModel.apply {
            onBackClickListener = {
                handleBackClick()
            }
            onJoinTypeListener = {
                handleJoinTypeClick()
            }
            onJoinApplicationListener = {
                handleJoinApplicationClick()
            }
            onAllStopTalkToggleListener = { isOpen ->
                handleAllStopTalkToggle(isOpen)
            }
            onForbidPrivateChatToggleListener = { isOpen ->
                handleForbidPrivateChatToggle(isOpen)
            }
        }

        return GroupManagementFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, which the blank check treats like a blank id:
        // the activity closes before any UI is shown or any request is made.
        groupId = intent.getStringExtra("group id") ?: ""
        if (StringUtils.isBlank(groupId)) {
            finish()
            return
        }

        addDefaultBackPressedCallback()
        setContentViewByFragment()

        // Runs after the content is set, so the loading flags it sets have a fragment to show
        // them.
        loadGroupData()
    }

    /**
     * 加载群聊数据
     */
    private fun loadGroupData() {
        // All three loading flags are raised before the request and lowered on both the success
        // and the failure branch. A null result from retryUntilSuccess is treated as failure: the
        // user sees a toast and the screen closes.
        lifecycleScope.launch {
            // 显示所有加载状态
            groupManagementUIViewModel.apply {
                joinTypeLoading = true
                allStopTalkLoading = true
                forbidPrivateChatLoading = true
            }

            // 获取群信息
            val groupInfo = retryUntilSuccess {
                groupBasicInfoCacheViewModel.requestMyGroupInfoFromNet(groupId)
            }

            // A null hxGroupId is stored as an empty string. The nullable flags are compared with
            // true, so null counts as off. For example, a null isPayGroup hides the private-chat
            // switch.
            if (groupInfo != null) {
                // 保存环信群ID
                hxGroupId = groupInfo.hxGroupId ?: ""

                // 更新加入类型
                val joinType = groupInfo.joinType ?: "audit"
                // A missing joinType falls back to "audit". Only the exact value "all" shows the
                // anyone-can-join label, so "audit" or any unknown value shows the
                // application-required label.
                val displayJoinType = if (joinType == "all") "允许任何人加入" else "需要发送进群申请"
                groupManagementUIViewModel.setJoinType(displayJoinType)

                // 更新全员禁言状态
                groupManagementUIViewModel.allStopTalk = groupInfo.muteStatus == true

                // 更新禁止群成员私聊状态
                groupManagementUIViewModel.forbidPrivateChat = groupInfo.isFilterUser == true

                // 更新禁止群成员私聊可见性（只有付费群才显示）
                groupManagementUIViewModel.forbidPrivateChatVisible = groupInfo.isPayGroup == true

                // 关闭所有加载状态
                groupManagementUIViewModel.apply {
                    joinTypeLoading = false
                    allStopTalkLoading = false
                    forbidPrivateChatLoading = false
                }
            } else {
                // 获取失败，关闭所有加载状态并返回上一页
                groupManagementUIViewModel.apply {
                    joinTypeLoading = false
                    allStopTalkLoading = false
                    forbidPrivateChatLoading = false
                }
                toast("获取群信息失败", this@GroupManagementActivity)
                finish()
            }
        }
    }

    private fun handleBackClick() {
        finish()
    }

    private fun handleJoinTypeClick() {
        addClickTracker(R.id.track507)

        lifecycleScope.launch {
            // The dialog result is matched against the same two labels that loadGroupData
            // displays. The chosen label is passed on as displayText, so after success the screen
            // shows exactly the text the user picked.
            val selectedType = showJoinGroupTypeDialog()
            when (selectedType) {
                "允许任何人加入" -> {
                    addClickTracker(R.id.track503)
                    updateGroupJoinType(isAudit = false, displayText = selectedType)
                }
                "需要发送进群申请" -> {
                    addClickTracker(R.id.track502)
                    updateGroupJoinType(isAudit = true, displayText = selectedType)
                }
                // 其他结果不做任何操作
            }
        }
    }

    private fun handleJoinApplicationClick() {
        addClickTracker(R.id.track508)
        toGroupJoinApplicationActivity(groupId)
    }

    /**
     * 处理全员禁言开关切换
     * @param isOpen true=开启全员禁言, false=关闭全员禁言
     */
    private fun handleAllStopTalkToggle(isOpen: Boolean) {
        // 如果环信群ID为空，不执行操作
        if (StringUtils.isBlank(hxGroupId)) {
            // With no hxGroupId, the toggle is ignored: no request is sent and the view-model flag
            // is not changed.
            return
        }

        AppLogger.debug(TAG, "函数（handleAllStopTalkToggle），参数#isOpen: $isOpen，参数#hxGroupId: $hxGroupId")

        // 上报埋点
        if (isOpen) {
            // This tracker fires only when mute-all is being turned on.
            addClickTracker(R.id.track509)
        }

        // 调用禁言接口
        lifecycleScope.launch {
            // The result is compared with true, so both false and null take the failure branch.
            val result = groupBasicInfoCacheViewModel.muteOrUnmuteGroupFromNet(hxGroupId, isOpen)

            if (result == true) {
                AppLogger.debug(TAG, "函数（handleAllStopTalkToggle），操作成功，参数#isOpen: $isOpen")

                when (isOpen) {
                    true -> toast("全员禁言已开启", this@GroupManagementActivity)
                    false -> toast("全员禁言已关闭", this@GroupManagementActivity)
                }
            } else {
                AppLogger.warn(TAG, "函数（handleAllStopTalkToggle），操作失败，参数#isOpen: $isOpen")

                // After the toast, the flag is set to the opposite of the requested state, so the
                // switch shows the previous value again.
                toast("操作失败，请稍后再试", this@GroupManagementActivity)
                // 恢复开关状态（取反）
                groupManagementUIViewModel.allStopTalk = !isOpen
            }
        }
    }

    /**
     * 处理禁止群成员私聊开关切换
     * @param isOpen true=禁止群成员私聊, false=允许群成员私聊
     */
    private fun handleForbidPrivateChatToggle(isOpen: Boolean) {
        AppLogger.debug(TAG, "函数（handleForbidPrivateChatToggle），参数#isOpen: $isOpen，参数#groupId: $groupId")

        lifecycleScope.launch {
            // This request uses groupId rather than hxGroupId and sends only filterUser. Like the
            // mute handler, it restores the switch on failure.
            val result = groupBasicInfoCacheViewModel.requestImGroupUpdateGroupInfoFromNet(
                groupId = groupId,
                filterUser = isOpen,
            )

            if (result.isSuccess == true) {
                AppLogger.debug(TAG, "函数（handleForbidPrivateChatToggle），操作成功，参数#isOpen: $isOpen")

                when (isOpen) {
                    true -> toast("已禁止群成员私聊", this@GroupManagementActivity)
                    false -> toast("已允许群成员私聊", this@GroupManagementActivity)
                }
            } else {
                AppLogger.warn(TAG, "函数（handleForbidPrivateChatToggle），操作失败，参数#isOpen: $isOpen，参数#errorMessage: ${result.errorUserMessage}")

                toast("操作失败，请稍后再试", this@GroupManagementActivity)

                // 恢复开关状态（取反）
                groupManagementUIViewModel.forbidPrivateChat = !isOpen
            }
        }
    }

    /**
     * 更新群加入类型
     * @param isAudit true=需要发送进群申请, false=允许任何人加入
     * @param displayText 用于Dialog和显示的文字
     */
    private suspend fun updateGroupJoinType(isAudit: Boolean, displayText: String) {
        // isAudit true转换为audit，false转换为all
        val joinTypeValue = if (isAudit) "audit" else "all"

        // Only joinType is sent. The label changes only after success, so on failure the old label
        // stays and the toast adds the server's user-facing message.
        val result = groupBasicInfoCacheViewModel.requestImGroupUpdateGroupInfoFromNet(
            groupId = groupId,
            joinType = joinTypeValue,
        )

        if (result.isSuccess == true) {
            groupManagementUIViewModel.setJoinType(displayText)
        } else {
            toast("变更失败 ${result.errorUserMessage}", this)
        }
    }

    private var TAG = "GroupManagementActivity"
    /**
     * Created lazily and scoped to this activity, so createInitFragment and every handler read and
     * write the same instance.
     */
    private val groupManagementUIViewModel by viewModels<GroupManagementUIViewModel>()
}
