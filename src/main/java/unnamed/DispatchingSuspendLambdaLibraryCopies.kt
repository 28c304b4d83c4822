package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow as el1
import kotlin.jvm.functions.Function2 as ar1

/**
 * Cases of DispatchingSuspendLambda moved here as they were: library internals written only with the obfuscated
 * library names (no type of the app), which a merging tool had put into that class (the merged cases run in
 * class-name order, which places them). Nothing of the app's own code builds them; the served libraries run their own.
 * - 3 (qt.g(context) 16 ms later; between AgentUIViewModel and BlockRunner): not identified further.
 * - 4: androidx.lifecycle BlockRunner.maybeRun's job: block(LiveDataScopeImpl(liveData, coroutineContext)); onDone()
 *   (built by RetryJobController.kt, itself a copy of it, with PollingController kind 2 as the runner).
 * - 6: kotlinx.coroutines ChannelFlow.collectToFun `{ collectTo(it) }` (built by IterableChannelFlow.java).
 * - 7: ChannelFlowOperator's `{ flowCollect(it) }`.
 * - 8: ChannelLimitedFlowMerge: each flow collected into the SendingCollector (built by IterableChannelFlow.java).
 * - 15, 16: androidx.datastore DataStoreImpl (15: transform(curData.value) in the caller's context; 16: `{ x.d(it) }`).
 * - 21, 22: kotlinx.coroutines flow internals collected into FlowCollectorAdapter2 19 / 20 (which stand in
 *   FlowCollectorAdapter2LibraryCopies.kt for the same reason).
 * - 23: androidx.slidingpanelayout FoldingFeatureObserver: windowInfoTracker.windowLayoutInfo(activity) ->
 *   folding feature -> distinctUntilChanged -> FlowCollectorAdapter2 21 (its library-copies file).
 * - 28 (vn.b(String, String); between HomeMoreFragment and ImageSelectionConfirmActivity): not identified further.
 * This file stays out of the build.
 */
internal class DispatchingSuspendLambdaLibraryCopies(
    val f: Any?,
    val p1: Any?,
    val caseIndex: Int,
) {
    suspend fun invokeSuspend(): Any? {
        when (caseIndex) {
            3 -> {
                f as qt
                p1 as Context
                // If the coroutine is cancelled during the delay, f.g is never called.
                delay(16L)
                f.g(p1)
            }

            4 -> {
                f as ws0
                p1 as yz2
                (p1.c as DispatchingSuspendLambda).invoke(wj2(p1.b as rs0, f.v()))
                (p1.e as cc).invoke()
            }

            6 -> {
                f as wt3
                p1 as kc0
                p1.e(f)
            }

            7 -> {
                f as gl1
                p1 as lc0
                p1.h(f)
            }

            8 -> {
                f as el1
                p1 as n94
                f.collect(p1)
            }

            15 -> {
                f as ar1
                p1 as iv0
                // The only case that returns the listener's result; every other case ends with
                // Unit or its own early return.
                return f.invoke(p1.payload)
            }

            16 -> {
                f as ww2
                p1 as ow0
                p1.d(f)
            }

            21 -> {
                f as wt3
                p1 as el1
                p1.collect(w(f, 19))
            }

            22 -> {
                f as wj2
                p1 as bi4
                p1.collect(w(f, 20))
            }

            23 -> {
                f as tm1
                p1 as Activity
                val intents = i8(f.a, p1, null, 24)
                val observeFlow = b40(intents, yb1.a, -2, g20.SUSPEND)
                val dispatchedFlow = cu4.q(observeFlow, zo2.a)
                xz1.i(rl1(dispatchedFlow, f))
                    .collect(w(f, 21))
            }

            28 -> {
                vn.b(f as String, p1 as String)
            }
        }
        return Unit
    }
}
