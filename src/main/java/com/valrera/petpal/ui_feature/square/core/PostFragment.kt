/*
 * A fragment that shows feed items in a single-column list inside a pull-to-refresh layout, sends
 * each list click to postUiViewModel's listener, and keeps paddings in step with the keyboard,
 * bottom bar and top tab heights. onCreateView inflates the binding. onViewCreated then builds the
 * adapter and the swipe handlers before it starts the collectors, because every collector touches
 * binding and listAdapter. While the view is at least STARTED, five flows from the two view models
 * are collected side by side. Each value is applied in a new coroutine on the view lifecycle
 * scope.
 */
package com.valrera.petpal.ui_feature.square.core

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentUserListviewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.FeedAdapter
import unnamed.FeedPostListViewModel

/**
 * 显示帖子列表&i卡片列表
 */
@AndroidEntryPoint
open class PostFragment : Fragment() {
    /**
     * Uses the runtime class, so a subclass logs under its own name; it is empty when the class
     * has no simple name.
     */
    val TAG = this::class.simpleName ?: ""
    /**
     * Assigned in onCreateView; any read before that throws.
     */
    lateinit var binding: FragmentUserListviewBinding
    /**
     * Assigned in setupRecyclerView; collectPostList and collectIsEmpty depend on it.
     */
    lateinit var listAdapter: FeedAdapter
    /**
     * Not assigned in this class, so a subclass or caller must set it before the collectors start
     * or any click arrives, or the lateinit read throws.
     */
    open lateinit var postUiViewModel: FeedPostListViewModel

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * True turns off both refresh and load-more; false turns both back on, undoing the enabling
     * done in setupSwipeRefresh.
     */
    suspend fun collectIsBottom(): Unit =
        postUiViewModel.isBottom.collect {//是否到达底部
            viewLifecycleOwner.lifecycleScope.launch {
                run {
                    Timber.tag(TAG).i("已到底部？:${it}")
                    binding.swipeRefreshLayout.setEnableRefresh(!it)
                    binding.swipeRefreshLayout.setEnableLoadMore(!it)
                }
            }
        }

