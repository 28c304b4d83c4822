package com.valrera.petpal.ui_feature.message_v1

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [消息]群聊更多设置页 UI viewModel (Kotlin again: the top-chat toggle listener is a suspend lambda —
 * GroupChatMoreActivity.handleTopChatToggle is a suspend request whose Boolean result replaces
 * the toggled state; onTopChatClick is the body of the decompiled click block,
 * unnamed/DispatchingSuspendLambda case 26).
 */
class GroupChatMoreUiViewModel @Inject constructor() : ViewModel() {

    private val _groupName = MutableStateFlow("")
    val groupName: StateFlow<String> = _groupName
    fun setGroupName(groupName: String) { _groupName.value = groupName }

    private val _groupDescription = MutableStateFlow("")
    val groupDescription: StateFlow<String> = _groupDescription
    fun setGroupDescription(groupDescription: String) { _groupDescription.value = groupDescription }

    private val _groupTag = MutableStateFlow("")
    val groupTag: StateFlow<String> = _groupTag
    fun setGroupTag(groupTag: String) { _groupTag.value = groupTag }

    private val _groupAvatarUrl = MutableStateFlow("")
    val groupAvatarUrl: StateFlow<String> = _groupAvatarUrl
    fun setGroupAvatarUrl(groupAvatarUrl: String) { _groupAvatarUrl.value = groupAvatarUrl }

    private val _memberCount = MutableStateFlow(0)
    val memberCount: StateFlow<Int> = _memberCount
    fun setMemberCount(memberCount: Int) { _memberCount.value = memberCount }

    private val _memberList = MutableStateFlow<List<GroupMemberCacheEntity>>(emptyList())
    val memberList: StateFlow<List<GroupMemberCacheEntity>> = _memberList
    fun setMemberList(memberList: List<GroupMemberCacheEntity>) { _memberList.value = memberList }

    private val _isDisturbFree = MutableStateFlow(false)
    val isDisturbFree: StateFlow<Boolean> = _isDisturbFree
    fun setDisturbFree(disturbFree: Boolean) { _isDisturbFree.value = disturbFree }
    /** Current value; assignable from Kotlin (`vm.disturbFree = x`), setDisturbFree(x) for the other callers. */
    var disturbFree: Boolean
        get() = _isDisturbFree.value
        @JvmName("setDisturbFreeValue")
        set(value) { _isDisturbFree.value = value }

    private val _isTopChat = MutableStateFlow(false)
    val isTopChat: StateFlow<Boolean> = _isTopChat
    fun setTopChat(topChat: Boolean) { _isTopChat.value = topChat }
    /** Current value; assignable from Kotlin (`vm.topChat = x`), setTopChat(x) for the other callers. */
    var topChat: Boolean
        get() = _isTopChat.value
        @JvmName("setTopChatValue")
        set(value) { _isTopChat.value = value }

    private val _hasManagementPermission = MutableStateFlow(false)
    val hasManagementPermission: StateFlow<Boolean> = _hasManagementPermission
    fun setHasManagementPermission(hasManagementPermission: Boolean) {
        _hasManagementPermission.value = hasManagementPermission
    }

    private val _isVipUpgradeVisible = MutableStateFlow(false)
    val isVipUpgradeVisible: StateFlow<Boolean> = _isVipUpgradeVisible
    fun setVipUpgradeVisible(vipUpgradeVisible: Boolean) { _isVipUpgradeVisible.value = vipUpgradeVisible }
    /** Current value; assignable from Kotlin (`vm.vipUpgradeVisible = x`), setVipUpgradeVisible(x) for the other callers. */
    var vipUpgradeVisible: Boolean
        get() = _isVipUpgradeVisible.value
        @JvmName("setVipUpgradeVisibleValue")
        set(value) { _isVipUpgradeVisible.value = value }

    var onBackListener: (() -> Unit)? = null
    var onEditGroupListener: ((Boolean) -> Unit)? = null
    var onMemberListener: ((String) -> Unit)? = null
    var onAllMembersListener: (() -> Unit)? = null
    var onAddMemberListener: (() -> Unit)? = null
    var onRemoveMemberListener: (() -> Unit)? = null
    var onDisturbFreeToggleListener: ((Boolean) -> Unit)? = null
    /** (wanted top state) -> the state to show (null keeps the toggled one). */
    var onTopChatToggleListener: (suspend (Boolean) -> Boolean?)? = null
    var onVipUpgradeClickListener: (() -> Unit)? = null
    var onShareInvitationListener: (() -> Unit)? = null
    var onGroupManagementListener: (() -> Unit)? = null
    var onRelatedNotesListener: (() -> Unit)? = null
    var onDeleteAndQuitListener: (() -> Unit)? = null
    var onDisbandGroupListener: (() -> Unit)? = null
    var onGroupRulesListener: (() -> Unit)? = null
    var onReportListener: (() -> Unit)? = null

    /**
     * The top-chat switch was tapped: the toggled value shows at once; a Boolean from the
     * listener then replaces it (no listener or a null result keeps the toggled value).
     */
    suspend fun onTopChatClick() {
        val newValue = !_isTopChat.value
        setTopChat(newValue)
        val needTop = onTopChatToggleListener?.invoke(newValue) ?: return
        setTopChat(needTop)
    }
}
