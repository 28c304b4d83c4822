package unnamed

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 5 of SnapshotUploadCollector, moved here as it was: androidx.slidingpanelayout's FoldingFeatureObserver
 * maps the window layout info flow to its first FoldingFeature. Built only by OperatorFlow id 4 with the observer
 * (CallbackHolder2: executor, tracker, listener, job; its fold-state collector is FlowCollectorAdapter2 case 21,
 * in FlowCollectorAdapter2LibraryCopies.kt). Nothing of the app builds it and the served library runs it itself.
 */
internal object SnapshotUploadCollectorLibraryCopies {
    suspend fun emit(primary: Any?, value: Any?) {
            run {
                val downstream = primary as FlowCollector<Any?>
                val batch = value as WindowLayoutInfo
                // Only the first FoldingFeature in the batch is forwarded. A batch with none emits
                // nothing.
                val item = (batch.displayFeatures as Iterable<*>).firstOrNull { it is FoldingFeature } as? FoldingFeature
                if (item != null) {
                    downstream.emit(item)
                }
            }
    }
}
