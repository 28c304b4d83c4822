/*
 * Wraps the ISquareNet calls for feed upload tokens, feed exposure reporting and cyclopedia
 * details in suspend functions. Each one passes its request entity unchanged to a single squareNet
 * call inside tryCatchError, labelled with the function's own name. It then returns that wrapper's
 * nullable result, so callers must handle null.
 */
package com.valrera.petpal.core.domain.square.net

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.CyclopediaDetailNetEntity
import com.valrera.petpal.core.entity.square.FeedUploadTokenResponseNetEntity
import com.valrera.petpal.core.entity.square.RequestCyclopediaDetailNetEntity
import com.valrera.petpal.core.entity.square.RequestGetUploadTokenNetEntity
import com.valrera.petpal.core.entity.square.RequestSquareFeedExposureNetEntity

open class SquareNetViewModel(
    val squareNet: ISquareNet,
) : NetViewModel() {
    /**
     * A fixed string, so subclasses keep this tag unless they override it again.
     */
    override var TAG: String = "SquareNetViewModel"

    //region feed

    suspend fun obtainGetUploadTokenFromNet(
        requestEntity: RequestGetUploadTokenNetEntity,
    ): FeedUploadTokenResponseNetEntity? {
        return tryCatchError("obtainGetUploadTokenFromNet") {
            squareNet.requestGetUploadToken(requestEntity)
        }
    }

    suspend fun requestFeedExposureFromNet(
        requestEntity: RequestSquareFeedExposureNetEntity
    ): Boolean? {
        return tryCatchError("requestFeedExposureFromNet") {
            squareNet.requestFeedExposure(requestEntity)
        }
    }

    //endregion feed

    //region cyc

    suspend fun obtainCyclopediaDetailFromNet(
        requestEntity: RequestCyclopediaDetailNetEntity
    ): CyclopediaDetailNetEntity? {
        return tryCatchError("obtainCyclopediaDetailFromNet") {
            squareNet.requestCyclopediaDetail(requestEntity)
        }
    }

    //endregion cyc

    companion object {
        /**
         * A page size of 20, held as a compile-time constant that can be read without an instance.
         */
        const val defaultPageSize: Long = 20L
    }
}
