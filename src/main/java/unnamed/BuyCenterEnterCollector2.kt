package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// index selects which of the fragment's coroutine tasks runs
class BuyCenterEnterCollector2(val fragment: BuyCenterEnterFragment, val index: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: BuyCenterEnterFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> fragment.collectTopbarHeight()
            1 -> fragment.collectFilterUiData()
            2 ->  fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentCoroutineTask(fragment, null, 11))
            // Indexes 3 and above were the other version's tab-title collector (and its started block). This
            // version's BuyCenterEnterFragment reads tabTitles in its TabLayoutMediator (setupTabLayout). Nothing to run.
            else -> Unit
        }

    }
}
