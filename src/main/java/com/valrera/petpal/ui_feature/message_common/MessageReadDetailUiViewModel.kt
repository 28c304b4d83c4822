package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessageReadDetailUiViewModel(
    val userInfoRepository: IUserInfoRepository
) : ViewModel() {

    /**
     * The unresolved input is kept so each rebuild starts from the member data rather than from
     * earlier resolved names.
     */
    var sourceReadUsers: List<GroupMemberCacheEntity> = emptyList()
    var sourceUnreadUsers: List<GroupMemberCacheEntity> = emptyList()

    val _readUsers = MutableStateFlow<List<GroupMemberCacheEntity>>(emptyList())
    val readUsers: StateFlow<List<GroupMemberCacheEntity>> = _readUsers.asStateFlow()

    val _unreadUsers = MutableStateFlow<List<GroupMemberCacheEntity>>(emptyList())
    val unreadUsers: StateFlow<List<GroupMemberCacheEntity>> = _unreadUsers.asStateFlow()

    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> = _selectedTabIndex.asStateFlow()

    var onBackClickListener: (() -> Unit) ?= null
    var onAvatarClickListener: ((GroupMemberCacheEntity) -> Unit) ?= null
    var onUserClickListener: ((GroupMemberCacheEntity) -> Unit) ?= null

    init {
        viewModelScope.launch {
            // Only the last entry of each emitted list is checked for a refresh. collectLatest
            // cancels a refresh still running when a newer list arrives.
            userInfoRepository.observeUserBasicInfoChanges()
                .collectLatest { users ->
                    users?.let { refreshUsersByUserInfo(it) }
                }
        }
    }

    fun setReadUsers(users: List<GroupMemberCacheEntity>) {
        sourceReadUsers = users
        refreshReadUsers()
    }

    fun setUnreadUsers(users: List<GroupMemberCacheEntity>) {
        sourceUnreadUsers = users
        refreshUnreadUsers()
    }

    fun setSelectedTabIndex(index: Int) {
        _selectedTabIndex.value = index
    }

    private fun refreshReadUsers() {
        viewModelScope.launch {
            _readUsers.value = buildDisplayUsers(sourceReadUsers)
        }
    }

    private fun refreshUnreadUsers() {
        viewModelScope.launch {
            _unreadUsers.value = buildDisplayUsers(sourceUnreadUsers)
        }
    }

    suspend fun refreshUsersByUserInfo(userInfo: UserBasicInfoCacheEntity) {
        val changedUserId = userInfo.userId
        // Updates with a blank user id are ignored.
        if (changedUserId.isBlank()) {
            return
        }
        val needRefreshRead = sourceReadUsers.any { it.userId == changedUserId }
        val needRefreshUnread = sourceUnreadUsers.any { it.userId == changedUserId }
        if (!needRefreshRead && !needRefreshUnread) {
            return
        }
        // Both lists are rebuilt even when the changed user appears in only one of them.
        _readUsers.value = buildDisplayUsers(sourceReadUsers)
        _unreadUsers.value = buildDisplayUsers(sourceUnreadUsers)
    }

    suspend fun buildDisplayUsers(
        entities: List<GroupMemberCacheEntity>
    ): List<GroupMemberCacheEntity> {
        // An empty input returns without querying the repository.
        if (entities.isEmpty()) return emptyList()
        val basicInfoMap = userInfoRepository.obtainUserBasicInfoList(entities.map { it.userId })
            .orEmpty().associateBy { it.userId }
        return entities.map { entity ->
            val basicInfo = basicInfoMap[entity.userId]
            entity.copy(
                nickName = resolveDisplayName(
                    basicInfo = basicInfo,
                    fallbackNickname = entity.nickName,
                    fallbackUserId = entity.userId
                ),
                userImage = basicInfo?.avatar?.takeIf { it.isNotBlank() } ?: entity.userImage
            )
        }
    }

    private fun resolveDisplayName(
        basicInfo: UserBasicInfoCacheEntity?,
        fallbackNickname: String?,
        fallbackUserId: String
    ): String {
        // Display name precedence is remark, then profile nickname, then the member's own
        // nickname, then the user id, with blank values skipped. For example, a blank remark and a
        // nickname of "Milo" show "Milo".
        return basicInfo?.remark?.takeIf { it.isNotBlank() }
            ?: basicInfo?.nickname?.takeIf { it.isNotBlank() }
            ?: fallbackNickname?.takeIf { it.isNotBlank() }
            ?: fallbackUserId
    }
}
