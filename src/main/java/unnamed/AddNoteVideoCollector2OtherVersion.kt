package unnamed

import androidx.lifecycle.Lifecycle
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment

/**
 * Index 21 and the default of AddNoteVideoCollector2, moved here as they were: STARTED blocks of another version
 * (repeatOnFragmentLifecycle and AddNoteVideoStartedCollector exist nowhere in this tree); the only launcher
 * (AddNoteVideoCoroutine) starts indexes 1-20, 22 and 23. The default branch started AddNoteVideoStartedCollector
 * with 1 under STARTED. This file STAYS OUT of the build.
 */
private class AddNoteVideoCollector2OtherVersion(
        private val index: Int,
        private val fragment: AddNoteVideoFragment
) {

    suspend fun invokeSuspend() {
        when (index) {
                // This uses AddNoteVideoStartedCollector with 0. The default branch uses the same
                // collector with 1.
                21 -> { fragment.viewLifecycleOwner.repeatOnFragmentLifecycle(Lifecycle.State.STARTED, { AddNoteVideoStartedCollector(fragment, 0).invokeSuspend() }) }
                
                else -> { fragment.viewLifecycleOwner.repeatOnFragmentLifecycle(Lifecycle.State.STARTED, { AddNoteVideoStartedCollector(fragment, 1).invokeSuspend() }) }
            }
    }
}
