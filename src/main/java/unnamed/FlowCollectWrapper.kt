package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Wraps one of four collect behaviours chosen by label; captured is cast to a different type in
 * each branch, so it must match the label it was built with.
 */
internal class FlowCollectWrapper(private val captured: Any?, private val label: Int) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (label) {
            // Label 0 and any label above 2 differ only in the mode passed to UserInfoFlowMapper:
            // 0 here, 3 below.
            0 -> (captured as OperatorFlow<Any?>).collect(UserInfoFlowMapper(collector, 0))
            1 -> {
                val i =
                    AlipaySdkPayCoroutine(captured as Mapper, collector, null, 11)
                // 在当前协程的子作用域中执行，并等待其完成
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val hl = ChildScope(continuation, continuation.context)
                    // Whatever this returns is passed straight back: the suspended marker suspends
                    // collect, any other value finishes it at once.
                    MediaAuditUtilsKt.awaitCoroutine(hl, true, hl, i)
                }
            }

            2 -> {
                val t = SafeFlowCollector(collector, coroutineContext)
                try {
                    (captured as suspend FlowCollector<Any?>.() -> Unit).invoke(t)
                } finally {
                    // Runs in finally so the collector is released even when the block throws or
                    // is cancelled.
                    t.releaseIntercepted()
                }
            }

            else -> (captured as OperatorFlow<Any?>).collect(UserInfoFlowMapper(collector, 3))
        }
    }
}
