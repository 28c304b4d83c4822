/*
 * Shows received comments in a single-column list inside a refresh layout that supports
 * pull-to-refresh and load-more. onViewCreated sets up the list and the refresh listeners, starts
 * the flow collectors, sets the toolbar, and then posts an automatic refresh. Refresh and
 * load-more each launch a new CommentMessageListLoader built from this fragment. The view model's
 * flows then drive the adapter, whether load-more is enabled, and whether the empty view is
 * visible. Item clicks and back navigation go to optional callbacks on the view model.
 */
package com.valrera.petpal.ui_feature.message_common

import unnamed.CommentMessageListLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.core.entity.message.CommentMessageUiEntity
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentLikeMessageListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.CommentMessageAdapter

@AndroidEntryPoint
class CommentMessageListFragment : Hilt_CommentMessageListFragment() {

    /**
     * Scoped to the activity, so the list state and the click and back callbacks are shared with
     * the host activity rather than owned by this fragment.
     */
    val commentMessageListUiViewModel by activityViewModels<CommentMessageListUiViewModel>()

    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    lateinit var binding: FragmentLikeMessageListBinding
    /**
     * Assigned in setupRecyclerView. setupUI must run before setupObservers, because
     * collectCommentMessageList reads this field and would throw if it were still uninitialized.
     */
    lateinit var listAdapter: CommentMessageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLikeMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setupToolbar()

        // 在视图创建后自动触发SwipeRefreshLayout的刷新
        binding.swipeRefreshLayout.post {
            // The post defers the call until the layout is attached. autoRefresh then reaches the
            // refresh listener set in setupSwipeRefresh, which starts the first load through
            // onRefreshClick.
            autoRefreshOnCreate()
        }
    }

    /** 设置工具栏，包括标题和导航点击事件。 */
    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.title = "收到的评论"
        toolbar.setNavigationOnClickListener { handleNavigationClick(it) }
    }

    /** 处理导航返回按钮的点击事件。 */
    private fun handleNavigationClick(view: View?) {
        // If no callback is set, nothing happens, since the fragment does not navigate back by
        // itself.
        commentMessageListUiViewModel.onBackListener?.invoke()
    }

    private fun setupUI() {
        setupRecyclerView()
        setupSwipeRefresh()
    }

    private fun setupRecyclerView() {
        listAdapter = CommentMessageAdapter({ entity -> handleItemClick(entity) }, systemStateViewModel)
        binding.recyclerView.run {
            // A span count of 1 makes the grid a single vertical column.
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
            adapter = listAdapter
        }
    }

    private fun handleItemClick(entity: CommentMessageUiEntity) {
        commentMessageListUiViewModel.onItemClickListener?.invoke(entity)
    }

    /** 设置SwipeRefreshLayout的刷新和加载更多监听器以及加载样式。 */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener { refreshLayout -> handleRefresh(refreshLayout) }
            setOnLoadMoreListener { refreshLayout -> handleLoadMore(refreshLayout) }
            // This is only the starting state. collectHasMore overwrites it each time hasMore
            // emits a value.
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
    }

    /** 处理下拉刷新事件。 */
    private fun handleRefresh(refreshLayout: RefreshLayout) {
        onRefreshClick()
    }

    /** 处理加载更多事件。 */
    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        onLoadMoreClick()
    }

    /**
     * 在 View 创建后自动触发 SwipeRefreshLayout 的刷新动画和数据刷新。
     */
    fun autoRefreshOnCreate() {
        binding.swipeRefreshLayout.autoRefresh()
    }

    /** 设置ViewModel数据流的观察者，显示/隐藏加载状态和结果。 */
    private fun setupObservers() {
        // Each collect suspends while its flow is active, so each one runs in its own child
        // coroutine and none blocks the others. All of them are cancelled when the view lifecycle
        // ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { CommentMessageListLoader(this@CommentMessageListFragment).applySystemPadding() } // top safe area, as the follow list
            launch {
                collectCommentMessageList()
            }
            launch {
                collectHasMore()
            }
            launch {
                collectIsEmpty()
            }
        }
    }

    /** 处理下拉刷新按钮的点击事件。 */
    private fun onRefreshClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A new loader is created on every refresh, so no loader state carries over between
            // calls.
            CommentMessageListLoader(this@CommentMessageListFragment).refresh()
        }
    }

    /** 处理加载更多按钮的点击事件。 */
    private fun onLoadMoreClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            CommentMessageListLoader(this@CommentMessageListFragment).loadMore()
        }
    }

    suspend fun collectCommentMessageList() {
        commentMessageListUiViewModel.commentMessageList.collect {
            // Each emission replaces the whole list shown by the adapter.
            listAdapter.submitList(it)
        }
    }

    suspend fun collectHasMore() {
        commentMessageListUiViewModel.hasMore.collect { hasMore ->
            binding.swipeRefreshLayout.setEnableLoadMore(hasMore)
        }
    }

    suspend fun collectIsEmpty() {
        // null = not loaded yet: the empty view stays hidden until the first page arrives (as in
        // the like list, same layout).
        commentMessageListUiViewModel.isEmpty().collect { isEmpty ->
            binding.emptyView.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
        }
    }
}
