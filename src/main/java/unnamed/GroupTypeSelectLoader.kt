/*
 * Connects a GroupTypeSelectFragment's views to its view models. Two methods pass the top and
 * bottom binding views to the system-state view model, two collect UI flows into a shared
 * collector type picked by index, and one runs a fragment job while the view is STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment
import kotlin.Unit

/**
 * 顶部 / 底部占位高度跟随 SystemStateViewModel 更新。
 */
class GroupTypeSelectLoader(
    private val fragment: GroupTypeSelectFragment,
) {
    suspend fun observeTopHeight(): Unit {
        fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
    }

    suspend fun observeBottomHeight(): Unit {
        fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom)
    }

    suspend fun collectGroupTypeOptions() {
        // collect suspends until the flow ends or the caller is cancelled, so each collect method
        // needs its own coroutine.
        fragment.groupTypeSelectUIViewModel.groupTypeOptions.collect(GroupTypeSelectCollector(fragment, 0))
    }

    suspend fun collectConfirmButtonEnabled() {
        fragment.groupTypeSelectUIViewModel.isConfirmButtonEnabled.collect(GroupTypeSelectCollector(fragment, 1))
    }

    /**
     * repeatOnLifecycle starts the job on each STARTED, cancels it on STOPPED, and returns only
     * when the lifecycle is destroyed.
     */
    suspend fun repeatOnStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            SuspendFragmentJob(fragment, null, 4)
        )
    }
}
