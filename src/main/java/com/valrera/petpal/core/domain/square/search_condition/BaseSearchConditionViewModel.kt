/*
 * Fetches search-condition data from ISquareNet for one of three scenes and publishes it as an
 * AllSearchConditionCacheEntity through a shared flow that replays its latest value. The three
 * request functions differ only in the scene string sent in RequestSearchConditionNetEntity. Each
 * converts a non-null response and emits it, while a null result from tryCatchError emits nothing.
 * retryInitSearchConditionData resends the held value so collectors receive it again.
 */
package com.valrera.petpal.core.domain.square.search_condition

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toAllSearchConditionCacheEntity
import com.valrera.petpal.core.entity.square.AllSearchConditionCacheEntity
import com.valrera.petpal.core.entity.square.RequestSearchConditionNetEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow as l43
import kotlinx.coroutines.flow.SharedFlow as od4

open class BaseSearchConditionViewModel(
    private val squareNet: ISquareNet
) : NetViewModel() {
    /**
     * Uses the runtime class's simple name, so each subclass gets its own tag; simpleName is null
     * for anonymous classes, hence the fallback.
     */
    override var TAG: String = this::class.simpleName
        ?: "BaseSearchConditionViewModel"

    /**
     * With replay = 1 only the most recent emission is kept, and new collectors receive it on
     * subscribe; tryEmit never suspends, so the emits below do not block.
     */
    private val _initSearchConditionData: l43<AllSearchConditionCacheEntity> = MutableSharedFlow(replay = 1)
    val initSearchConditionData: od4<AllSearchConditionCacheEntity> = _initSearchConditionData


    suspend fun requestSearchCondition4BuyFromNet() {
        val feedSearchConditionRsp = tryCatchError(
            requestName = "requestSearchCondition4BuyFromNet"
        ) {
            squareNet.requestSearchCondition(
                RequestSearchConditionNetEntity("adopt")
            )
        }
        if (feedSearchConditionRsp != null) {
            val searchCondition = feedSearchConditionRsp.toAllSearchConditionCacheEntity()
            _initSearchConditionData.tryEmit(searchCondition)
        }
    }

    suspend fun requestSearchCondition4SearchFromNet() {
        val feedSearchConditionRsp = tryCatchError(
            requestName = "requestSearchCondition4SearchFromNet"
        ) {
            squareNet.requestSearchCondition(
                RequestSearchConditionNetEntity("search")
            )
        }
        if (feedSearchConditionRsp != null) {
            val searchCondition = feedSearchConditionRsp.toAllSearchConditionCacheEntity()
            _initSearchConditionData.tryEmit(searchCondition)
        }
    }

    suspend fun requestSearchCondition4SellFromNet() {
        val feedSearchConditionRsp = tryCatchError(
            requestName = "requestSearchCondition4SellFromNet"
        ) {
            squareNet.requestSearchCondition(
                RequestSearchConditionNetEntity("givePet")
            )
        }
        if (feedSearchConditionRsp != null) {
            val searchCondition = feedSearchConditionRsp.toAllSearchConditionCacheEntity()
            _initSearchConditionData.tryEmit(searchCondition)
        }
    }

    fun retryInitSearchConditionData() {
        // re-emit the first cached search condition, if any
        val oldInitialSearchConditionData =
            _initSearchConditionData.replayCache.getOrNull(0) ?: return
        _initSearchConditionData.tryEmit(oldInitialSearchConditionData)
    }
}
