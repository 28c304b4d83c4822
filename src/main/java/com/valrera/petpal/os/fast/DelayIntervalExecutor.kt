/*
 * Throttles repeated calls to a suspend block, using only two atomics for state, so a single
 * instance can be shared across coroutines.
 */
package com.valrera.petpal.os.fast

import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * 通用“连续调用节流器”：
 * - 若距离上次执行已超过 callIntervalLimitMs，则立即执行
 * - 若等待计时器正在运行，则直接丢弃本次调用
 * - 否则启动单次延迟计时器，结束后强制执行一次，并刷新最后一次调用时间
 *
 * 注意：reset() 只清理内部状态，不会停止正在等待中的 delay。
 */
class DelayIntervalExecutor(
    private val callIntervalLimitMs: Long = 3_000L,
    private val delayWaitTimeMs: Long = 6_000L,
    private val logTag: String = "DelayIntervalExecutor"
) {
    private val lastCallTimeMs = AtomicLong(0L)
    private val isDelayRunning = AtomicBoolean(false)

    fun reset() {
        lastCallTimeMs.set(0L)
        isDelayRunning.set(false)
    }

    /**
     * @return null 表示本次被丢弃（或等待计时器正在运行）；否则返回 block 的结果。
     */
    suspend fun <T> run(block: suspend () -> T): T? {
        // Any call arriving while the delay is pending is dropped with null.
        if (isDelayRunning.get()) return null

        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastCallTimeMs.get()

        // The first call always runs at once, because lastCallTimeMs starts at 0. With the
        // defaults, a call 1000 ms after the last one waits 6000 ms before running.
        if (elapsed >= callIntervalLimitMs) {
            lastCallTimeMs.set(currentTime)
            return block()
        }

        // Only one caller can win the flag; a racing caller gets null.
        if (!isDelayRunning.compareAndSet(false, true)) {
            return null
        }

        try {
            delay(delayWaitTimeMs)
        } finally {
            // The flag is cleared even on cancellation, and in that case delay throws, so block is
            // not run.
            isDelayRunning.set(false)
        }
        lastCallTimeMs.set(System.currentTimeMillis()) // 将lastCall时间更新为本次等待结束的时间
        return block()
    }
}
