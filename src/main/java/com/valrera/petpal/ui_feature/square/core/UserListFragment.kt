/*
 * Shows a single-column list of users with pull-to-refresh and load-more, fed by paging data from
 * a view model. onViewCreated first wires the adapter and the refresh listeners, then starts
 * coroutines that route the view model's flows into the adapter, the empty hint and the
 * no-more-data flag. Both view models are lateinit and must be set before onViewCreated, because
 * setup and the collectors read them.
 */
package com.valrera.petpal.ui_feature.square.core

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.BuildConfig
import com.valrera.petpal.ui_feature.square.databinding.FragmentUserListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.UserListViewModel as UserListUiViewModel
import unnamed.UserSearchAdapter

/**
 * 用户列表 Fragment
 *
 * 一旦类被注解，hilt代码生成器将创建一个超类，依赖于Hilt的基类。
 * [Hilt_UserListFragment]: 将被用作生成的超类。
 */
@AndroidEntryPoint
open class UserListFragment : Hilt_UserListFragment() {

    /**
     * Falls back to an empty tag when the class has no simple name, as with an anonymous subclass.
     */
    val TAG = this::class.simpleName ?: ""
    lateinit var binding: FragmentUserListBinding
    lateinit var listAdapter: UserSearchAdapter

    open lateinit var userListUiViewModel: UserListUiViewModel
    open lateinit var systemStateViewModel: SystemStateViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_UserListFragment>.onViewCreated(view, savedInstanceState)
        // Setup must come after onCreateView, since both steps read binding.
        setupUI()
        setupObservers()
    }

    private fun setupUI() {
        setupRecyclerView()
        setupSwipeRefresh()
    }

    private fun setupRecyclerView() {
        // The callbacks use safe calls, so clicks are dropped while the view model's listener is
        // null.
        listAdapter = UserSearchAdapter(
            { entity -> userListUiViewModel.listener?.on16UserClick(entity) },
            { entity, isFollowing -> userListUiViewModel.listener?.on16FollowClick(entity, isFollowing) },
            systemStateViewModel
        )

        binding.recyclerView.apply {
            // A span count of 1 lays the items out as one vertical column.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
            adapter = listAdapter
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // Refresh and load-more each build a new UserListLoader around this fragment, in
                // the view's scope, so the work is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    unnamed.UserListLoader(this@UserListFragment).refreshList()
                }
            }
            setOnLoadMoreListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    unnamed.UserListLoader(this@UserListFragment).loadMoreList()
                }
            }
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
    }

    /**
     * 在视图生命周期作用域内并发收集各个Flow
     */
    private fun setupObservers() {
        // Each collect suspends for as long as its flow runs, so each needs its own child
        // coroutine; run in sequence, later collectors would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectUserList() }
            launch { collectIsEmpty() }
            launch { collectIsBottom() }
            launch { collectSoftKeyboardHeight() }
        }
    }

    suspend fun collectSoftKeyboardHeight() {
        systemStateViewModel.softKeyboardHeight.collect {
            // The height is only logged, and only in debug builds.
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "collectSoftKeyboardHeight: $it")
            }
        }
    }

    suspend fun collectIsBottom() {
        userListUiViewModel.isBottom.collect {
            binding.swipeRefreshLayout.setNoMoreData(it)
        }
    }

    suspend fun collectIsEmpty() {
        userListUiViewModel.isEmpty.collect {
            binding.tvEmptyHint.isVisible = it
        }
    }

    suspend fun collectUserList() {
        // Passing the view lifecycle ties the adapter's paging work to the view rather than to the
        // fragment.
        userListUiViewModel.userList.collect { pagingData ->
            listAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }
}
