/*
 * Collects a BaseVideoFrameView's frame-state flows and its event flow. Each method suspends until
 * its flow completes or its coroutine is cancelled.
 */
package unnamed

import com.valrera.osfeature.video.frame.BaseVideoFrameView
import kotlinx.coroutines.flow.combine

class VideoFrameFlowCollector(
    private val frameView: BaseVideoFrameView
) {
    suspend fun collectPrimary() {
        frameView.frameState.primaryFlow.collect(FrameStateCollector.PRIMARY)
    }

    suspend fun collectSecondary() {
        frameView.frameState.secondaryFlow.collect(FrameStateCollector.SECONDARY)
    }

    suspend fun collectCombined() {
        val state = frameView.frameState
        val first = state.firstSource
        val second = state.secondSource
        // combine first emits once both sources have emitted. After that it emits on each new
        // value from either source, passing the latest pair through FrameStateCombiner.
        combine(first, second, FrameStateCombiner(3, 1, null)).collect(FrameViewCollector(frameView, 0))
    }

    suspend fun collectEvents() {
        frameView.eventHolder.events.collect(FrameViewCollector(frameView, 1))
    }
}
