/*
 * Runs display refresh work so that each key keeps only its newest run. runLatest registers a new
 * StreamTicket under the key, which cancels the previous ticket's job with StreamStaleException,
 * and a run that ends that way returns staleResult instead of its own value. Inside a run,
 * StreamGuard checks that the ticket is still active and still the one mapped to the key, and
 * throws the same exception otherwise.
 */
package com.valrera.petpal.core.domain.message.display

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 聊天展示流任务注册表。
 *
 * 同一个 key 只允许存在一个最新的展示流任务。
 * 新一轮刷新开始时，旧任务会被标记为过期并取消；
 * 业务侧通过 `StreamGuard` 在关键节点快速判断当前执行上下文是否已经过期。
 */
object ChatDisplayStreamTaskRegistry {
    private val lock = Any()
    /**
     * Maps each key to the ticket of its newest run; read and written only under lock.
     */
    private val runningTicketMap = mutableMapOf<String, StreamTicket>()

    /** 仅用于内部跳出执行链的过期异常，不应把它当作正常业务结果。 */
    class StreamStaleException : CancellationException("Display stream task is stale")

    /** 表示某一轮展示刷新的票据，供注册表判断它是否仍是当前有效任务。 */
    class StreamTicket {
        private val ticketLock = Any()
        private var job: Job? = null
        private var active = true

        val isActive: Boolean
            get() = active

        // If cancel already ran before the job was attached, the job is cancelled here at once, so
        // a run replaced between async and bind still stops.
        fun bind(job: Job) {
            synchronized(ticketLock) {
                this.job = job
                if (!active) {
                    job.cancel(StreamStaleException())
                }
            }
        }

        fun cancel() {
            val currentJob: Job?
            synchronized(ticketLock) {
                active = false
                currentJob = job
            }
            // active is set to false before the job is cancelled outside ticketLock, so a bind
            // that comes later also sees the ticket as stale.
            currentJob?.cancel(StreamStaleException())
        }
    }

    /** 展示流守卫，用于在流程关键节点检查当前执行是否已经被更新一轮刷新覆盖。 */
    class StreamGuard internal constructor(
        private val currentProvider: () -> Boolean,
    ) {
        fun ensureCurrent() {
            if (!currentProvider()) {
                throw StreamStaleException()
            }
        }
    }

    /**
     * 以“同 key 仅保留最新任务”的模式执行展示刷新流程。
     *
     * 每次调用都会把旧 key 对应的任务标记为过期；若旧任务已经过期，后续携带 `staleResult` 快速返回。
     * 调用方应在关键节点主动调用 `StreamGuard.ensureCurrent()`，确保不会使用已经过期的上下文。
     */
    suspend fun <T> runLatest(
        key: String,
        staleResult: () -> T,
        block: suspend (StreamGuard) -> T,
    ): T = coroutineScope {
        val ticket = StreamTicket()
        synchronized(lock) {
            // put returns the ticket that was previously under this key, and cancelling it makes
            // that older run end with its staleResult.
            runningTicketMap.put(key, ticket)?.cancel()
        }

        val guard = StreamGuard { isCurrentTicket(key, ticket) }
        val task = async { block(guard) }
        ticket.bind(task)

        try {
            task.await()
        } catch (_: StreamStaleException) {
            staleResult()
        } finally {
            synchronized(lock) {
                // The identity check keeps a finished older run from removing the entry that a
                // newer run already stored under the same key.
                if (runningTicketMap[key] === ticket) {
                    runningTicketMap.remove(key)
                }
            }
        }
    }

    private fun isCurrentTicket(key: String, ticket: StreamTicket): Boolean {
        // An inactive ticket is rejected without taking the registry lock.
        if (!ticket.isActive) {
            return false
        }
        return synchronized(lock) {
            runningTicketMap[key] === ticket
        }
    }
}
