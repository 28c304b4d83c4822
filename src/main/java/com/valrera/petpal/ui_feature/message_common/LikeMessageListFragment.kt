/*
 * Shows liked messages in a one-column list with pull-to-refresh and load-more, taking its data
 * from an activity-scoped LikeMessageListUiViewModel. Item clicks and toolbar back presses are
 * passed on to listener callbacks stored on that view model rather than handled here. Separate
 * coroutines on the view lifecycle collect the message list, the has-more flag, the empty state
 * and the bottom bar height, and push each into the views. onViewCreated builds the adapter before
 * it starts the collectors, then schedules an initial auto refresh.
 */
package com.valrera.petpal.ui_feature.message_common

import unnamed.LikeMessageListFragmentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentLikeMessageListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LikeMessageAdapter

@AndroidEntryPoint
class LikeMessageListFragment : Hilt_LikeMessageListFragment() {

    lateinit var binding: FragmentLikeMessageListBinding
    lateinit var listAdapter: LikeMessageAdapter

    /**
     * activityViewModels shares one instance among every fragment of the hosting activity, and it
     * outlives this fragment's view.
     */
    val likeMessageListUiViewModel by activityViewModels<LikeMessageListUiViewModel>()
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLikeMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before setupObservers, because collectLikeMessageList uses the lateinit
        // listAdapter that setupRecyclerView creates.
        setupUI()
        setupObservers()
        setupToolbar()

        // The auto refresh is posted so it runs after the view has been attached and laid out, not
        // during creation.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.autoRefresh()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            likeMessageListUiViewModel.onBackListener?.invoke()
        }
    }

    private fun setupUI() {
        setupRecyclerView()
        setupSwipeRefresh()
    }

    private fun setupRecyclerView() {
        listAdapter = LikeMessageAdapter(
            onItemClick = { likeMessageEntity ->
                likeMessageListUiViewModel.onItemClickListener?.invoke(likeMessageEntity)
            },
            systemStateViewModel = systemStateViewModel
        )

        binding.recyclerView.apply {
            // A grid with span count 1 lays out items as a plain vertical list.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
            adapter = listAdapter
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener { onRefreshClick() }
            setOnLoadMoreListener { onLoadMoreClick() }
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }

        // Bottom padding follows the bottom bar height, so the last items can scroll clear of the
        // bar. Left, top and right padding are kept as they are.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { navHeight ->
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    navHeight
                )
            }
        }
    }

    private fun setupObservers() {
        // Each collector gets its own child coroutine because collect suspends until cancelled, so
        // calling them in sequence would stop after the first.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { LikeMessageListFragmentLambda(this@LikeMessageListFragment, 2)(this) } // top safe area, as the follow list
            launch { collectLikeMessageList() }
            launch { collectHasMore() }
            launch { collectIsEmpty() }
        }
    }

    fun onRefreshClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            likeMessageListUiViewModel.refreshLikeMessages()
            // finishRefresh runs only after the suspending refresh returns, so the indicator stays
            // visible for the whole load.
            binding.swipeRefreshLayout.finishRefresh()
        }
    }

    fun onLoadMoreClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            likeMessageListUiViewModel.loadMoreLikeMessages()
            // The load-more indicator is likewise closed only once loadMoreLikeMessages has
            // returned.
            binding.swipeRefreshLayout.finishLoadMore()
        }
    }

    suspend fun collectLikeMessageList() {
        likeMessageListUiViewModel.likeMessageList.collect { messageList ->
            listAdapter.updateData(messageList)
        }
    }

    suspend fun collectHasMore() {
        likeMessageListUiViewModel.hasMore.collect { hasMore ->
            binding.swipeRefreshLayout.setEnableLoadMore(hasMore)
        }
    }

    suspend fun collectIsEmpty() {
        // null = not loaded yet: the empty view stays hidden until the first page arrives.
        likeMessageListUiViewModel.isEmpty().collect { isEmpty ->
            binding.emptyView.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
        }
    }
}
