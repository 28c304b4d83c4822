package com.valrera.petpal.ui_feature.message_common

import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.widget.listview.BasicData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [消息]群加入请求列表的UI viewModel
 *
 * Holds two independent lists, pending and processed, each with its own items, page number,
 * has-more flag and empty flag. No method here touches both sets.
 * (Kotlin again: the refresh/load-more listeners are suspend lambdas — the screen awaits the
 * request, the list fragments await the listener before finishing the refresh indicator.)
 */
class GroupJoinApplicationUIViewModel : ViewModel() {

    // ==================== StateFlow 数据源 ====================

    /** 待处理列表（分页加载到这里）. Writable flow: a list set through it skips the empty-flag update. */
    val _pendingItems = MutableStateFlow<List<BasicData>>(emptyList())
    val pendingItems: StateFlow<List<BasicData>> = _pendingItems

    /** 已处理列表（分页加载到这里） */
    val _processedItems = MutableStateFlow<List<BasicData>>(emptyList())
    val processedItems: StateFlow<List<BasicData>> = _processedItems

    /** 待处理列表是否还有更多数据 */
    private val _pendingHasMore = MutableStateFlow(true)
    val pendingHasMore: StateFlow<Boolean> = _pendingHasMore.asStateFlow()

    /** 已处理列表是否还有更多数据 */
    private val _processedHasMore = MutableStateFlow(true)
    val processedHasMore: StateFlow<Boolean> = _processedHasMore.asStateFlow()

    /**
     * 待处理列表是否为空. Starts false, so the list does not read as empty before the first append;
     * after that appendPendingItems recomputes it each time.
     */
    private val _pendingIsEmpty = MutableStateFlow(false)
    val pendingIsEmpty: StateFlow<Boolean> = _pendingIsEmpty.asStateFlow()

    /** 已处理列表是否为空 */
    private val _processedIsEmpty = MutableStateFlow(false)
    val processedIsEmpty: StateFlow<Boolean> = _processedIsEmpty.asStateFlow()

    // ==================== 分页状态 ====================

    /** Only resetPendingPagination changes it here (back to 1); callers move to the next page. */
    var pendingPageNo: Int = 1
    var processedPageNo: Int = 1

    /** Fixed at 20 items per page and shared by both lists. */
    val pageSize: Int = 20

    // ==================== Listener 回调 ====================

    /** 通过按钮点击 */
    var onAgreeClickListener: ((BasicData) -> Unit)? = null

    /** 拒绝按钮点击 */
    var onRejectClickListener: ((BasicData) -> Unit)? = null

    /** 加载更多待处理记录 */
    var onLoadMorePendingListListener: (suspend () -> Unit)? = null

    /** 加载更多已处理记录 */
    var onLoadMoreProcessedListListener: (suspend () -> Unit)? = null

    /** 刷新待处理列表 */
    var onRefreshPendingListListener: (suspend () -> Unit)? = null

    /** 刷新已处理列表 */
    var onRefreshProcessedListListener: (suspend () -> Unit)? = null

    /** 待处理列表曝光 */
    var onPendingListExposureListener: (() -> Unit)? = null

    /** 已处理列表曝光 */
    var onProcessedListExposureListener: (() -> Unit)? = null

    var onBackClickListener: (() -> Unit)? = null

    // ==================== 数据操作 ====================

    /** 加载更多待处理数据. The empty flag follows the combined list, not the new page. */
    fun appendPendingItems(newItems: List<BasicData>) {
        val combined = ArrayList(_pendingItems.value)
        combined.addAll(newItems)
        // 更新待处理数据
        _pendingItems.value = combined
        // 更新是否为空状态
        _pendingIsEmpty.value = combined.isEmpty()
    }

    /** 加载更多已处理数据 */
    fun appendProcessedItems(newItems: List<BasicData>) {
        val combined = ArrayList(_processedItems.value)
        combined.addAll(newItems)
        // 更新已处理数据
        _processedItems.value = combined
        // 更新是否为空状态
        _processedIsEmpty.value = combined.isEmpty()
    }

    /** 重置待处理分页状态: page 1, no items and has-more true is where a first-page load starts. */
    fun resetPendingPagination() {
        pendingPageNo = 1
        _pendingItems.value = emptyList()
        _pendingHasMore.value = true
    }

    /** 重置已处理分页状态 */
    fun resetProcessedPagination() {
        processedPageNo = 1
        _processedItems.value = emptyList()
        _processedHasMore.value = true
    }

    fun setPendingHasMore(pendingHasMore: Boolean) {
        _pendingHasMore.value = pendingHasMore
    }

    fun setProcessedHasMore(processedHasMore: Boolean) {
        _processedHasMore.value = processedHasMore
    }

    /** Sets the flag apart from the list; the next appendPendingItems overwrites it. */
    fun setPendingIsEmpty(pendingIsEmpty: Boolean) {
        _pendingIsEmpty.value = pendingIsEmpty
    }

    fun setProcessedIsEmpty(processedIsEmpty: Boolean) {
        _processedIsEmpty.value = processedIsEmpty
    }
}
