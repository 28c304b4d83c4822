/*
 * Forwards perception requests to the IPerceptionNet passed to the constructor: gene image
 * re-upload, nutrition and teeth report regeneration, life stage, pet voice lists, voice feedback
 * and voice recognition. Every method except requestVoiceRecognitionFromNetwork runs its call
 * inside tryCatchError, inherited from NetViewModel and labelled with the method's own name. Those
 * methods return what tryCatchError yields, with a nullable type. The class adds no state of its
 * own beyond TAG.
 */
package com.valrera.petpal.core.domain.perception

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.perception.GeneReportNetEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity
import com.valrera.petpal.core.entity.perception.RequestVideoRecognitionNetEntity
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity

/**
 * The net dependency comes in through the constructor, so any IPerceptionNet implementation can be
 * supplied.
 */
class PerceptionViewModel(private val perceptionNet: IPerceptionNet) : NetViewModel() {
    override var TAG: String = "PerceptionViewModel"

    /**
     * 再次上传基因
     */
    suspend fun geneRetryUploadImageFromNetwork(reportId: String, imageUrl: String?): GeneReportNetEntity? {

        // The label string repeats the method name; each wrapper here keeps the two identical, so
        // update both together when renaming.
        return tryCatchError("geneRetryUploadImageFromNetwork") {
            perceptionNet.geneRetryUploadImage(reportId, imageUrl)
        }

    }


    /**
     * 重新生成营养健康的预览报告
     */
    suspend fun nutritionRetryCreateFromNetwork(reportId: String): TeethReportNetEntity? {

        // The nutrition report result is typed as TeethReportNetEntity, the same type the teeth
        // retry methods return.
        return tryCatchError("nutritionRetryCreateFromNetwork") {
            perceptionNet.nutritionRetryCreate(reportId)
        }

    }

    /**
     * 生命阶段
     */
    suspend fun requestLifeStageFromNetwork(petId: String): List<String>? {

        return tryCatchError("requestLifeStageFromNetwork") {
            perceptionNet.requestLifeStage(petId)
        }

    }

    /**
     * 拉取声纹结果
     */
    suspend fun requestPetVoiceHistoryListFromNetwork(): List<PetVideoRecognitionResponseNetEntity>? {

        return tryCatchError("requestPetVoiceHistoryListFromNetwork") {
            perceptionNet.requestPetVoiceHistoryList()
        }

    }

    /**
     * 定制声纹-宠语list
     */
    suspend fun requestPetVoiceListFromNetwork(petType:Int): List<PetVoiceNetEntity>? {

        return tryCatchError("requestPetVoiceListFromNetwork") {
            perceptionNet.requestPetVoiceList(petType)
        }

    }

    /**
     * 定制声纹-语音反馈
     */
    suspend fun requestVoiceFeedbackFromNetwork(voiceId: String, hasReaction: Boolean, petType:Int): Boolean? {

        // voiceId, hasReaction and petType reach requestVoiceFeedback unchanged.
        return tryCatchError("requestVoiceFeedbackFromNetwork") {
            perceptionNet.requestVoiceFeedback(voiceId, hasReaction, petType)
        }

    }

    /**
     * 声纹识别请求
     */
    suspend fun requestVoiceRecognitionFromNetwork(entity: RequestVideoRecognitionNetEntity): PetVideoRecognitionResponseNetEntity {

        // This call is not wrapped in tryCatchError, so any exception from
        // requestVoiceRecognition, including coroutine cancellation, propagates to the caller, and
        // the declared result is non-null.
        return perceptionNet.requestVoiceRecognition(entity)

    }


    /**
     * 再次拉取多模态结果
     */
    suspend fun teethRetryAgainCreateHealthFromNetwork(reportId: String): TeethReportNetEntity? {

        // The three teeth methods differ only in which IPerceptionNet call receives reportId:
        // teethRetryAgainCreateHealth here, then teethRetryCreate and teethRetryCreateHealth
        // below.
        return tryCatchError("teethRetryAgainCreateHealthFromNetwork") {
            perceptionNet.teethRetryAgainCreateHealth(reportId)
        }

    }


    /**
     * 再次拉取多模态结果
     */
    suspend fun teethRetryCreateFromNetwork(reportId: String): TeethReportNetEntity? {

        return tryCatchError("teethRetryCreateFromNetwork") {
            perceptionNet.teethRetryCreate(reportId)
        }

    }

    /**
     * 重新拉取多模态结果
     */
    suspend fun teethRetryCreateHealthFromNetwork(reportId: String): TeethReportNetEntity? {

        return tryCatchError("teethRetryCreateHealthFromNetwork") {
            perceptionNet.teethRetryCreateHealth(reportId)
        }

    }
}
