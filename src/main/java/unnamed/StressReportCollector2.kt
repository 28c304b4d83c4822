/*
 * Acts as a suspend block that runs one of StressReportFragment's collectors, chosen by
 * branchIndex. 0 collects the report list, 1 the refresh state and 2 the load-more state. Any
 * other value repeats a FragmentTaskContinuation each time the view lifecycle reaches STARTED. The
 * primary constructor leaves the index at 0.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.user.StressReportFragment

/**
 * 压力报告页的数据收集
 */
@SuppressLint("RepeatOnLifecycleWrongUsage")
class StressReportCollector2(private val fragment: StressReportFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The branch run when launched as a suspend block (the Java coroutine bodies pass it as the last argument). */
    private var branchIndex = 0

    /**
     * completion is ignored; only the index is kept.
     */
    constructor(fragment: StressReportFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment) {
        branchIndex = index
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run(branchIndex)
    }

    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed.
     */
    suspend fun run(branchIndex: Int) = when (branchIndex) {
        0 -> fragment.collectReportList()
        1 -> fragment.collectRefreshState()
        2 -> fragment.collectLoadMoreState()
        else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(fragment, null, 16))

    }
}
