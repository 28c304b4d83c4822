package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Wraps one of four collect behaviours chosen by label; captured is cast to a different type in
 * each branch, so it must match the label it was built with. Labels 0, 1 and 2 (library kinds)
 * stand in FlowCollectWrapperLibraryCopies.kt.
 */
internal class FlowCollectWrapper(private val captured: Any?, private val label: Int) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (label) {
            else -> (captured as OperatorFlow).collect(UserInfoFlowMapper(3, collector))
        }
    }
}
