package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SelectGroupMembersFragment.onViewCreated launches `new SelectGroupMembersCollector(this, null, 2)` right after the
 * list setup (the safe-area padding of rootMembers, [collectOnStarted0]) and `(this, null, 7)` after the refresh
 * layout setup (the view-model collectors, [collectOnStarted1]) — the same order as the sibling GroupMembersFragment
 * (insets, swipe refresh, observe). FragmentRefreshListener calls [refreshList] / [loadMoreList] directly.
 */
class SelectGroupMembersCollector(
    private val fragment: SelectGroupMembersFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 2) fragment.collectOnStarted0() else fragment.collectOnStarted1()
    }
}

private suspend fun SelectGroupMembersFragment.collectTitle() {
    selectAvatarsViewModel.title.collect {
        // This version's title view is the binding's tvTitle.
        binding.tvTitle.text = it
    }
}

private suspend fun SelectGroupMembersFragment.collectMemberList() {
    selectAvatarsViewModel.memberList.collect {
        // This version's list is the binding's BasicListView; rows are built by the fragment's toBasicData.
        binding.listMembers.setItems(it.map { member -> toBasicData(member) })
    }
}

private suspend fun SelectGroupMembersFragment.collectChosenIds() {
    selectAvatarsViewModel.chosenIds.collect {
        // The other version also wrote a count tip (tvChatGroupOptionCount, R.string.select_group_members_count_tip)
        // and the OK label (R.string.option_member_ok); this version's layout has only btnDone and neither string.
        // With nothing chosen the OK button is dimmed to 40% opacity; any selection restores it
        // fully.
        if (it.count() == 0) {
            binding.btnDone.alpha = 0.4f
        } else {
            binding.btnDone.alpha = 1f
        }
        // Each emission of chosen ids turns refresh and load-more back on if they were off (this
        // SmartRefreshLayout has no public isEnable* getters; setting them on again is the same).
        binding.swipeRefreshLayout.setEnableRefresh(true)
        binding.swipeRefreshLayout.setEnableLoadMore(true)
    }
}

private suspend fun SelectGroupMembersFragment.collectHasMore() {
    selectAvatarsViewModel.hasMore.collect {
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
        // collectStartedImpl (other version) -> the two padding listeners below, each in its own job.
        launch { applyPaddingTop() }
        launch { applyPaddingBottom() }
    }
}

private suspend fun SelectGroupMembersFragment.applyPaddingTop() {
    (systemStateViewModel.value as SystemStateViewModel).setListener4ViewPaddingTop(binding.rootMembers)
}

private suspend fun SelectGroupMembersFragment.applyPaddingBottom() {
    (systemStateViewModel.value as SystemStateViewModel).setListener4ViewPaddingBottom(binding.rootMembers)
}


suspend fun SelectGroupMembersFragment.refreshList() {
    selectAvatarsViewModel.onRefreshListListener?.invoke()
    // The indicator finishes as soon as the listener returns, and also when no listener is set.
    binding.swipeRefreshLayout.finishRefresh()
}

suspend fun SelectGroupMembersFragment.loadMoreList() {
    selectAvatarsViewModel.onLoadMoreListListener?.invoke()
    // The load-more indicator follows the same rule as refresh.
    binding.swipeRefreshLayout.finishLoadMore()
}
