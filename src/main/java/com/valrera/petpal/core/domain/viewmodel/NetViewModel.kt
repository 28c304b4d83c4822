package com.valrera.petpal.core.domain.viewmodel

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.map2.tryCatchResultEntity
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.network.NetCodeException
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.network.INetEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.CallerTraceDescriber
import unnamed.Pair2 as LogEntry
import java.util.concurrent.CancellationException

/**
 * [NetViewModel]
 *
 * 网络请求视图模型基类
 *
 * 架构定位：
 * - 属于 domain 层 ViewModel
 * - 负责统一管理网络请求状态（Loading / Success / Error）
 * - 提供通用的网络请求异常捕获与结果状态输出
 *
 * 设计目标：
 * - 为所有需要发起网络请求的 ViewModel 提供统一基类
 * - 统一处理请求异常、结果状态
 * - 统一管理网络请求状态
 * - 统一管理请求日志与链路追踪
 */
open class NetViewModel() : BaseViewModel() {

    /**
     * Form used by the view models that hand their user services to this base; the base keeps none
     * of them.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(userNet: IUserNet, userCache: IUserCache, userDataStore: IUserDataStore) : this()

    open var TAG: String = "NetViewModel"

    /**
     * 网络请求状态流
     *
     * 用于对外提供网络请求状态，
     * UI 层可订阅该 Flow 获取请求状态变化。
     */
    private val _netState = MutableSharedFlow<NetState>(replay = 1)
    val netState: Flow<NetState> = _netState

    /**
     * 发起网络请求并自动捕获异常
     *
     * 功能：
     * - 发起请求
     * - 自动捕获异常
     * - 自动更新网络状态（开始 / 成功 / 失败）
     * - 异常时调用失败回调
     * - 获取请求调用方追踪信息
     *
     * @param requestName 请求名称（用于日志标识）
     * @param onSuccess 成功回调
     * @param onError 失败回调
     * @param onErrorWithCode 带错误码的失败回调
     * @param block 实际请求逻辑
     *
     * @return 请求结果（失败返回 null）
     */
    suspend fun <T> tryCatchError(
        requestName: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null,
        onErrorWithCode: ((Int?, Exception) -> Unit)? = null,
        onResult: (suspend Result<T>.() -> Unit)? = null,
        block: suspend () -> T
    ): T? {

        // Captured before try, so both the start and failure logs carry the same trace.
        val callerTrace = CallerTraceDescriber.describeTriggerSource()

        return try {
            AppLogger.warn(TAG, "#发起【网络请求】，请求名=$requestName，$callerTrace")
            updateNetState(NetState.Loading(requestName))
            val result = block()
            updateNetState(NetState.Success())
            onSuccess?.invoke()
            onResult?.invoke(Result.success(result))
            result
        } catch (t: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stays
            // cancelled and is never logged or emitted as a network Error.
            throw t
        } catch (t: Throwable) {
            // Some throwables still signal cancellation without being a CancellationException;
            // they are converted and rethrown for the same reason.
            if (CancellationSignalUtil.isCancellation(t)) {
                throw CancellationSignalUtil.asCancellationException(t)
            }

            AppLogger.errorWithThrowable(
                TAG, "#捕获【网络异常】，请求名=$requestName，异常信息=${t.message}，$callerTrace", t
            )
            // Callbacks and state get a new Exception holding only the message, so netCode must be
            // read from the original throwable.
            val error = Exception(t.message)
            val netCode = (t as? NetCodeException)?.netCode
            // A request answered with "login required" tells every relogin listener.
            if (netCode == INetEvent.CODE_LOGIN_REQUIRED) {
                retryLoginEvent.tryEmit(Unit)
            }
            updateNetState(NetState.Error(requestName, error, netCode))
            onError?.invoke(error)
            onErrorWithCode?.invoke(netCode, error)
            onResult?.invoke(Result.failure(error))
            null
        }
    }

    /**
     * Name the view models written against the three-service base use for [tryCatchError].
     */
    suspend fun <T> executeNetRequest(functionName: String, block: suspend () -> T): T? =
        tryCatchError(functionName, block = block)

    /**
     * 执行请求并返回结构化结果
     */
    suspend fun <T> tryCatchResult(
        requestName: String,
        block: suspend () -> T
    ): Pair<T?, ResultEntity> {
        val callerTrace = CallerTraceDescriber.describeTriggerSource()
        AppLogger.warn(TAG, "#发起【网络请求】，请求名=$requestName，$callerTrace")
        return tryCatchResultEntity(block)
    }

    /**
     * Runs [listener] each time a request of any NetViewModel is answered with "login required"
     * ([INetEvent.CODE_LOGIN_REQUIRED]), for as long as this view model lives (the base screens
     * subscribe to go to the login page).
     */
    fun retryLoginAddListener(listener: () -> Unit) {
        viewModelScope.launch {
            retryLoginEvent.collect { listener() }
        }
    }

    /**
     * 更新网络请求状态
     *
     * @param state 网络请求状态
     */
    suspend fun updateNetState(state: NetState) {
        withContext(Dispatchers.Main) {
            //优先非挂起发出状态，失败时再挂起发出。
            if (_netState.tryEmit(state)) return@withContext
            _netState.emit(state)
        }
    }

    companion object {
        /** Shared by all NetViewModels: one event per "login required" answer. */
        private val retryLoginEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}
