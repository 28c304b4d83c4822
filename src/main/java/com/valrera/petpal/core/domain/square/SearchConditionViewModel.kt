/*
 * Fetches search-condition options for one of three business types and publishes the converted
 * result on a single shared flow. Each request method wraps a squareNet call in the inherited
 * executeNetRequest, and any non-null response is converted and emitted. The flow keeps the latest
 * value, so late collectors and the retry method can still reach it.
 */
package com.valrera.petpal.core.domain.square

import com.valrera.petpal.core.domain.user.IUserCache
import com.valrera.petpal.core.domain.user.IUserDataStore
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toAllSearchConditionCacheEntity
import com.valrera.petpal.core.entity.square.AllSearchConditionCacheEntity
import com.valrera.petpal.core.entity.square.RequestSearchConditionNetEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
open class SearchConditionViewModel @Inject constructor(
    private val squareNet: ISquareNet,
    userNet: IUserNet,
    userCache: IUserCache,
    userDataStore: IUserDataStore
) : NetViewModel(userNet, userCache, userDataStore) {
    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails: a new value replaces the held one
     * instead of suspending, and a collector that subscribes late still receives the most recent
     * conditions.
     */
    private val _initSearchConditionData = MutableSharedFlow<AllSearchConditionCacheEntity>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val initSearchConditionData: SharedFlow<AllSearchConditionCacheEntity> = _initSearchConditionData
    /**
     * The three request methods differ only in the bizType string they send. All three feed the
     * same flow, so the last successful call decides what collectors see.
     */
    suspend fun requestSearchCondition4SellFromNet() {
        executeNetRequest(
            functionName = "requestSearchCondition4SellFromNet"
        ) {
            squareNet.requestSearchCondition(
                RequestSearchConditionNetEntity(
                    bizType = "givePet"
                )
            )
        }?.let {
            // When executeNetRequest yields null nothing is emitted, and the previously replayed
            // conditions stay in place.
            _initSearchConditionData.tryEmit(it.toAllSearchConditionCacheEntity())
        }
    }

    suspend fun requestSearchCondition4BuyFromNet() {
        executeNetRequest(
            functionName = "requestSearchCondition4BuyFromNet"
        ) {
            squareNet.requestSearchCondition(
                RequestSearchConditionNetEntity(
                    bizType = "adopt"
                )
            )
        }?.let {
            _initSearchConditionData.tryEmit(it.toAllSearchConditionCacheEntity())
        }
    }

    suspend fun requestSearchCondition4SearchFromNet() {
        executeNetRequest(
            functionName = "requestSearchCondition4SearchFromNet"
        ) {
            squareNet.requestSearchCondition(
                RequestSearchConditionNetEntity(
                    bizType = "search"
                )
            )
        }?.let {
            _initSearchConditionData.tryEmit(it.toAllSearchConditionCacheEntity())
        }
    }

    // Re-emits the cached value so that collectors run again.
    fun retryInitSearchConditionData() {
        // The replay cache is empty until a request has succeeded, so a retry before then does
        // nothing. SharedFlow does not drop a value equal to the last one, which is why the
        // re-emit reaches collectors.
        _initSearchConditionData.replayCache.getOrNull(0)?.let    { data ->
            _initSearchConditionData.tryEmit(data)
        }
    }
}
