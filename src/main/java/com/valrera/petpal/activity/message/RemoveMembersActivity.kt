/*
 * Shows a page of group members that can be removed, loading them page by page from the network
 * into a shared view model that the hosted fragment reads. On start the activity reads two group
 * ids from the intent and finishes if either is blank. Otherwise it wires the view model's
 * callbacks to its own load and remove routines, attaches the fragment, then starts a first
 * refresh. Loaded members are de-duplicated by user id through a map kept alongside the ordered
 * list. A successful removal returns the removed ids, comma-joined, in a result intent.
 */
package com.valrera.petpal.activity.message

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity
import com.valrera.petpal.core.entity.map.toIntent
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.GroupMemberRemoveFragment
import unnamed.GroupMemberRemoveViewModel

/**
 * 移除删除成员页面
 */
@AndroidEntryPoint
class RemoveMembersActivity : Hilt_RemoveMembersActivity() {

    private val removeMembersUiViewModel: GroupMemberRemoveViewModel by viewModels()

    /**
     * 从网络加载群成员
     * @param isRefresh true 刷新，false 加载更多
     * @return true 加载成功，false 加载失败
     */
    private suspend fun loadGroupMembers(isRefresh: Boolean): Boolean {
        if (isRefresh) {
            // A refresh resets paging, the member list and the de-duplication map before
            // requesting page 1.
            removeMembersUiViewModel.run { page = 1; membersCopy = emptyList(); membersMap2.clear(); hasMore.value = true }
        }
        val nextPage = if (isRefresh) 1 else removeMembersUiViewModel.page + 1
        val pageSize = removeMembersUiViewModel.listPageSize
        // A null response returns false and leaves page unchanged, so the next load-more asks for
        // the same page again.
        val data = chatViewModel.requestAllGroupUserFromNet(groupId, nextPage, pageSize, listOf("admin", "member")) ?: return false
        val newMembers = (data.data ?: emptyList()).map { GroupMemberCacheEntity(userId = it.userId ?: "", nickName = it.nickName ?: "", userImage = it.userImage ?: "") }
        // Example: with pageSize 20, page 2 and totalCount 45, 20 rows came back and 40 < 45, so
        // more remain; with totalCount 40 loading stops.
        val hasMoreData = (data.data?.size ?: 0) >= pageSize && pageSize * nextPage < data.totalCount
        if (isRefresh) {
            removeMembersUiViewModel.run {
                membersCopy = newMembers
                newMembers.forEach { membersMap2[it.userId] = it }
                // Ids for which toBasicData yields null are left out of items but stay in
                // membersCopy.
                items.value = newMembers.mapNotNull { toBasicData(it.userId) }
                page = 1
                hasMore.value = hasMoreData
            }
        } else {
            val merged = removeMembersUiViewModel.membersCopy.toMutableList()
            // Members already in membersMap2 are skipped, so overlapping pages add no duplicate
            // rows and the existing order is kept.
            newMembers.forEach { if (!removeMembersUiViewModel.membersMap2.contains(it.userId)) { merged.add(it); removeMembersUiViewModel.membersMap2[it.userId] = it } }
            removeMembersUiViewModel.run {
                membersCopy = merged
                items.value = merged.mapNotNull { toBasicData(it.userId) }
                // The page number advances only after a load succeeds.
                page = nextPage
                hasMore.value = hasMoreData
            }
        }
        return true
    }

    /**
     * 移除选中用户
     */
    private fun removeChosenIds() {
        val value: List<BasicData> = removeMembersUiViewModel.selectedItems.value
        // With nothing selected the page closes without setting a result.
        if (value.isNotEmpty()) {
            lifecycleScope.launch {
                // The ids are taken once here, so the result reports exactly the ids that were
                // sent.
                val selectedIdsCopy = value.map { it.itemID }
                val data = chatViewModel.removeGroupMembersByNet(hxGroupId, selectedIdsCopy)
                // A null response counts as a failure.
                val success = data?.success == true
                if (success) {
                    val result = ActivityParameter(
                        aType = "remove_members",
                        aStr = selectedIdsCopy.joinToString(","),
                        aFrom = this@RemoveMembersActivity::class.java.simpleName
                    ).toIntent()
                    setResult(Activity.RESULT_OK, result)
                    finish()
                } else
                    toast("移除群成员失败", this@RemoveMembersActivity)
            }
        } else
            finish()
    }

    private fun setupFragment() {
        // These callbacks are installed before the fragment is committed.
        removeMembersUiViewModel.onFinish = {
            finish()
        }
        removeMembersUiViewModel.onRemove = {
            removeChosenIds()
        }
        removeMembersUiViewModel.onRefresh = {
            loadGroupMembers(true)
        }
        removeMembersUiViewModel.onLoadMore = {
            loadGroupMembers(false)
        }

        val fragment = GroupMemberRemoveFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, fragment, null)
            commit()
        }
        // The first load runs in lifecycleScope and is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            loadGroupMembers(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // groupId is used for listing members and hxGroupId for removing them, so both are
        // required.
        groupId = intent.getStringExtra("group id") ?: ""
        hxGroupId = intent.getStringExtra("chat group id") ?: ""
        if (groupId.isBlank() || hxGroupId.isBlank()) {
            finish()
            return
        }
        setupFragment()
    }
}
