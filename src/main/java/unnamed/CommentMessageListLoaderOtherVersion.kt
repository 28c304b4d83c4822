package unnamed

// Moved verbatim from CommentMessageListLoader.kt: two steps written against another version of
// CommentMessageListFragment (collectFromViewLifecycle exists nowhere in this tree) that nothing
// calls. This file STAYS OUT of the build; both collectFromViewLifecycle methods start the same
// collector.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.message_common.CommentMessageListFragment

internal class CommentMessageListLoaderOtherVersion(private val fragment: CommentMessageListFragment) {

    suspend fun collectFromViewLifecycle0() {
        // Suspends until the view lifecycle is destroyed; collection restarts on each STARTED and
        // is cancelled on STOPPED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectFromViewLifecycle()
        }
    }

    suspend fun collectFromViewLifecycle1() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.collectFromViewLifecycle()
        }
    }
}
