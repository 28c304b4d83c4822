/*
 * Each suspend method forwards its arguments unchanged to one call on the injected IPerceptionNet
 * and returns what tryCatchError gives back around that call. The results are nullable teeth
 * reports, gene reports, identity card results and a guide pop-up flag. The class keeps no state
 * besides the perceptionNet reference and the TAG override, so the methods can be called in any
 * order. Each call passes tryCatchError its own requestName ending in "-analyze". Only the two
 * identity card write methods let the caller pass an onError callback through.
 */
package com.valrera.petpal.core.domain.perception

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.perception.GeneReportNetEntity
import com.valrera.petpal.core.entity.perception.PetIdentityCardDetailNetEntity
import com.valrera.petpal.core.entity.perception.PetIdentityCardGenerateNetEntity
import com.valrera.petpal.core.entity.perception.PetIdentityCardUpdateNetEntity
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity

/**
 * 此类负责中心分析模块网络请求
 * 不处理具体响应事件
 * */
open class AnalyzeViewModel(private val perceptionNet: IPerceptionNet) : NetViewModel() {
    /**
     * Overrides the tag property declared by NetViewModel with this class's name.
     */
    override var TAG: String = "AnalyzeViewModel"

    /**
     * Sends the pet, image URL, medical history and life stage together in one teeth upload; every
     * argument may be null and is passed as given.
     */
    suspend fun teethUploadImageFromNetwork(petId: String?, imageUrl: String?, medicalHistory: String?, lifeStage: String?): TeethReportNetEntity? {
        return tryCatchError<TeethReportNetEntity?>(
            requestName = "teethUploadImageFromNetwork-analyze"
        ) {
            perceptionNet.teethUploadImage(petId, imageUrl, medicalHistory, lifeStage)
        }
    }
    /**
     * Retries by report id alone, with no new image; a retry that sends a new image goes through
     * teethRetryUploadImageFromNetwork.
     */
    suspend fun teethRetryCreateFromNetwork(reportId: String?): TeethReportNetEntity? {
        return tryCatchError<TeethReportNetEntity?>(
            requestName = "teethRetryCreateFromNetwork-analyze"
        ) {
            perceptionNet.teethRetryCreate(reportId)
        }
    }
    suspend fun teethRetryUploadImageFromNetwork(reportId: String?, imageUrl: String?): TeethReportNetEntity? {
        return tryCatchError<TeethReportNetEntity?>(
            requestName = "teethRetryUploadImageFromNetwork-analyze"
        ) {
            perceptionNet.teethRetryUploadImage(reportId, imageUrl)
        }
    }

    /**
     * Gene upload takes only the image URL, unlike the teeth upload, which also takes a pet id.
     */
    suspend fun geneUploadImageFromNetwork(imageUrl: String?): GeneReportNetEntity? {
        return tryCatchError<GeneReportNetEntity?>(
            requestName = "geneUploadImageFromNetwork-analyze"
        ) {
            perceptionNet.geneUploadImage(imageUrl)
        }
    }
    suspend fun geneRetryUploadImageFromNetwork(reportId: String?, imageUrl: String?): GeneReportNetEntity? {
        return tryCatchError<GeneReportNetEntity?>(
            requestName = "geneRetryUploadImageFromNetwork-analyze"
        ) {
            perceptionNet.geneRetryUploadImage(reportId, imageUrl)
        }
    }
    /**
     * The district, province and city names default to null, so callers may omit them; onError is
     * handed to tryCatchError as given, so leaving it out passes null.
     */
    suspend fun generatePetIdentityCardFromNetwork(
        petId: Long,
        noseprintImage: String?,
        districtCode: String?,
        tailNumber: String?,
        masterName: String?,
        districtName: String? = null,
        provinceName: String? = null,
        cityName: String? = null,
        onError: ((Throwable) -> Unit)? = null
    ): PetIdentityCardGenerateNetEntity? {
        return tryCatchError<PetIdentityCardGenerateNetEntity?>(
            requestName = "generatePetIdentityCardFromNetwork-analyze",
            onError = onError
        ) {
            perceptionNet.generatePetIdentityCard(
                petId, noseprintImage, districtCode, tailNumber, masterName, districtName, provinceName, cityName
            )
        }
    }
    /**
     * The type argument given to tryCatchError is non-null here, while the method still declares a
     * nullable return.
     */
    suspend fun requestPetIdentityCardDetailFromNetwork(cardId: Long): PetIdentityCardDetailNetEntity? {
        return tryCatchError<PetIdentityCardDetailNetEntity>(
            requestName = "requestPetIdentityCardDetailFromNetwork-analyze"
        ) {
            perceptionNet.requestPetIdentityCardDetail(cardId)
        }
    }
    /**
     * Sends only the card id, nose print image and master name; onError is forwarded the same way
     * as in generatePetIdentityCardFromNetwork.
     */
    suspend fun updatePetIdentityCardFromNetwork(
        idCardId: Long,
        noseprintImage: String?,
        masterName: String?,
        onError: ((Throwable) -> Unit)? = null
    ): PetIdentityCardUpdateNetEntity? {
        return tryCatchError<PetIdentityCardUpdateNetEntity>(
            requestName = "updatePetIdentityCardFromNetwork-analyze",
            onError = onError
        ) {
            perceptionNet.updatePetIdentityCard(
                idCardId, noseprintImage, masterName
            )
        }
    }
    /**
     * The result is typed Boolean?, so callers must handle null as well as true and false.
     */
    suspend fun requestPetIdentityCardGuidePopUpFromNetwork(): Boolean? {
        return tryCatchError<Boolean>(
            requestName = "requestPetIdentityCardGuidePopUpFromNetwork-analyze"
        ) {
            perceptionNet.requestPetIdentityCardGuidePopUp()
        }
    }
    suspend fun teethPetBodyUploadImage(
        petId: String?,
        imageUrl: String?,
        part: String?,
        partType: String?
    ): TeethReportNetEntity? {
        // The request name is passed positionally here, and the type argument is inferred from the
        // declared TeethReportNetEntity? return.
        return tryCatchError("teethPetBodyUploadImage-analyze") {
            perceptionNet.teethPetBodyUploadImage(petId, imageUrl, part, partType)
        }
    }
}
