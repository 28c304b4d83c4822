/*
 * Merges concurrent user-info lookups so that callers asking for the same set of ids share one
 * Deferred, stored in a map keyed by the sorted ids. The map is changed under a Mutex, and the
 * work runs in a supervisor scope detached from the callers. After awaiting, each caller clears
 * the entry once the request has finished.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UserQueryInfoRequestDedupe {

    private val inFlightRequests =
        ConcurrentHashMap<String, Deferred<List<UserQueryInfoResponseNetEntity>>>()
    private val inFlightRequestLock = Mutex()
    private val requestScope = CoroutineScope(SupervisorJob())

    // Sorted so that the same set of ids shares one request regardless of order.
    private fun buildRequestKey(userIds: List<String>): String {
        return userIds.sorted().joinToString("|")
    }

    private suspend fun removeCompletedRequest(
        key: String,
        deferred: Deferred<List<UserQueryInfoResponseNetEntity>>
    ) {
        if (!deferred.isCompleted) return
        inFlightRequestLock.withLock {
            // The two-argument remove drops the entry only while it still maps to this deferred,
            // so a newer request under the same key stays.
            inFlightRequests.remove(key, deferred)
        }
    }

    suspend fun request(
        userIds: List<String>,
        requestBlock: suspend (List<String>) -> List<UserQueryInfoResponseNetEntity>
    ): List<UserQueryInfoResponseNetEntity> = coroutineScope {
        val key = buildRequestKey(userIds)
        val deferred = inFlightRequestLock.withLock {
            // The async runs in a shared scope with the first caller's dispatcher; later callers
            // with the same key just await it.
            inFlightRequests.getOrPut(key) {
                // Because the job is a child of requestScope, cancelling one caller leaves the
                // shared request running for the others.
                requestScope.async(coroutineContext.minusKey(Job)) { requestBlock(userIds) }
            }
        }

        try {
            deferred.await()
        } finally {
            removeCompletedRequest(key, deferred)
        }
    }
}