    /**
     * Only a true value acts: it ends the refresh spinner, rebinds every row and jumps to the
     * first item. Any other value is ignored.
     */
    suspend fun collectIsEmpty(): Unit =
        postUiViewModel.isEmpty.collect {//页面是否为空
            viewLifecycleOwner.lifecycleScope.launch {
                run {
                    if (it == true) {
                        binding.swipeRefreshLayout.finishRefresh()
                        listAdapter.notifyDataSetChanged()
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }

    /**
     * Each emitted list goes to the adapter whole; the log shows null when the list is empty.
     */
    suspend fun collectPostList(): Unit = postUiViewModel.postList.collect {
        viewLifecycleOwner.lifecycleScope.launch {
            run {
                Timber.tag(TAG)
                    .w("向Adapter中提交数据列表，当前列表第一项是：${it.firstOrNull()?.postId}")
                listAdapter.submitList(it)
            }
        }
    }

    /**
     * 监听到键盘高度变化时，如果RecyclerView处于底部，则设置到输入框之上，否则就是普通的弹起效果
     */
    suspend fun collectSoftKeyboardHeight(): Unit =
        systemStateViewModel.softKeyboardHeight.collect {
            // Padding goes on swipeRefreshLayout rather than the root, so the top padding from
            // collectTopTabBarHeight is not disturbed.
            viewLifecycleOwner.lifecycleScope.launch {
                run {
                    // A height of 0 means the keyboard is hidden. If the overlay permission is
                    // granted, the padding is left unchanged.
                    if (it == 0) {//键盘被收起了
                        Timber.tag(TAG).w("监听到键盘收起")
                        if (!Settings.canDrawOverlays(binding.root.context))
                            // The bottom bar height is read once here as its current value, not
                            // collected, so later changes to it take effect only on the next
                            // keyboard event.
                            binding.swipeRefreshLayout.setPadding(
                                0,
                                0,
                                0,
                                systemStateViewModel.bottombarHeight.value
                            )
                    } else {//键盘弹出了
                        Timber.tag(TAG)
                            .w("监听到键盘展开,键盘高度:${it},偏移到底部:${postUiViewModel.isBottom.value}")
                        //到达底部后键盘弹出，更新至上一次列表滚动至底后的位置
                        binding.swipeRefreshLayout
                            .setPadding(
                                0,
                                0,
                                0,
                                if (postUiViewModel.isBottom.value) {
                                    // Never below the bar height: keyboard 800 and bar 120 give
                                    // 800, while keyboard 100 and bar 120 give 120.
                                    it.coerceAtLeast(systemStateViewModel.bottombarHeight.value) // 更新键盘高度
                                } else {
                                    // Away from the bottom, the padding is cleared, so the list is
                                    // not lifted by the keyboard.
                                    0
                                }
                            )
                    }
                }
            }
        }

    suspend fun collectTopTabBarHeight(): Unit =
        postUiViewModel.topTabBarHeight.collect {
            viewLifecycleOwner.lifecycleScope.launch {
                Timber.tag(TAG).i("顶部Tab高度获取完毕:${it}")
                run {
                    // Left, right and bottom are forced to 0; only the top follows the tab bar
                    // height.
                    binding.root.updatePadding(0, it, 0, 0)//为SwipeRefreshLayout设置顶部分隔
                }
            }
        }

    /**
     * The adapter must exist before any collector submits a list.
     */
    private fun setupUI() {
        setupRecyclerView()
        setupSwipeRefresh()
    }

    /**
     * The click lambdas read postUiViewModel when a click happens, not at setup. A follow click
     * returns false when no listener is set.
     */
    private fun setupRecyclerView() {
        // Every click is forwarded to the view model's listener, if one is set
        listAdapter = FeedAdapter(
            /* onLikeClick = */ { entity: FeedItemV2UiEntity, isLiked: Boolean ->
                postUiViewModel.listener?.on09LikeClick(entity, isLiked)
            },
            /* onCommentClick = */ { entity: FeedItemV2UiEntity ->
                postUiViewModel.listener?.on09CommentClick(entity)
            },
            /* onMoreClick = */ { entity: FeedItemV2UiEntity ->
                postUiViewModel.listener?.on09MoreClick(entity)
            },
            /* onUserClick = */ { entity: FeedItemV2UiEntity ->
                postUiViewModel.listener?.on09UserClick(entity)
            },
            /* onContentClick = */ { entity: FeedItemV2UiEntity ->
                routerMissionHook?.invoke(entity)
                // The static hook, if any, is told first, and then the listener is called.
                postUiViewModel.listener?.on09ContentClick(entity)
            },
            /* onFollowUserClick = */ { entity: FeedItemV2UiEntity ->
                postUiViewModel.listener?.on09FollowUserClick(entity) ?: false
            },
            /* onImageClick = */ { entity: FeedItemV2UiEntity, index: Int, imageUrl: String ->
                postUiViewModel.listener?.on09ImageClick(entity, index, imageUrl)
            },
            /* onMoreImagesClick = */ { entity: FeedItemV2UiEntity, index: Int ->
                postUiViewModel.listener?.on09MoreImagesClick(entity, index)
            },
            /* onHeaderBtn1Click = */ {
                // The header buttons pass no entity, unlike the item clicks.
                postUiViewModel.listener?.on09HeaderBtn1Click()
            },
            /* onHeaderBtn2Click = */ {
                postUiViewModel.listener?.on09HeaderBtn2Click()
            },
            /* onHeaderBtn3Click = */ {
                postUiViewModel.listener?.on09HeaderBtn3Click()
            },
            /* systemStateViewModel = */ systemStateViewModel,
        )

        // Span count 1 with orientation 1 (vertical) and no reversal gives a plain top-to-bottom
        // single column.
        val userLayoutManager = GridLayoutManager(binding.recyclerView.context, 1, 1, false)
        binding.recyclerView.layoutManager = userLayoutManager
        binding.recyclerView.adapter = listAdapter
    }

    /**
     * Both gestures start enabled; collectIsBottom later switches them together.
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }
        binding.swipeRefreshLayout.setOnLoadMoreListener { onSwipeLoadMore() }
        binding.swipeRefreshLayout.setEnableLoadMore(true)
        binding.swipeRefreshLayout.setEnableRefresh(true)
    }

    fun onSwipeRefresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs on the view lifecycle scope, so it is cancelled when the view is
            // destroyed; refresh passes 6.
            unnamed.PostListCollector(this@PostFragment, 6).execute()
        }
    }

    fun onSwipeLoadMore() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same as refresh but passes 7.
            unnamed.PostListCollector(this@PostFragment, 7).execute()
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends until its flow ends, so each one gets its own child coroutine.
            // All five are cancelled on STOPPED and restarted from scratch on the next STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectTopTabBarHeight() }
                launch { collectPostList() }
                launch { collectIsEmpty() }
                launch { collectIsBottom() }
                launch { collectSoftKeyboardHeight() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager attaches the returned root.
        binding = FragmentUserListviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup must come before the observers.
        setupUI()
        setupObservers()
    }

    /**
     * Companion state is shared by every PostFragment instance, whatever its subclass.
     */
    companion object {
        /**
         * Hook the tracker base activity sets: told about every feed item the user opens from a list.
         */
        private var routerMissionHook: ((FeedItemV2UiEntity) -> Unit)? = null

        fun setRouterMissionCallback(callback: (FeedItemV2UiEntity) -> Unit) {
            // Only one hook is held; each call replaces the previous one.
            routerMissionHook = callback
        }

        /** A feed item's more-images click (FeedItemCallback kind 0): the list's onMoreImagesClick. */
        @JvmStatic
        fun moreImagesClick(fragment: PostFragment, entity: FeedItemV2UiEntity, index: Int) {
            // Goes through the given fragment's view model, so that fragment's postUiViewModel
            // must already be set.
            fragment.postUiViewModel.listener?.on09MoreImagesClick(entity, index)
        }

        /** A feed item's like click (FeedItemCallback's other kind): the list's onLikeClick. */
        @JvmStatic
        fun likeClick(fragment: PostFragment, entity: FeedItemV2UiEntity, isLiked: Boolean) {
            // Same path as the adapter's like lambda, so both entry points reach one listener
            // method.
            fragment.postUiViewModel.listener?.on09LikeClick(entity, isLiked)
        }
    }
}
