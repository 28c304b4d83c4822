/*
 * Fetches paged lists of identification, inquiry, nutrition and stress reports, and retries a
 * stress report, all with the same pattern. Each userNet call runs inside the inherited
 * tryCatchError, labelled with the method's name, and only a non-null result moves the shared net
 * state to Success before it is returned. On a null result these methods return null without
 * touching the net state themselves; anything else is left to tryCatchError. The methods share
 * nothing but that net state and can be called in any order.
 */
package com.valrera.petpal.core.domain.user

import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.StressReportListNetEntity
import com.valrera.petpal.core.entity.user.StressReportRetryNetEntity

/**
 * 报告相关数据
 */
class UserReportViewModel(
    private val userNet: IUserNet,
    private val userRepository: IMyAccountRepository
) : LoginViewModel(userNet, userRepository){

    override var TAG = "UserReportViewModel"

    /**
     * 请求宠物识别报告列表数据
     */
    suspend fun requestIdentificationReportListFromNetwork(
        pageNo : Int,
        pageSize : Int,
        scene : String?
    ): IdentificationReportListNetEntity?{
        val entity = tryCatchError("requestIdentificationReportListFromNetwork"){
            // A null scene is sent as an empty string, so the network call always gets a non-null
            // value; the inquiry and nutrition lists treat petId the same way.
            userNet.requestIdentificationReportList(pageNo, pageSize,scene.orEmpty())
        }
        // Success is set only once the call yields data; the caller reads the page itself from the
        // return value.
        if (entity != null){
            updateNetState(NetState.Success())
        }
        return entity
    }

    /**
     * 获取测量量表报告列表
     */
    suspend fun requestInquiryReportListFromNetwork(
        pageNo: Int,
        pageSize: Int,
        petId: String?
    ):InquiryReportListNetEntity?{
        val entity = tryCatchError("requestInquiryReportListFromNetwork"){
            userNet.requestInquiryReportList(pageNo, pageSize,petId.orEmpty())
        }
        if (entity != null){
            updateNetState(NetState.Success())
        }
        return entity
    }

    /**
     * 获取营养报告列表
     */
    suspend fun requestNutritionReportListListFromNetwork(
        pageNo: Int,
        pageSize: Int,
        petId: String?
    ):NutritionReportListNetEntity?{
        val entity = tryCatchError("requestNutritionReportListListFromNetwork"){
            userNet.requestNutritionReportList(pageNo, pageSize,petId.orEmpty())
        }
        if (entity != null){
            updateNetState(NetState.Success())
        }
        return entity
    }

    /**
     * 获取压力报告列表
     */
    suspend fun requestStressReportListFromNetwork(
        pageNo: Int,
        pageSize: Int
    ):StressReportListNetEntity?{
        val entity = tryCatchError("requestStressReportListFromNetwork"){
            // Unlike the other lists, this request takes no filter, only the page number and size.
            userNet.requestStressReportList(pageNo, pageSize)
        }
        if (entity != null){
            updateNetState(NetState.Success())
        }
        return entity
    }

    /**
     * 压力报告重试
     */
    suspend fun retryStressReportFromNetwork(
        reportId : String?
    ):StressReportRetryNetEntity?{
        val entity = tryCatchError("retryStressReportFromNetwork"){
            // A null reportId is still sent, as an empty string, so the retry request is made
            // anyway.
            userNet.retryStressReport(reportId.orEmpty())
        }
        if (entity != null){
            updateNetState(NetState.Success())
        }
        return entity
    }
}
