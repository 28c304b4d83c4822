/*
 * Runs one disk-cache operation for the forward task keyed by sourceId on the IO dispatcher:
 * switchIndex 0 reads the stored task and any other value removes it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    internal class ForwardSourceTaskJob(
        private val switchIndex: Int,
        private val source: ItemForwardRepositoryImpl,
        private val sourceId: String,
    ) {

        /**
         * Both branches catch exceptions. The read branch turns a failure into null, while the
         * delete branch returns the Result itself, so callers get a different kind of value
         * depending on the index.
         */
        suspend fun run() = when (switchIndex) {
            0 -> kotlin.runCatching {
                source.diskStore.let {
                    withContext(Dispatchers.IO) {
                        // ForwardSourceCacheTask kind 0: read the cached task.
                        it.obtainForwardTask(sourceId)
                    }
                }
            }.getOrNull()
            else -> kotlin.runCatching {
                source.diskStore.let {
                    withContext(Dispatchers.IO) {
                        // ForwardSourceCacheTask kind 1: delete the cached task's file.
                        it.removeForwardTask(sourceId)
                    }
                }
            }
        }
    }
