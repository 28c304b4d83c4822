/*
 * Connects CancelAccountFragment's check-rule values and top and bottom padding listeners to its
 * view models, and passes a STARTED-bound task to repeatOnLifecycleOwner.
 */
package unnamed

import com.valrera.petpal.ui_feature.mine.CancelAccountFragment
import androidx.lifecycle.Lifecycle.State as LifecycleState

/**
 * Each value from isCheckRule() goes to a CancelAccountEmitter built around this fragment, and the
 * call suspends for as long as collect does.
 */
internal suspend fun CancelAccountFragment.collectCheckRule() {
    cancelAccountUIViewModel.isCheckRule().collect(CancelAccountEmitter(this))
}

internal suspend fun CancelAccountFragment.setTopPadding() =
    systemStateViewModel.setListener4ViewPaddingTop(binding.topbar)

internal suspend fun CancelAccountFragment.setBottomPadding() =
    systemStateViewModel.setListener4ViewPaddingBottom(binding.llMain)

// Runs the task each time the view lifecycle reaches STARTED.
internal suspend fun CancelAccountFragment.collectOnStarted() =
    repeatOnLifecycleOwner(viewLifecycleOwner, LifecycleState.STARTED, FragmentCoroutineTask(this, null, 12))
