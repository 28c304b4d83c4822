/*
 * Merges concurrent requests that share a key: the first caller launches the request as an async
 * job in its scope, and later callers await that same Deferred. After awaiting, each caller drops
 * the map entry if the job has completed. One mutex guards the map for both the lookup and the
 * removal.
 */
package com.valrera.petpal.core.domain.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex

/**
 * 合并用户基础信息的并发远程请求。
 */
class UserBasicInfoRequestCoordinator {
    private val requestMutex = Mutex()

    // 这个 map 仅容纳正在执行和少量尚未清理的请求，请求完成后立刻从表里清掉
    private val requestMap: MutableMap<String, Deferred<*>> = mutableMapOf()

    suspend fun <T> awaitOrCreate(
        key: String,
        scope: CoroutineScope,
        request: suspend () -> T
    ): T {
        requestMutex.lock()
        val deferred: Deferred<*> = try {
            // A cancelled job is replaced, not reused.
            requestMap[key]
                ?.takeIf { !it.isCancelled }
                ?: scope.async { request() }.also { requestMap[key] = it }
        } finally {
            requestMutex.unlock()
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            deferred.await() as T
        } finally {
            clearCompletedRequest(
                key = key,
                deferred = deferred
            )
        }
    }

    private suspend fun <T> clearCompletedRequest(
        key: String,
        deferred: Deferred<T>
    ) {
        if (!deferred.isCompleted) return
        requestMutex.lock()
        try {
            // The identity check keeps a newer job stored under the same key from being removed.
            if (requestMap[key] === deferred) {
                requestMap.remove(key)
            }
        } finally {
            requestMutex.unlock()
        }
    }
}
