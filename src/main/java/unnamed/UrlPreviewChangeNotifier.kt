package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells observers of UrlPreviewRepositoryImpl that the stored previews changed (they re-query). */
class UrlPreviewChangeNotifier {

    private val changeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val changes: Flow<Unit> = changeEvents

    fun notifyChanged() {
        changeEvents.tryEmit(Unit)
    }
}
