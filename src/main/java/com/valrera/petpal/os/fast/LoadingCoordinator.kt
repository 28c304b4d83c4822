package com.valrera.petpal.os.fast

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reference-counts overlapping loads onto one indicator. With the defaults, a load that ends
 * within 200 ms never shows it, and once shown it stays at least 400 ms.
 */
class LoadingCoordinator(
    private val indicatorView: View,
    private val showDelayMs: Long = 200L,      // 防闪烁：短于此不显示
    private val minShowTimeMs: Long = 400L,    // 防闪烁：显示至少此时间再隐藏
    private val visibilityWhenHidden: Int = View.GONE,
    private val onError: ((Any) -> Unit)? = null
) {
    private val mutex = Mutex()
    private val activeCount = AtomicInteger(0)
    private var showJob: Job? = null
    private var hideJob: Job? = null
    private var lastShownAtMs: Long = 0L

    // 可取消的注册映射：key -> Job
    private val registeredJobs = ConcurrentHashMap<String, Job>()

    /**
     * 注册一个 Flow。flowProvider 在每次注册时会被调用以重新订阅上游 Flow。
     * isStart: 返回 true 表示 (+1)
     * isStop: 返回 true 表示 (-1)（默认和 isStart 相反）
     * 可选择传 errorPayload 提取错误以便上报。
     *
     * 注意：
     *  - 如果同名注册已存在，会先取消旧的再注册新的。
     */
    fun <T> register(
        lifecycleOwner: LifecycleOwner,
        key: String,
        flowProvider: () -> Flow<T>,
        isStart: (T) -> Boolean,
        isStop: (T) -> Boolean = { !isStart(it) },
        errorPayload: (T) -> Any? = { null }
    ) {
        // 取消同名旧注册
        registeredJobs[key]?.cancel()

        val scope = lifecycleOwner.lifecycleScope
        // Starts of this registration not yet matched by a stop.
        var open = 0
        val job: Job = scope.launch {
            flowProvider().collect { event ->
                when {
                    // isStart is tested first. An event matching neither leaves the count
                    // unchanged but is still checked for an error.
                    isStart(event) -> { open++; incrementAndMaybeShow(scope) }
                    isStop(event) -> if (open > 0) { open--; decrementAndMaybeHide(scope) }
                }
                errorPayload(event)?.let { onError?.invoke(it) }
            }
        }
        // A re-registered or unregistered key gives its open starts back, so it leaves none.
        job.invokeOnCompletion { scope.launch { repeat(open) { decrementAndMaybeHide(scope) } } }
        registeredJobs[key] = job
    }

    /**
     * Convenience: for Flow<Boolean>（或 State），直接使用 true 为 start、false 为 stop
     */
    fun registerBoolean(
        lifecycleOwner: LifecycleOwner,
        key: String,
        flowProvider: () -> Flow<Boolean>
    ) {
        register(
            lifecycleOwner = lifecycleOwner,
            key = key,
            flowProvider = flowProvider,
            isStart = { it },
            isStop = { !it }
        )
    }

    /**
     * 取消并移除某个注册
     */
    fun unregister(key: String) {
        registeredJobs.remove(key)?.cancel()
    }

    /** 取消所有注册并清空 */
    fun unregisterAll() {
        registeredJobs.values.forEach { it.cancel() }
        registeredJobs.clear()
    }

    /** 手动 +1 加载，建议在需要明确控制时使用 */
    fun show(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            incrementAndMaybeShow(this)
        }
    }

    /** 手动 -1 加载 */
    fun hide(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            decrementAndMaybeHide(this)
        }
    }

    /** 强制直接隐藏并重置计数（逃逸口） */
    fun forceHide() {
        // Pending jobs are cancelled first so a delayed show cannot reappear after the reset.
        showJob?.cancel()
        hideJob?.cancel()
        activeCount.set(0)
        indicatorView.visibility = visibilityWhenHidden
    }

    // ---------------------
    // 内部实现（互斥保护并做防闪处理）
    // ---------------------
    private suspend fun incrementAndMaybeShow(scope: CoroutineScope) {
        mutex.withLock {
            // 计数 +1
            val now = activeCount.incrementAndGet()
            if (now <= 0) activeCount.set(1) // 保险
            // 取消隐藏计划
            hideJob?.cancel()
            // If already visible, cancelling hideJob alone keeps it shown without restarting the
            // show delay.
            if (indicatorView.visibility != View.VISIBLE) {
                // 启动一个延迟显示任务（防抖），仅当仍然 > 0 时显示
                showJob?.cancel()
                // This runs in the owner's scope, not in a registration, so unregistering a key
                // leaves a pending hide to run; its released count cancels a pending show.
                showJob = scope.launch {
                    delay(showDelayMs)
                    if (!isActive) return@launch
                    if (activeCount.get() > 0) {
                        indicatorView.visibility = View.VISIBLE
                        lastShownAtMs = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    private suspend fun decrementAndMaybeHide(scope: CoroutineScope) {
        mutex.withLock {
            // The clamp plus set keeps the count from going negative, so an unmatched stop from 0
            // stays 0 instead of absorbing the next start.
            val after = activeCount.decrementAndGet().coerceAtLeast(0)
            activeCount.set(after)
            if (after <= 0) {
                // 取消显示计划（如果还没来得及显示）
                showJob?.cancel()
                // 计划延迟隐藏以保证最小显示时间
                hideJob?.cancel()
                hideJob = scope.launch {
                    // If the indicator was never shown, lastShownAtMs is 0 and elapsed is huge, so
                    // it hides at once. If it was shown 100 ms ago, 300 ms remain.
                    val elapsed = System.currentTimeMillis() - lastShownAtMs
                    val remaining = (minShowTimeMs - elapsed).coerceAtLeast(0)
                    if (remaining > 0) delay(remaining)
                    indicatorView.visibility = visibilityWhenHidden
                }
            }
        }
    }
}
