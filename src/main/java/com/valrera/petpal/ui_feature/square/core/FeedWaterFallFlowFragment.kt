/*
 * Shows a post feed in a two-column staggered grid with pull-to-refresh and load-more.
 * onCreateView inflates the binding, then onViewCreated builds the adapter and swipe layout before
 * starting collectors that copy the view model's post list, end-of-list, empty and tab-bar-height
 * flows, plus the activity's keyboard height, into the views. Taps on posts are forwarded to the
 * view model's listener, and each refresh or load-more gesture runs a FeedFlowCollector on this
 * fragment.
 */
package com.valrera.petpal.ui_feature.square.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentFeedBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FeedListViewModel
import unnamed.GridSpacingItemDecoration
import unnamed.ImageTextVideoAdapter

@AndroidEntryPoint
open class FeedWaterFallFlowFragment : Fragment() {

    lateinit var binding: FragmentFeedBinding

    /**
     * Activity-scoped, so the same instance is shared with the hosting activity rather than
     * created per fragment.
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Falls back to an empty string when the class has no simple name, as with anonymous
     * subclasses.
     */
    val TAG: String = this::class.simpleName ?: ""

    /**
     * Never assigned here; it must be set before onViewCreated, because the collectors read it and
     * an unset lateinit throws.
     */
    open lateinit var feedUiViewModel: FeedListViewModel

    lateinit var listAdapter: ImageTextVideoAdapter

    private fun setupRecyclerView() {
        // Like (new state), click and long click of a post, then the system state (positional:
        // the adapter is Java).
        listAdapter = ImageTextVideoAdapter(
            /* onClickItem = */ { entity: FeedItemV2UiEntity, isChecked: Boolean ->
                feedUiViewModel.listener?.onLikeClick(entity, isChecked)
            },
            /* onFirstItemEvent = */ { entity: FeedItemV2UiEntity ->
                feedUiViewModel.listener?.onContentClick(entity)
            },
            /* onSecondItemEvent = */ { entity: FeedItemV2UiEntity ->
                feedUiViewModel.listener?.onContentLongClick(entity)
            },
            /* systemStateViewModel = */ systemStateViewModel
        )
        binding.recyclerView.apply {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = listAdapter
            addItemDecoration(GridSpacingItemDecoration(0))
        }
    }


    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Refresh and load-more differ only in the number handed to the collector, 6
                    // here and 7 below; both coroutines end with the view lifecycle.
                    unnamed.FeedFlowCollector(this@FeedWaterFallFlowFragment, 6).invoke(this)
                }
            }

            setOnLoadMoreListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    unnamed.FeedFlowCollector(this@FeedWaterFallFlowFragment, 7).invoke(this)
                }
            }
            
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector gets its own child coroutine because collect suspends until its flow
            // ends, so calling them in sequence would keep the later ones from ever starting.
            launch {
                collectPostList()
            }

            launch {
                collectIsBottom()
            }

            launch {
                collectIsEmpty()
            }

            launch {
                collectSoftKeyboardHeight()
            }

            launch {
                collectTopTabBarHeight()
            }

        }
    }

    suspend fun collectPostList() {
        feedUiViewModel.postList.collect { entities ->
            listAdapter.submitList(entities)
        }
    }

    suspend fun collectIsBottom() {
        feedUiViewModel.isBottom.collect { isBottom ->
            binding.swipeRefreshLayout.setEnableLoadMore(!isBottom)
        }
    }

    suspend fun collectIsEmpty() {
        feedUiViewModel.isEmpty.collect { isEmpty ->
            binding.tvEmptyHint.isVisible = isEmpty
        }
    }

    suspend fun collectSoftKeyboardHeight() {
        systemStateViewModel.softKeyboardHeight.collect {
            // A zero height is ignored; a height of 300 with 20 items rebinds items 0 to 19,
            // passing 300 as the payload.
            if (it != 0) {
                // 键盘显示时scrollList
                listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, it)
            }
        }
    }

    suspend fun collectTopTabBarHeight() {
        feedUiViewModel.topTabBarHeight.collect { topTabBarHeight ->
            binding.swipeRefreshLayout.setHeaderInsetStartPx(topTabBarHeight)
        }
    }


    private fun setupUI() {
        setupRecyclerView()
        setupSwipeRefresh()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run first, since the collectors use listAdapter and a lateinit read before
        // setupRecyclerView would throw.
        setupUI()
        setupObservers()
    }

    companion object

}
