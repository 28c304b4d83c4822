package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * A screen that FlowCollectContinuation feeds: each collected state goes to update, and collection
 * follows the screen's view lifecycle.
 */
interface UpdateTarget {
    val viewLifecycleOwner: LifecycleOwner

    suspend fun update(newState: Any)
}
