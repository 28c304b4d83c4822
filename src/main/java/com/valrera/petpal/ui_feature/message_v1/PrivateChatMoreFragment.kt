package com.valrera.petpal.ui_feature.message_v1

import unnamed.togglePinned
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.R
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChatMoreBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import unnamed.PplogHelper
import unnamed.PrivateChatMoreCollector

/**
 * 描述：更多信息
 */
@AndroidEntryPoint
class PrivateChatMoreFragment : Hilt_PrivateChatMoreFragment() {

    lateinit var binding: FragmentMessageChatMoreBinding
    var TAG = "PrivateChatMoreFragment"


    /**
     * The chat model is the activity's (it sets the listeners and the user's state), as is the system
     * state model (the activity reports the system bar heights on it).
     */
    val privateChatUiViewModel by activityViewModels<PrivateChatMoreUiViewModel>()
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMessageChatMoreBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 系统状态处理
        setupSystemStateObserver()

        // title处理
        setupTitle()

        // 免打扰与置顶处理
        setupDisturbAndPinSettings()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the screen reloads after returning from
        // pages opened through these listeners.
        privateChatUiViewModel.onReloadUserListener?.invoke()
    }

    /**
     * 系统状态处理
     */
    private fun setupSystemStateObserver() {
        // Collected in the view lifecycle scope, so collection stops with onDestroyView and never
        // writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the top and bottom insets are applied; left and right padding are always reset
            // to zero.
            // The top and bottom system-bar insets (topbarHeight / bottombarHeight).
            combine(systemStateViewModel.topbarHeight, systemStateViewModel.bottombarHeight) { top, bottom -> top to bottom }
                .collect { (top, bottom) ->
                    binding.root.setPadding(0, top, 0, bottom)
                }
        }
    }

    // 监听用户昵称变化
    suspend fun collectUserNickName() {
        privateChatUiViewModel.userNickName.collect {
            binding.widgetUserNiceNameSex.setNiceName(it)
        }
    }

    // 监听头像图片变化
    suspend fun collectTopImage() {
        privateChatUiViewModel.avatarImage.collect {
            // This version's view model gives the avatar url only (no badge id) and the layout has
            // no badge view: the avatar view loads the url.
            // 加载头像
            binding.ivUserAvatar.setUrl(it.orEmpty())

        }
    }

    // 是否有情侣伴侣标识
    suspend fun collectFollowRelationType() {
        privateChatUiViewModel.followRelationType.collect { relationType ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()：关注关系类型: $relationType")
            // (followed, fans) is shown by the follow button's icon (FollowUserButton.setRelation).
            binding.btnFollow.setRelation(relationType)
        }
    }

    // 监听好友关系变化
    suspend fun collectContactFriend() {
        // The add-contact group is shown only while the user is not yet a contact.
        privateChatUiViewModel.isContactFriend.collect(PrivateChatMoreCollector(this, 2))
    }

    // 监听按钮可见性
    suspend fun collectContactActionVisible() {
        privateChatUiViewModel.isContactActionVisible.collect { isVisible ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()：联系人操作按钮可见性: $isVisible")
            binding.layoutContactAction.isVisible = isVisible
        }
    }

    suspend fun collectBlackSwitchVisible() {
        privateChatUiViewModel.isBlackSwitchVisible.collect { isVisible ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()：黑名单按钮可见性: $isVisible")
            // Visibility and on/off state of switchBlack come from separate flows,
            // isBlackSwitchVisible and isBlack.
            binding.switchBlack.isVisible = isVisible
        }
    }

    suspend fun collectFollowButtonVisible() {
        privateChatUiViewModel.isFollowButtonVisible.collect { isVisible -> binding.btnFollow.isVisible = isVisible }
    }

    // 监听免打扰状态变化
    suspend fun collectIsDisturbEnabled() {
        privateChatUiViewModel.isDisturbEnabled.collect { isEnabled ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()，免打扰开关状态收集: $isEnabled")
            binding.switchDisturb.setOpen(isEnabled)
        }
    }

    // 监听置顶状态变化
    suspend fun collectIsPinned() {
        privateChatUiViewModel.isPinned.collect { isPinned ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()，置顶开关状态收集, isChecked: $isPinned")
            binding.switchPined.setOpen(isPinned)
        }
    }

    // 监听黑名单状态变化
    suspend fun collectIsBlack() {
        privateChatUiViewModel.isBlack.collect { isBlack ->
            binding.switchBlack.setOpen(isBlack)
        }
    }

    // 监听性别变化
    suspend fun collectIsFemale() {
        privateChatUiViewModel.isFemale.collect { isFemale ->
            // The name widget shows the sex icon: true female, false male (null, not loaded yet: none).
            binding.widgetUserNiceNameSex.setSex(isFemale)

        }
    }

    /**
     * 免打扰与置顶处理
     */
    private fun setupDisturbAndPinSettings() {

        // 收集界面状态
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector gets its own child coroutine because collect suspends for as long as
            // the flow runs. Called one after another, every collector after the first would never
            // start.
            launch { collectUserNickName() }
            launch { collectTopImage() }
            launch { collectFollowRelationType() }
            launch { collectContactFriend() }
            launch { collectContactActionVisible() }
            launch { collectBlackSwitchVisible() }
            launch { collectFollowButtonVisible() }
            launch { collectIsDisturbEnabled() }
            launch { collectIsPinned() }
            launch { collectIsBlack() }
            launch { collectIsFemale() }
        }

        // 免打扰开关切换监听
        binding.switchDisturb.setOnToggleListener { _, isOn, isByUser ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()，免打扰开关被点击，新状态: $isOn, fromUser: $isByUser")
            // Only user toggles are forwarded. Values written into the switch by the collectors
            // above come back with isByUser false, so they are not reported as new changes.
            if (isByUser) {
                // 更新ViewModel中的状态
                privateChatUiViewModel.setDisturbState(isOn)
                // 调用外部监听器，传递新状态
                privateChatUiViewModel.onDisturbToggleListener?.invoke(isOn)
            }
        }

        // 置顶开关切换监听
        binding.switchPined.setOnToggleListener { _, isOn, isByUser ->
            PplogHelper.debug(TAG, "setupDisturbAndPinSettings()，置顶开关被点击，新状态: $isOn, fromUser: $isByUser")
            if (isByUser) {
                // 触发协程执行保存操作
                viewLifecycleOwner.lifecycleScope.launch {
                    // Flips the pinned state and runs the activity's suspend pin request; its
                    // non-null result replaces the state. It runs in the view scope, so it is
                    // cancelled if the view is destroyed first.
                    togglePinned()
                }
            }
        }

        // 关注开关
        binding.btnFollow.setOnToggleListener { _, isOn, isByUser ->
            if (isByUser) {
                privateChatUiViewModel.onFollowToggleListener?.invoke(isOn)
            }
        }
        // 黑名单开关
        binding.switchBlack.setOnToggleListener { _, isOn, isByUser ->
            if (isByUser) {
                privateChatUiViewModel.onBlackToggleListener?.invoke(isOn)
            }
        }


        // 用户点击头像监听器
        binding.ivUserAvatar.setOnClickListener {
            // 调用外部监听器，传递点击事件
            privateChatUiViewModel.onUserClickListener?.invoke()
        }

        // 添加好友按钮点击事件
        binding.btnAddContact.setOnClickListener {
            privateChatUiViewModel.onAddContactClickListener?.invoke()
        }

        // 删除好友按钮点击事件
        binding.tvDeleteContact.setOnClickListener {
            privateChatUiViewModel.onDeleteContactClickListener?.invoke()
        }

        // 发送消息按钮点击事件
        binding.btnSendMessage.setOnClickListener {
            privateChatUiViewModel.onSendMessageClickListener?.invoke()
        }
    }

    /**
     * title处理
     */
    private fun setupTitle() {
        binding.toolbar.setNavigationOnClickListener {
            privateChatUiViewModel.onBackListener?.invoke()
        }

        // 举报按钮点击事件
        binding.llReport.setOnClickListener {

            privateChatUiViewModel.onReportListener?.invoke()
        }

    }
}
