package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Labels 0, 1 and 2 of FlowCollectWrapper, moved here as they were: androidx.datastore's unwrapping of its
 * data-state flow (label 0, through UserInfoFlowMapper's DataStore case), a collect run in a child coroutine scope
 * (label 1) and kotlinx.coroutines' flow { } builder body on a SafeCollector (label 2). They use the libraries'
 * internals and classes that exist nowhere in this tree (AlipaySdkPayCoroutine, ChildScope, SafeFlowCollector,
 * MediaAuditUtilsKt.awaitCoroutine); nothing of the app builds these labels, so this file stays out of the build.
 */
internal class FlowCollectWrapperLibraryCopies(private val captured: Any?, private val label: Int) :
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

        }
    }
}
