package com.valrera.petpal.ui_feature.message_v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.message.FollowMessageUiEntity
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentLikeMessageListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FollowActionCallback
import unnamed.FollowMessageAdapter

/**
 * 关注我的消息列表 (FollowMessageListActivity's screen). Same layout and flow as the like/comment
 * lists (FragmentLikeMessageListBinding); the pieces in unnamed/FollowMessageListSuspendBlocks.kt
 * give its shape: top inset on root34, list + empty collectors and the has-more collector while
 * STARTED, refresh/load-more await the activity's suspend listeners before finishing the indicator.
 */
@AndroidEntryPoint
class FollowMessageListFragment : Hilt_FollowMessageListFragment() {

    val followMessageListUiViewModel by activityViewModels<FollowMessageListUiViewModel>()

    val systemStateViewModel by activityViewModels<SystemStateViewModel>()

    lateinit var binding: FragmentLikeMessageListBinding
    lateinit var listAdapter: FollowMessageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLikeMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        // After setupRecyclerView: the collectors use listAdapter.
        setupObservers()
        binding.swipeRefreshLayout.post { binding.swipeRefreshLayout.autoRefresh() }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { followMessageListUiViewModel.onBackListener?.invoke() }
    }

    private fun setupRecyclerView() {
        listAdapter = FollowMessageAdapter(
            FollowActionCallback { _, entity -> handleFollowToggle(entity) },
            systemStateViewModel,
        ) { entity, _ -> handleItemClick(entity) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
    }

    /** The follow button follows a user not followed yet and cancels an existing follow. */
    private fun handleFollowToggle(entity: FollowMessageUiEntity) {
        followMessageListUiViewModel.onFollowToggleListener?.invoke(entity, !entity.isFollowed())
    }

    private fun handleItemClick(entity: FollowMessageUiEntity) {
        followMessageListUiViewModel.onItemClickListener?.invoke(entity)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    followMessageListUiViewModel.onRefreshListListener?.invoke()
                    binding.swipeRefreshLayout.finishRefresh()
                }
            }
            setOnLoadMoreListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Finished even when no listener is set, so it never stays spinning.
                    followMessageListUiViewModel.onLoadMoreListListener?.invoke()
                    binding.swipeRefreshLayout.finishLoadMore()
                }
            }
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.setListener4ViewPaddingTop(binding.root34)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectFollowMessageList() }
                launch { collectIsEmpty() }
                launch { collectHasMore() }
            }
        }
    }

    suspend fun collectFollowMessageList() {
        followMessageListUiViewModel.followMessageList.collect { listAdapter.submitList(it) }
    }

    /** null = not loaded yet: the empty view stays hidden until the first page arrives. */
    suspend fun collectIsEmpty() {
        followMessageListUiViewModel.isEmpty().collect { isEmpty ->
            binding.emptyView.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
        }
    }

    suspend fun collectHasMore() {
        followMessageListUiViewModel.hasMore.collect { hasMore ->
            binding.swipeRefreshLayout.setEnableLoadMore(hasMore)
        }
    }
}
