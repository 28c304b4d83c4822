/*
 * Turns the codes sent by INetEvent's observer into UI-facing state and one-shot events: a
 * login-required flag, a token-refresh result flag, and force-upgrade and timeout signals.
 * addListener starts a collector in viewModelScope, and each event goes through onNetEvent, which
 * drops codes it does not handle. For a refresh code, refreshToken calls the user network API,
 * saves the new tokens through the account repository only when the user IDs match, and sets or
 * resets refreshTokenEvent. Because collection is sequential, the next event waits until a refresh
 * finishes.
 */
package com.valrera.petpal.usercase

import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.network.INetEvent
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.core.domain.network.INetEvent.CODE_FORCE_UPGRADE
import com.valrera.petpal.core.domain.network.INetEvent.CODE_LOGIN_REQUIRED
import com.valrera.petpal.core.domain.network.INetEvent.CODE_NETWORK_TIMEOUT
import com.valrera.petpal.core.domain.network.INetEvent.CODE_REFRESH_TOKEN
import kotlinx.coroutines.flow.Flow
import unnamed.Pair2
import unnamed.PplogHelper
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
    internal val netEvent: INetEvent,
    internal val userNet: IUserNet,
    internal val userRepository: IMyAccountRepository
) : NetViewModel() {

    override var TAG: String = "NetWorkEventViewModel"

    /**
     * StateFlow skips equal values, so a second successful refresh while the value is still true
     * sends observers nothing new.
     */
    private val _refreshTokenEvent = MutableStateFlow(false)
    val refreshTokenEvent: StateFlow<Boolean> = _refreshTokenEvent
    /**
     * Set to true on a login-required code; nothing in this class sets it back to false.
     */
    internal val _logoutEvent = MutableStateFlow(false)
    val logoutEvent: StateFlow<Boolean> = _logoutEvent
    /**
     * With no replay, an event sent while nobody collects is lost. The single extra slot lets one
     * event wait for a slow collector, and a second tryEmit while that slot is full returns false
     * and is dropped.
     */
    private val _forceUpgradeEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val forceUpgradeEvent: SharedFlow<Unit> = _forceUpgradeEvent

    /**
     * This flow is fed with the suspending emit, so with a slow collector and a full slot the
     * event collector waits instead of dropping the timeout.
     */
    private val _networkTimeoutEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val networkTimeoutEvent: SharedFlow<Unit> = _networkTimeoutEvent

    // 监听主动取消的job
    private var listenerJob: Job? = null

    /**
     * 开始监听网络事件（先取消已有的监听）
     */
    fun addListener() {
        // Cancelling first stops repeated addListener calls from stacking several collectors on
        // the same observer.
        cancelListener()
        // Only this job is stored, so cancelListener stops the token collector only. The timeout
        // collector below lives until viewModelScope ends.
        // The event observer emits (code, request) pairs: token invalid -> refresh, login required
        // -> logout flag, force upgrade and timeout -> one-shot events; other codes are dropped.
        listenerJob = viewModelScope.launch {
            (netEvent.obtainEventObserver() as Flow<*>).collect { event ->
                val (code, request) = event as Pair2
                // Each event must be a Pair2 holding a Number and a String or null; any other
                // shape throws ClassCastException, which ends this collection.
                onNetEvent((code as Number).toInt(), request as String?)
            }
        }
    }

    private suspend fun onNetEvent(code: Int, request: String?) {
        // Timeouts are handled before the filter and log line, so they are never logged here.
        if (code == CODE_NETWORK_TIMEOUT) {
            _networkTimeoutEvent.emit(Unit)
            return
        }
        if (code != CODE_LOGIN_REQUIRED && code != CODE_REFRESH_TOKEN && code != CODE_FORCE_UPGRADE) return
        // Logged at error level, and only for the three codes that the when below handles.
        PplogHelper.error(TAG, "接收到网络事件 code: $code, request: $request")
        when (code) {
            CODE_LOGIN_REQUIRED -> _logoutEvent.value = true
            // refreshToken suspends, so this collector takes no further events until the refresh
            // completes.
            CODE_REFRESH_TOKEN -> refreshToken()
            // tryEmit does not suspend; if the single buffer slot is still full, this upgrade
            // event is dropped.
            CODE_FORCE_UPGRADE -> _forceUpgradeEvent.tryEmit(Unit)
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
        // The result is the entity returned by refreshTokenFromNet, and a null result resets the
        // flag below.
        val result: UserTokenCacheEntity? = tryCatchError(
            requestName = "refreshTokenFromNet",
            block = {
                val at = refreshTokenFromNet()
                if (at != null) {
                    // Emitting on a MutableStateFlow sets its value; true stays until a later null
                    // result resets it.
                    _refreshTokenEvent.emit(true)
                }
                at
            }
        )
        // 刷新失败时重置刷新事件
        if (result == null) {
            _refreshTokenEvent.update { false }
        }
    }

    /**
     * Refreshes the stored token from the network. The refreshed token is applied only when it
     * belongs to the stored user (missing token fields become empty strings); otherwise null.
     */
    private suspend fun refreshTokenFromNet(): UserTokenCacheEntity? {
        // When no token is stored, the method returns null without calling the network, and
        // refreshToken then resets the flag.
        val tokenCache = userRepository.obtainUserToken() ?: return null
        val netEntity = userNet.refreshTokenFromNet()
        // When the IDs differ, nothing is saved and null is returned.
        if (netEntity.userId == tokenCache.userId) {
            // copy keeps every other cached field and replaces only the three token values.
            val copyEntity = tokenCache.copy(
                userToken = netEntity.token ?: "",
                mallToken = netEntity.mallToken ?: "",
                mallSessionId = netEntity.mallSessionId ?: ""
            )
            // The token is saved before being returned, so the refresh flag turns true only after
            // the new token is stored.
            userRepository.saveUserToken(copyEntity)
            return copyEntity
        }
        return null
    }

}
