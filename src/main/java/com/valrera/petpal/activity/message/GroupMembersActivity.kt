/*
 * Shows a group's member list in a fragment and wires that fragment's callbacks, through the
 * shared UI view model, back to handlers on this screen. Tapping a member opens a bottom menu
 * whose options depend on isOwner and the member's role, while tapping an avatar opens a private
 * chat directly. Paging state (current page, page size, list contents and the has-more flag) is
 * kept in the view model, and only loadGroupMembers changes it here. The listeners are assigned
 * before the fragment is created.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toGroupMemberCacheEntity
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.ui_feature.message_common.GroupMembersUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.GroupMembersFragment

@AndroidEntryPoint
class GroupMembersActivity : Hilt_GroupMembersActivity() {

    private val groupMembersUiViewModel: GroupMembersUiViewModel by viewModels()

    private var isOwner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty id, which the check below treats as invalid, closing
        // the screen before any content view is set.
        groupId = intent.getStringExtra("group id").orEmpty()
        isOwner = intent.getBooleanExtra("is owner", false)

        if (groupId.isEmpty()) {
            finish()
            return
        }

        setContentViewByFragment()
        addDefaultBackPressedCallback()
    }

    /**
     * The fragment reaches these handlers only through the listeners stored on the view model, so
     * they are all assigned before the fragment instance is returned.
     */
    override fun createInitFragment(): Fragment = groupMembersUiViewModel.run {
        onBackListener = {
            finish()
        }

        onMemberListener = { member ->
            handleMemberClick(member)
        }

        onAvatarClickListener = { member ->
            handleAvatarClick(member)
        }

        onRefreshListListener = {
            loadGroupMembers(isRefresh = true)
        }

        onLoadMoreListListener = {
            loadGroupMembers(isRefresh = false)
        }

        GroupMembersFragment()
    }

    private fun handleAvatarClick(member: GroupMemberCacheEntity) {
        lifecycleScope.launch {
            d("函数（handleAvatarClick），参数#userId: ${member.userId}，参数#nickName: ${member.nickName}")
            toChatPrivateChatActivity(member.userId)
        }
    }

    private fun handleMemberClick(member: GroupMemberCacheEntity) {
        lifecycleScope.launch {
            val userId = member.userId
            // Any other role, such as the owner's, gets no role option, so the menu holds just the
            // private-message item.
            val isCurrentAdmin = member.role == "admin"
            val isCurrentMember = member.role == "member"

            val menuItems = mutableListOf<String>()
            menuItems.add("私信")

            if (isOwner) {
                if (isCurrentAdmin) {
                    menuItems.add("取消管理员")
                } else if (isCurrentMember) {
                    menuItems.add("设置为管理员")
                }
            }

            // The dialog returns the chosen label, and a result matching none of the branches does
            // nothing.
            when (showStringListBottomDialog(menuItems)) {
                "设置为管理员" -> {
                    // After the request call returns, the list is reloaded from page 1 so the
                    // shown roles come from a fresh fetch.
                    chatViewModel.requestAddGroupAdminFromNet(groupId, userId)
                    loadGroupMembers(isRefresh = true)
                }

                "取消管理员" -> {
                    chatViewModel.requestRemoveGroupAdminFromNet(groupId, userId)
                    loadGroupMembers(isRefresh = true)
                }

                "私信" -> {
                    d("函数（handleMemberClick），选择私信，参数#userId: ${userId}")
                    toChatPrivateChatActivity(userId)
                }
            }
        }
    }

    //region 网络请求

    private suspend fun loadGroupMembers(isRefresh: Boolean): Boolean {
        // Returns false without changing any paging state when there is no group id or the request
        // yields null.
        if (groupId.isBlank()) return false
        if (isRefresh) groupMembersUiViewModel.resetPagination()

        // With currentPageNo at 2, a load-more asks for page 3.
        val page = if (isRefresh) 1 else groupMembersUiViewModel.currentPageNo + 1
        val pageSize = groupMembersUiViewModel.pageSize

        val pageList = chatViewModel.requestAllGroupUserFromNet(
            groupId,
            page,
            pageSize,
            null
        ) ?: return false

        if (isRefresh) {
            groupMembersUiViewModel.setMemberCount(pageList.totalCount.toInt())
        }

        val memberList = pageList.data.orEmpty().map { it.toGroupMemberCacheEntity() }
        // With pageSize 20, page 3 and 20 items returned, a totalCount of 60 gives false because
        // 60 is not less than 60, while 61 gives true.
        val hasMore = (pageList.data?.size ?: 0) >= pageSize && page * pageSize < pageList.totalCount

        if (isRefresh) {
            groupMembersUiViewModel.setMemberList(memberList)
            groupMembersUiViewModel.currentPageNo = 1
        } else {
            groupMembersUiViewModel.appendMemberList(memberList)
            // The page number moves forward only after a successful response, so a failed
            // load-more asks for the same page again.
            groupMembersUiViewModel.currentPageNo = page
        }

        groupMembersUiViewModel.setHasMore(hasMore)
        return true
    }

    //endregion
}
