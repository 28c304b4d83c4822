package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Cases 2, 16, 20 and 26 of MultiCaseSuspendLambda, moved here as they were. Case 2 is the flush loop of LogWriter,
 * another version's log manager (nothing constructs a LogWriter; this version writes its logs through
 * PplogFileLogger). Nothing in the tree builds cases 16, 20 and 26, and the classes they use (TextLookupRepository,
 * QueryRepository, StateOwner, StateView, MultiCaseItemCollector) exist in no form in this version. This file stays out
 * of the build.
 */
internal object MultiCaseSuspendLambdaOtherVersion {
    suspend fun invoke(caseIndex: Int, receiver: Any?, payload: Any?, argument: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val scope = argument as CoroutineScope
                val logManager = payload as LogWriter
                // Re-checked on each pass. The loop stops once the scope is cancelled or the
                // manager stops writing.
                while (scope.isActive && logManager.started) {
                    try {
                        logManager.flushLogs()
                        delay(100L)
                    } catch (e: Exception) {
                        Log.e("LogManager", "写入日志循环异常", e)
                        delay(100L)
                    }
                }
                Unit
            }
            16 -> {
                val repository = receiver as TextLookupRepository
                // The fetch result is returned as the block's value, unlike the cases that return
                // Unit.
                repository.remoteSource.fetch(payload as String)
            }
            20 -> {
                val repository = receiver as QueryRepository
                // The query result is returned as the block's value.
                repository.source.query(payload as String)
            }
            26 -> {
                val owner = receiver as StateOwner
                owner.state.collect(MultiCaseItemCollector(payload as StateView, 3))
            }
            else -> Unit
        }
    }
}
