package com.valrera.petpal.ui_feature.message_v1

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [消息]私聊更多设置页 UI viewModel (Kotlin again: the pin toggle listener is a suspend lambda —
 * PrivateChatMoreActivity.handlePinToggle is a suspend request whose Boolean result, when not
 * null, replaces the flipped switch state; see unnamed/PrivateChatMoreCollectCoroutine.togglePinned).
 * Listeners are set through setOnXListener (as the activity calls them) and read as onXListener.
 */
class PrivateChatMoreUiViewModel : ViewModel() {

    private val _isDisturbEnabled = MutableStateFlow(false)
    val isDisturbEnabled: StateFlow<Boolean> = _isDisturbEnabled

    private val _isPinned = MutableStateFlow(false)
    val isPinned: StateFlow<Boolean> = _isPinned

    private val _avatarImage = MutableStateFlow<String?>(null)
    val avatarImage: StateFlow<String?> = _avatarImage

    private val _userNickName = MutableStateFlow("")
    val userNickName: StateFlow<String> = _userNickName

    private val _isFemale = MutableStateFlow<Boolean?>(null)
    val isFemale: StateFlow<Boolean?> = _isFemale

    /** (first, second) as setFollowRelation receives them. */
    private val _followRelationType = MutableStateFlow(Pair(false, false))
    val followRelationType: StateFlow<Pair<Boolean, Boolean>> = _followRelationType

    private val _isFollowButtonVisible = MutableStateFlow(true)
    val isFollowButtonVisible: StateFlow<Boolean> = _isFollowButtonVisible

    private val _isBlackSwitchVisible = MutableStateFlow(false)
    val isBlackSwitchVisible: StateFlow<Boolean> = _isBlackSwitchVisible

    private val _isBlack = MutableStateFlow(false)
    val isBlack: StateFlow<Boolean> = _isBlack

    private val _isContactActionVisible = MutableStateFlow(false)
    val isContactActionVisible: StateFlow<Boolean> = _isContactActionVisible

    private val _isContactFriend = MutableStateFlow(false)
    val isContactFriend: StateFlow<Boolean> = _isContactFriend

    private var _onUserClickListener: (() -> Unit)? = null
    val onUserClickListener: (() -> Unit)? get() = _onUserClickListener
    private var _onDisturbToggleListener: ((Boolean) -> Unit)? = null
    val onDisturbToggleListener: ((Boolean) -> Unit)? get() = _onDisturbToggleListener
    private var _onPinToggleListener: (suspend (Boolean) -> Boolean?)? = null
    val onPinToggleListener: (suspend (Boolean) -> Boolean?)? get() = _onPinToggleListener
    private var _onReloadUserListener: (() -> Unit)? = null
    val onReloadUserListener: (() -> Unit)? get() = _onReloadUserListener
    private var _onBackListener: (() -> Unit)? = null
    val onBackListener: (() -> Unit)? get() = _onBackListener
    private var _onReportListener: (() -> Unit)? = null
    val onReportListener: (() -> Unit)? get() = _onReportListener
    private var _onSendMessageClickListener: (() -> Unit)? = null
    val onSendMessageClickListener: (() -> Unit)? get() = _onSendMessageClickListener
    private var _onAddContactClickListener: (() -> Unit)? = null
    val onAddContactClickListener: (() -> Unit)? get() = _onAddContactClickListener
    private var _onDeleteContactClickListener: (() -> Unit)? = null
    val onDeleteContactClickListener: (() -> Unit)? get() = _onDeleteContactClickListener
    private var _onFollowToggleListener: ((Boolean) -> Unit)? = null
    val onFollowToggleListener: ((Boolean) -> Unit)? get() = _onFollowToggleListener
    private var _onBlackToggleListener: ((Boolean) -> Unit)? = null
    val onBlackToggleListener: ((Boolean) -> Unit)? get() = _onBlackToggleListener

    fun setDisturbState(value: Boolean) {
        _isDisturbEnabled.value = value
    }

    fun setPinnedState(value: Boolean) {
        _isPinned.value = value
    }

    fun setUserAvatar(url: String?) {
        _avatarImage.value = url
    }

    fun setUserNickName(nickname: String) {
        _userNickName.value = nickname
    }

    fun setUserSex(female: Boolean?) {
        _isFemale.value = female
    }

    fun setFollowRelation(first: Boolean, second: Boolean) {
        _followRelationType.value = Pair(first, second)
    }

    fun setFollowButtonVisible(value: Boolean) {
        _isFollowButtonVisible.value = value
    }

    fun setBlackSwitchVisible(value: Boolean) {
        _isBlackSwitchVisible.value = value
    }

    fun setBlackState(value: Boolean) {
        _isBlack.value = value
    }

    fun setContactActionVisible(value: Boolean) {
        _isContactActionVisible.value = value
    }

    fun setContactFriend(value: Boolean) {
        _isContactFriend.value = value
    }

    fun setOnUserClickListener(listener: (() -> Unit)?) { _onUserClickListener = listener }
    fun setOnDisturbToggleListener(listener: ((Boolean) -> Unit)?) { _onDisturbToggleListener = listener }
    fun setOnPinToggleListener(listener: (suspend (Boolean) -> Boolean?)?) { _onPinToggleListener = listener }
    fun setOnReloadUserListener(listener: (() -> Unit)?) { _onReloadUserListener = listener }
    fun setOnBackListener(listener: (() -> Unit)?) { _onBackListener = listener }
    fun setOnReportListener(listener: (() -> Unit)?) { _onReportListener = listener }
    fun setOnSendMessageClickListener(listener: (() -> Unit)?) { _onSendMessageClickListener = listener }
    fun setOnAddContactClickListener(listener: (() -> Unit)?) { _onAddContactClickListener = listener }
    fun setOnDeleteContactClickListener(listener: (() -> Unit)?) { _onDeleteContactClickListener = listener }
    fun setOnFollowToggleListener(listener: ((Boolean) -> Unit)?) { _onFollowToggleListener = listener }
    fun setOnBlackToggleListener(listener: ((Boolean) -> Unit)?) { _onBlackToggleListener = listener }
}
