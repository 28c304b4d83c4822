package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

private suspend fun SelectGroupMembersFragment.collectTitle() {
    avatarsViewModel.title.collect {
        commonBarTitle.text = it
    }
}

private suspend fun SelectGroupMembersFragment.collectMemberList() {
    avatarsViewModel.memberList.collect {
        groupAvatarsAdapter.setList(it)
    }
}

private suspend fun SelectGroupMembersFragment.collectChosenIds() {
    avatarsViewModel.chosenIds.collect {
        tvChatGroupOptionCount.text = getString(R.string.select_group_members_count_tip, it.count())
        // With nothing chosen the OK button is dimmed to 40% opacity; any selection restores it
        // fully.
        if (it.count() == 0) {
            tvChatGroupOptionOk.alpha = 0.4f
        } else {
            tvChatGroupOptionOk.alpha = 1f
        }
        tvChatGroupOptionOk.text = getString(R.string.option_member_ok)
        // Each emission of chosen ids turns refresh and load-more back on if they were off.
        if (!binding.swipeRefreshLayout.isEnableRefresh) {
            binding.swipeRefreshLayout.setEnableRefresh(true)
        }
        if (!binding.swipeRefreshLayout.isEnableLoadMore) {
            binding.swipeRefreshLayout.setEnableLoadMore(true)
        }
    }
}

private suspend fun SelectGroupMembersFragment.collectHasMore() {
    avatarsViewModel.hasMore.collect {
        // When hasMore is false the layout is marked as having no more data.
        if (it) {
            binding.swipeRefreshLayout.setNoMoreData(false)
        } else {
            binding.swipeRefreshLayout.setNoMoreData(true)
        }
    }
}

private suspend fun SelectGroupMembersFragment.collectOnStarted1() {
    // Collectors are cancelled when the view drops below STARTED and relaunched when it returns,
    // so views are not touched while stopped.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // 每个流单独收集，互不阻塞
        launch { collectTitle() }
        launch { collectMemberList() }
        launch { collectChosenIds() }
        launch { collectHasMore() }
    }
}

private suspend fun SelectGroupMembersFragment.collectOnStarted0() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStartedImpl()
    }
}

private suspend fun SelectGroupMembersFragment.applyPaddingTop() {
    systemStateViewModel.value.setListener4ViewPaddingTop(binding.rootMembers)
}

private suspend fun SelectGroupMembersFragment.applyPaddingBottom() {
    systemStateViewModel.value.setListener4ViewPaddingBottom(binding.rootMembers)
}


private suspend fun SelectGroupMembersFragment.refreshList() {
    avatarsViewModel.onRefreshListListener?.invoke()
    // The indicator finishes as soon as the listener returns, and also when no listener is set.
    binding.swipeRefreshLayout.finishRefresh()
}

private suspend fun SelectGroupMembersFragment.loadMoreList() {
    avatarsViewModel.onLoadMoreListListener?.invoke()
    // The load-more indicator follows the same rule as refresh.
    binding.swipeRefreshLayout.finishLoadMore()
}
