/*
 * Runs the join-request review screen for one group chat, taking the group id from the launching
 * intent and closing at once if it is missing or empty. The activity fills in listener fields on
 * `GroupJoinApplicationUIViewModel` so that clicks, pulls to refresh, load-more requests and
 * exposures from the UI turn into calls on `chatViewModel`. Pending and processed requests are two
 * separate lists, each with its own page number, has-more flag and empty flag in the UI view
 * model. Agreeing or rejecting a request only rewrites that item's tags in the pending list and
 * does not reload anything.
 */
package com.valrera.petpal.activity.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map2.toGroupMemberAuditBasicUiEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupJoinApplicationActivity : Hilt_GroupJoinApplicationActivity() {
    /**
     * This is activity-scoped, and its listener fields carry every UI event that reaches this
     * activity.
     */
    private val joinUIViewModel: GroupJoinApplicationUIViewModel by viewModels()
    
    override fun createInitFragment(): Fragment = GroupJoinApplicationFragment()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        
        // 获取群聊ID
        groupId = intent.getStringExtra("group id").orEmpty()
        // `orEmpty` turns an absent extra into "", so a missing id and an empty id both end here
        // before a content view is set or any listener is installed.
        if ( groupId.isEmpty() ) {
            finish()
            return
        }
        
        setContentViewByFragment()
        
        // 设置列表项点击监听
        setupUiListeners()
        
    }
    
    /**
     * 设置列表项点击监听
     */
    private fun setupUiListeners() {
        
        joinUIViewModel.onBackClickListener = {
            finish()
        }

        // `success == true` also treats a null result as failure, so only an explicit true updates
        // the list.
        joinUIViewModel.onAgreeClickListener = { joinRequestItem ->
            addClickTracker(R.id.track515)
            
            lifecycleScope.launch {
                val success = chatViewModel.requestAgreeJoinGroupFromNet(joinRequestItem.itemID, true)

                if ( success == true ) {
                    // 刷新列表
                    updateToProcessed(joinRequestItem, true)
                } else {
                    toast("操作失败，请稍后再试", this@GroupJoinApplicationActivity)
                }
            }
        }
        
        joinUIViewModel.onRejectClickListener = { joinRequestItem ->
            addClickTracker(R.id.track516)
            
            lifecycleScope.launch {
                // Calls the same request as agree but passes false, and on success marks the item
                // as processed and not agreed.
                val success = chatViewModel.requestAgreeJoinGroupFromNet(joinRequestItem.itemID, false)
                if ( success == true ) {
                    // 刷新列表
                    updateToProcessed(joinRequestItem, false)
                } else {
                    toast("操作失败，请稍后再试", this@GroupJoinApplicationActivity)
                }
            }
        }
        
        // `refreshAuditList` is a suspend function, so these listener fields must hold suspend
        // lambdas, and the caller has to start them in a coroutine.
        joinUIViewModel.onRefreshPendingListListener = {
            refreshAuditList(true)
        }
        
        joinUIViewModel.onLoadMorePendingListListener = {
            loadMoreAuditList(true)
        }
        
        joinUIViewModel.onRefreshProcessedListListener = {
            refreshAuditList(false)
        }
        
        joinUIViewModel.onLoadMoreProcessedListListener = {
            loadMoreAuditList(false)
        }
        
        joinUIViewModel.onPendingListExposureListener = {
            addExposure("view_group_apply_wait_pending")
        }
        
        joinUIViewModel.onProcessedListExposureListener = {
            addExposure("view_group_apply_pending")
        }
    }
    
    
    /**
     * Rebuilds the tag map instead of changing it in place and swaps in a copied item, so the
     * StateFlow receives a new list. The item stays in the pending list with isPending "false";
     * the processed list does not show it until that list is refreshed. Every entry with a
     * matching `itemID` is replaced.
     */
    fun updateToProcessed(joinRequestItem: BasicData, agreed: Boolean) {
        // 刷新列表
        val updatedItemTag =
            joinRequestItem.itemTag.toMutableMap().apply {
                put("isPending", "false")
                put("isAgreed", agreed.toString())
            }
        val updatedItem = joinRequestItem.copy(itemTag = updatedItemTag)
        // `update` retries its lambda if the value changed at the same time, so a list change made
        // by paging in between is not lost.
        joinUIViewModel._pendingItems.update { currentItems ->
            currentItems.map { item ->
                if (item.itemID == joinRequestItem.itemID) updatedItem else item
            }
        }
    }
    

    /**
     * 刷新审核列表（下拉刷新）
     * @param isPending true=待审核，false=已处理
     */
    private suspend fun refreshAuditList(isPending: Boolean) {
        // 重置分页信息
        if (isPending) {
            // Reset happens before the load, so page 1 replaces the list no matter how far the
            // user had scrolled.
            joinUIViewModel.resetPendingPagination()
        } else {
            joinUIViewModel.resetProcessedPagination()
        }
        
        // 加载第一页数据
        loadAuditListPage(isPending, 1, true)
    }
    
    /**
     * 加载更多审核列表
     * @param isPending true=待审核，false=已处理
     */
    private suspend fun loadMoreAuditList(isPending: Boolean) {
        val currentPageNo = if (isPending) {
            joinUIViewModel.pendingPageNo
        } else {
            joinUIViewModel.processedPageNo
        }
        // For example, if `pendingPageNo` is 2 this requests page 3. The stored page number
        // changes only after a successful load, so a failed request asks for the same page next
        // time.
        val nextPageNo = currentPageNo + 1
        loadAuditListPage(isPending, nextPageNo, false)
    }
    
    /**
     * 加载审核列表页面
     * @param isPending true=待审核，false=已处理
     * @param pageNo 要加载的页码
     * @param isRefresh true=刷新（替换数据），false=加载更多（追加数据）
     */
    private suspend fun loadAuditListPage(isPending: Boolean, pageNo: Int, isRefresh: Boolean) {
        val groupIdValue = groupId ?: return
        val pageSize = joinUIViewModel.pageSize
        
        val page: GroupMemberAuditListNetEntity? = chatViewModel.requestGroupAuditListFromNet(
            groupId = groupIdValue,
            isPending = isPending,
            pageNo = pageNo,
            pageSize = pageSize
        )
        
        // 如果获取数据失败，直接返回
        if (page == null) {
            // When the request fails, the current items stay as they are and has-more is set to
            // false, which stops further load-more attempts until a refresh.
            if (isPending) {
                joinUIViewModel.setPendingHasMore(false)
            } else {
                joinUIViewModel.setProcessedHasMore(false)
            }
            return
        }
        
        // A page with null data is treated as an empty page.
        val pageData = page.data ?: emptyList()
        
        // 批量获取申请人的显示名
        val memberDisplayNameMap = chatViewModel.obtainGroupAuditDisplayNameMap(pageData)
        
        val basicDataList = pageData.map { groupAudit ->
            val auditEntity = groupAudit.toGroupMemberAuditBasicUiEntity()
            
            // 获取显示名称：使用从map中获取的名称
            val userId = groupAudit.userId?.toString()
            // A null `userId` becomes a null key, which in the usual case finds no entry and falls
            // back to "".
            val displayName = memberDisplayNameMap[userId] ?: ""
            
            // 名称为空白时，使用审核信息中的nickName
            val finalDisplayName = displayName.ifBlank { auditEntity.nickName }
            
            // 转换为BasicData
            BasicData(
                itemID = auditEntity.itemId,
                itemName = finalDisplayName,
                imageUrl = auditEntity.userImage,
                itemTag = mutableMapOf(
                    "isPending" to auditEntity.isPending.toString(),
                    "isAgreed" to auditEntity.isAgreed.toString()
                )
            )
        }
        
        if (isRefresh) {
            // 刷新：替换全部数据
            if (isPending) {
                joinUIViewModel._pendingItems.value = basicDataList
                joinUIViewModel.pendingPageNo = pageNo
                // Has-more needs both a full page and fewer items than `totalCount`. With
                // `pageSize` 20, a page of 20 and `totalCount` 45 gives true; if `totalCount` is
                // 20 it gives false.
                joinUIViewModel.setPendingHasMore(pageData.size >= joinUIViewModel.pageSize && basicDataList.size < page.totalCount)
                joinUIViewModel.setPendingIsEmpty(basicDataList.isEmpty())
            } else {
                joinUIViewModel._processedItems.value = basicDataList
                joinUIViewModel.processedPageNo = pageNo
                joinUIViewModel.setProcessedHasMore(pageData.size >= joinUIViewModel.pageSize && basicDataList.size < page.totalCount)
                joinUIViewModel.setProcessedIsEmpty(basicDataList.isEmpty())
            }
        } else {
            // 加载更多：追加数据
            if (isPending) {
                joinUIViewModel.appendPendingItems(basicDataList)
                joinUIViewModel.pendingPageNo = pageNo
                // When loading more, the check counts the whole list built up so far. For example,
                // two pages of 20 makes 40, which is below 45, so has-more stays true; a final
                // page of 5 is less than 20, which ends paging.
                joinUIViewModel.setPendingHasMore(pageData.size >= joinUIViewModel.pageSize && joinUIViewModel._pendingItems.value.size < page.totalCount)
                joinUIViewModel.setPendingIsEmpty(joinUIViewModel._pendingItems.value.isEmpty())
            } else {
                joinUIViewModel.appendProcessedItems(basicDataList)
                joinUIViewModel.processedPageNo = pageNo
                joinUIViewModel.setProcessedHasMore(pageData.size >= joinUIViewModel.pageSize && joinUIViewModel._processedItems.value.size < page.totalCount)
                joinUIViewModel.setProcessedIsEmpty(joinUIViewModel._processedItems.value.isEmpty())
            }
        }
    }
}
