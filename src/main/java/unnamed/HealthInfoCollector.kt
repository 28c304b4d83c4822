package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class HealthInfoCollector(private val fragment: HealthInfoFragment, private val index: Int = 0) : suspend (CoroutineScope) -> Unit {
    /** The form HealthInfoFragment.setupObserver constructs it with: (fragment, completion, index). */
    constructor(fragment: HealthInfoFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 0) collectArchive() else collectStarted()
    }

    suspend fun collectArchive() {
        // A non-null archive is bound to the cards (what FlowCollectorAdapter2 case 23 does). Collects
        // until the calling scope is cancelled.
        fragment.uiViewModel.archive.collect { archive -> if (archive != null) fragment.bindArchive(archive) }
    }

    suspend fun collectStarted() {
        // SuspendFragmentJob case 5 launches the archive collector (index 0) each time the view
        // reaches STARTED; it is cancelled when the view drops below.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 5))
    }
}
