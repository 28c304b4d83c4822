/*
 * Sends pet identification requests for gene, teeth, nutrition and life stage data to the v1 API,
 * fulfilling the IPetIdentificationNet contract. Each method follows the same path: it packs its
 * arguments into a request entity, calls one matching endpoint on petIdentificationApi, and passes
 * the response to handleApiResponse. That whole sequence runs as the block given to
 * executeNetworkRequest. The class keeps no state between calls, so the only link between an
 * upload and a later retry is the report id the caller supplies.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.pet_identification.IPetIdentificationNet
import com.valrera.petpal.core.entity.pet_identification.GeneReportNetEntity
import com.valrera.petpal.core.entity.pet_identification.RequestGeneRetryUploadImageNetEntity
import com.valrera.petpal.core.entity.pet_identification.RequestGeneUploadImageNetEntity
import com.valrera.petpal.core.entity.pet_identification.RequestLifeStageNetEntity
import com.valrera.petpal.core.entity.pet_identification.RequestNutritionRetryCreateEntity
import com.valrera.petpal.core.entity.pet_identification.RequestTeethAgainRetryCreateHealthEntity
import com.valrera.petpal.core.entity.pet_identification.RequestTeethRetryCreateHealthEntity
import com.valrera.petpal.core.entity.pet_identification.RequestTeethRetryCreateNetEntity
import com.valrera.petpal.core.entity.pet_identification.RequestTeethRetryUploadImageNetEntity
import com.valrera.petpal.core.entity.pet_identification.RequestTeethUploadImageNetEntity
import com.valrera.petpal.core.entity.pet_identification.TeethReportNetEntity
import com.valrera.petpal.core.network.api.v1.PetIdentificationV1NetApi

class PetIdentificationNetworkService(
    private val petIdentificationApi: PetIdentificationV1NetApi,
) : BaseNetworkService(), IPetIdentificationNet {


    override suspend fun geneRetryUploadImage(
        reportId: String,
        imageUrl: String
    ): GeneReportNetEntity = executeNetworkRequest {
        // The caller's reportId is sent under the request field recognizeId and the URL under
        // image, so the server sees this id by a different name than in the teeth retries.
        val body = RequestGeneRetryUploadImageNetEntity(
            recognizeId = reportId,
            image = imageUrl
        )
        val resp = petIdentificationApi.geneRetryUploadImageV1(body)
        handleApiResponse(resp)
    }


    override suspend fun geneUploadImage(
        imageUrl: String,
    ): GeneReportNetEntity = executeNetworkRequest {
        // The scene is fixed to "category" for every first gene upload; callers supply only the
        // image URL and cannot pick another scene here.
        val body = RequestGeneUploadImageNetEntity(
            scene = "category",
            image = imageUrl
        )
        val resp = petIdentificationApi.geneUploadImageV1(body)
        handleApiResponse(resp)
    }


    /**
     * The result type is TeethReportNetEntity, the same type the teeth methods return, so callers
     * decode a nutrition retry reply like a teeth report.
     */
    override suspend fun nutritionRetryCreate(
        reportId: String
    ): TeethReportNetEntity = executeNetworkRequest {
        val body = RequestNutritionRetryCreateEntity(
            reportId = reportId,
        )
        val resp = petIdentificationApi.nutritionRetryCreateV1(body)
        handleApiResponse(resp)
    }

    override suspend fun requestLifeStage(
        petId: String
    ): List<String> = executeNetworkRequest {
        // Only the pet id is sent, and the reply is handed back as a plain list of strings with no
        // mapping in this method.
        val body = RequestLifeStageNetEntity(
            petId = petId
        )
        val resp = petIdentificationApi.requestLifeStageV1(body)
        handleApiResponse(resp)
    }

    override suspend fun teethRetryAgainCreateHealth(
        reportId: String
    ): TeethReportNetEntity = executeNetworkRequest {
        // This method and the next two all take just a report id and return a teeth report. They
        // differ only in request entity and endpoint, so a change to one does not carry over to
        // the others.
        val body = RequestTeethAgainRetryCreateHealthEntity(
            reportId = reportId,
        )
        val resp = petIdentificationApi.teethRetryAgainCreateHealthV1(body)
        handleApiResponse(resp)
    }

    override suspend fun teethRetryCreate(
        reportId: String
    ): TeethReportNetEntity = executeNetworkRequest {
        val body = RequestTeethRetryCreateNetEntity(
            reportId = reportId,
        )
        val resp = petIdentificationApi.teethRetryCreateV1(body)
        handleApiResponse(resp)
    }

    override suspend fun teethRetryCreateHealth(
        reportId: String
    ): TeethReportNetEntity = executeNetworkRequest {
        val body = RequestTeethRetryCreateHealthEntity(
            reportId = reportId,
        )
        val resp = petIdentificationApi.teethRetryCreateHealthV1(body)
        handleApiResponse(resp)
    }

    override suspend fun teethRetryUploadImage(
        reportId: String,
        imageUrl: String
    ): TeethReportNetEntity = executeNetworkRequest {
        // Unlike the gene retry, the report id and image travel under the field names reportId and
        // imageUrl.
        val body = RequestTeethRetryUploadImageNetEntity(
            reportId = reportId,
            imageUrl = imageUrl
        )
        val resp = petIdentificationApi.teethRetryUploadImageV1(body)
        handleApiResponse(resp)
    }

    override suspend fun teethUploadImage(
        petId: String,
        imageUrl: String,
        medicalHistory: String,
        lifeStage: String
    ): TeethReportNetEntity = executeNetworkRequest {
        // All four strings are forwarded unchanged. Nothing here checks or defaults them, so an
        // empty medicalHistory or lifeStage reaches the server exactly as passed.
        val body = RequestTeethUploadImageNetEntity(
            petId = petId,
            imageUrl = imageUrl,
            medicalHistory = medicalHistory,
            lifeStage = lifeStage
        )
        val resp = petIdentificationApi.teethUploadImageV1(body)
        handleApiResponse(resp)
    }
}
