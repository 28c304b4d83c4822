/*
 * Declares the Retrofit endpoints for gene recognition, AI inquiry and nutrition report retries;
 * each is a POST that sends one request entity as the body. The trailing Continuation parameter
 * makes every method a suspend function from Kotlin, resuming with a NetResponse that wraps the
 * decoded payload. Paths have no leading slash, so they resolve relative to the Retrofit base URL.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.pet_identification.GeneReportNetEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestGeneRetryUploadImageNetEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestGeneUploadImageNetEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestLifeStageNetEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestNutritionRetryCreateEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestTeethAgainRetryCreateHealthEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestTeethRetryCreateHealthEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestTeethRetryCreateNetEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestTeethRetryUploadImageNetEntity;
import com.valrera.petpal.core.entity.pet_identification.RequestTeethUploadImageNetEntity;
import com.valrera.petpal.core.entity.pet_identification.TeethReportNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns Object because, seen from Java, a suspend function returns either its result
 * or the coroutine suspension marker.
 */
public interface PetIdentificationV1NetApi {

    /// 基因识别
    @POST("v1/recognize/image")
    Object geneUploadImageV1(
            @Body RequestGeneUploadImageNetEntity request,
            Continuation<? super NetResponse<GeneReportNetEntity>> continuation
    );

    /**
     * Shares the response type of the first gene endpoint but posts to the retry path with its own
     * retry request entity.
     */
    @POST("v1/recognize/retry")
    Object geneRetryUploadImageV1(
            @Body RequestGeneRetryUploadImageNetEntity request,
            Continuation<? super NetResponse<GeneReportNetEntity>> continuation
    );

    /// AI问诊
    @POST("v1/aiInquiry/lifeStage")
    Object requestLifeStageV1(
            @Body RequestLifeStageNetEntity request,
            Continuation<? super NetResponse<List<String>>> continuation
    );

    /**
     * This path and every later method in the interface, the nutrition retry included, decode into
     * TeethReportNetEntity.
     */
    @POST("v1/aiInquiry/submit")
    Object teethUploadImageV1(
            @Body RequestTeethUploadImageNetEntity request,
            Continuation<? super NetResponse<TeethReportNetEntity>> continuation
    );

    /**
     * healthPlan/generate and healthPlan/retry take different request entities while sharing the
     * response type.
     */
    @POST("v1/aiInquiry/healthPlan/generate")
    Object teethRetryCreateHealthV1(
            @Body RequestTeethRetryCreateHealthEntity request,
            Continuation<? super NetResponse<TeethReportNetEntity>> continuation
    );

    @POST("v1/aiInquiry/healthPlan/retry")
    Object teethRetryAgainCreateHealthV1(
            @Body RequestTeethAgainRetryCreateHealthEntity request,
            Continuation<? super NetResponse<TeethReportNetEntity>> continuation
    );

    @POST("v1/aiInquiry/report/retry")
    Object teethRetryCreateV1(
            @Body RequestTeethRetryCreateNetEntity request,
            Continuation<? super NetResponse<TeethReportNetEntity>> continuation
    );

    /**
     * report/retry and report/retryUpload differ only in path and request entity.
     */
    @POST("v1/aiInquiry/report/retryUpload")
    Object teethRetryUploadImageV1(
            @Body RequestTeethRetryUploadImageNetEntity request,
            Continuation<? super NetResponse<TeethReportNetEntity>> continuation
    );

    /// 营养评估
    @POST("v1/nutrition/report/retry")
    Object nutritionRetryCreateV1(
            @Body RequestNutritionRetryCreateEntity request,
            Continuation<? super NetResponse<TeethReportNetEntity>> continuation
    );
}
