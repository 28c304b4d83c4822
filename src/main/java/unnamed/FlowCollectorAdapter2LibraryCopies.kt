package unnamed

import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * Cases 19, 20 and 21 of FlowCollectorAdapter2, moved here as they were: kotlinx.coroutines' shared-flow
 * collector start (case 19: start the sharing job's coroutine with the value, NULL marker for null), its
 * channel-flow collect in the flow's context (case 20) and androidx.slidingpanelayout's fold-state collector
 * (case 21: store the new state and re-lay the panes with a 300 ms transition). They use the libraries'
 * internals (job state, scope holders, SlidingPaneLayout's private fields); nothing of the app builds these cases
 * and the served libraries run them themselves, so this file stays out of the build.
 * Case 14 (moved later, as it was): androidx.datastore DataStoreImpl's collector of the coordinator's
 * updateNotifications (Flow<Unit>): unless the in-memory cache's current state is Final, readDataAndUpdateCache
 * (requireLock = true).
 */
internal object FlowCollectorAdapter2LibraryCopies {
    suspend fun emit(caseIndex: Int, target: Any, value: Any?) {
        when (caseIndex) {
            14 -> {
                value as Unit
                val flowHolder = target as CachedStore
                if (flowHolder.cache.currentState() !is FlowEnd) {
                    flowHolder.reload(true)
                }
            }

            19 -> {
                val holder = target as ShareFlowHolder
                // null is passed on as a marker value
                val data = if (value == null) AppSession.nullValue else value
                (holder as JobSupportCoroutine).jobState.startCoroutine(data)
            }

            20 -> {
                val holder2 = target as ScopeHolder
                CoroutineLauncher.runWithContext(
                    holder2.context,
                    MultiCaseSuspendLambda(holder2, value, null, 1)
                )
            }

            21 -> {
                val slidingPaneState = value as SlidingPaneState?
                val callback = (target as CallbackHolder2).callback
                if (callback != null) {
                    val t = callback.layout as SlidingPaneLayout
                    t.u = slidingPaneState
                    val transition = PaneTransition()
                    transition.durationMillis = 300L
                    transition.interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    SceneTransitionManager.beginTransition(t, transition)
                    t.requestLayout()
                }
            }

        }
    }
}
