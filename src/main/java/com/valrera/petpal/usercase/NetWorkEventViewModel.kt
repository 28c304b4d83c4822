package com.valrera.petpal.usercase

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.network.INetEvent
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 网络事件 ViewModel，负责监听并处理全局网络相关事件（如 Token 过期、强制升级等）。
 */
class NetWorkEventViewModel @Inject constructor(
    private val netEvent: INetEvent,
    internal val userNet: IUserNet,
    internal val userRepository: IMyAccountRepository
) : NetViewModel() {

    override var TAG: String = "NetWorkEventViewModel"

    private val _refreshTokenEvent = MutableStateFlow(false)
    val refreshTokenEvent: StateFlow<Boolean> = _refreshTokenEvent
    private val _logoutEvent = MutableStateFlow(false)
    val logoutEvent: StateFlow<Boolean> = _logoutEvent
    /**
     * With extraBufferCapacity = 1, one pending event is buffered for a slow collector instead of
     * suspending the sender. With no subscribers, the event is dropped.
     */
    private val _forceUpgradeEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val forceUpgradeEvent: SharedFlow<Unit> = _forceUpgradeEvent

    private val _networkTimeoutEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val networkTimeoutEvent: SharedFlow<Unit> = _networkTimeoutEvent

    // 监听主动取消的job
    private var listenerJob: Job? = null

    /**
     * 开始监听网络事件（先取消已有的监听）
     */
    fun addListener() {
        cancelListener()
        // Only this job is stored, so cancelListener stops the token collector only. The timeout
        // collector below lives until viewModelScope ends.
        listenerJob = viewModelScope.launch {
            netEvent.tokenInvalidEvent.collect {
                refreshToken()
            }
        }
        viewModelScope.launch {
            netEvent.networkTimeoutEvent.collect {
                _networkTimeoutEvent.emit(Unit)
            }
        }
    }

    /**
     * 取消事件监听
     */
    fun cancelListener() {
        listenerJob?.cancel()
        listenerJob = null
    }

    suspend fun refreshToken() {
        val result: UserTokenCacheEntity? = tryCatchError(
            requestName = "refreshTokenFromNet",
            block = {
                val at = userRepository.refreshTokenFromNet()
                if (at != null) {
                    // StateFlow ignores equal values. If the flow is already true, this emit does
                    // not notify collectors again.
                    _refreshTokenEvent.emit(true)
                }
                at
            }
        )
        // 刷新失败时重置刷新事件
        if (result == null) {
            // A null result means no new token. Collectors see false after a failed refresh.
            _refreshTokenEvent.update { false }
        }
    }

}
