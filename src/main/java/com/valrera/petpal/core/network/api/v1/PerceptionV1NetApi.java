/*
 * Declares the Retrofit service for image analysis reports, gene recognition, pet identity cards,
 * life stage lookup and pet voice features, and Retrofit generates the implementation from the
 * annotations. Every method is a POST, and its trailing Continuation makes it a Kotlin suspend
 * call, so the declared Object return carries either the decoded NetResponse or the coroutine
 * suspension marker. Bodies marked @Body are serialized by the converter the Retrofit instance was
 * built with. No state is held here, and any sequence such as submitting before retrying is left
 * to the callers.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.perception.GeneReportNetEntity;
import com.valrera.petpal.core.entity.perception.PetIdentityCardDetailNetEntity;
import com.valrera.petpal.core.entity.perception.PetIdentityCardGenerateNetEntity;
import com.valrera.petpal.core.entity.perception.PetIdentityCardUpdateNetEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity;
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity;
import com.valrera.petpal.core.entity.perception.RequestGeneRetryUploadImageNetEntity;
import com.valrera.petpal.core.entity.perception.RequestGeneUploadImageNetEntity;
import com.valrera.petpal.core.entity.perception.RequestLifeStageNetEntity;
import com.valrera.petpal.core.entity.perception.RequestNutritionRetryCreateEntity;
import com.valrera.petpal.core.entity.perception.RequestPetBodyUploadImageNetEntity;
import com.valrera.petpal.core.entity.perception.RequestPetIdentityCardDetailNetEntity;
import com.valrera.petpal.core.entity.perception.RequestPetIdentityCardGenerateNetEntity;
import com.valrera.petpal.core.entity.perception.RequestPetIdentityCardUpdateNetEntity;
import com.valrera.petpal.core.entity.perception.RequestPetVoiceListNetEntity;
import com.valrera.petpal.core.entity.perception.RequestTeethAgainRetryCreateHealthEntity;
import com.valrera.petpal.core.entity.perception.RequestTeethRetryCreateHealthEntity;
import com.valrera.petpal.core.entity.perception.RequestTeethRetryCreateNetEntity;
import com.valrera.petpal.core.entity.perception.RequestTeethRetryUploadImageNetEntity;
import com.valrera.petpal.core.entity.perception.RequestTeethUploadImageNetEntity;
import com.valrera.petpal.core.entity.perception.RequestVideoRecognitionNetEntity;
import com.valrera.petpal.core.entity.perception.RequestVoiceFeedbackNetEntity;
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PerceptionV1NetApi {
    /**
     * Paths carry no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * its path prefix. This call and the six below it all decode a TeethReportNetEntity, so a
     * change to that entity reaches every one of them.
     */
    @POST("v1/aiInquiry/submit")
    public Object teethUploadImageV1(@Body RequestTeethUploadImageNetEntity requestTeethUploadImageNetEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    /**
     * Goes to the disease recognition route with a pet body image request, yet the result is
     * parsed into the same teeth report type.
     */
    @POST("v1/aiInquiry/diseaseRecognize")
    public Object teethPetBodyUploadImageV1(@Body RequestPetBodyUploadImageNetEntity requestPetBodyUploadImageNetEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    /**
     * The retryUpload route here and the retry route below take different request entities, so the
     * two calls are not interchangeable.
     */
    @POST("v1/aiInquiry/report/retryUpload")
    public Object teethRetryUploadImageV1(@Body RequestTeethRetryUploadImageNetEntity requestTeethRetryUploadImageNetEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    @POST("v1/aiInquiry/report/retry")
    public Object teethRetryCreateV1(@Body RequestTeethRetryCreateNetEntity requestTeethRetryCreateNetEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    /**
     * Health plan generation and its retry below are separate routes with separate request
     * entities, and both are decoded as the teeth report.
     */
    @POST("v1/aiInquiry/healthPlan/generate")
    public Object teethRetryCreateHealthV1(@Body RequestTeethRetryCreateHealthEntity requestTeethRetryCreateHealthEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    @POST("v1/aiInquiry/healthPlan/retry")
    public Object teethRetryAgainCreateHealthV1(@Body RequestTeethAgainRetryCreateHealthEntity requestTeethAgainRetryCreateHealthEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    /**
     * Sits under the nutrition prefix but still returns the teeth report type, so nutrition
     * results are read through that model.
     */
    @POST("v1/nutrition/report/retry")
    public Object nutritionRetryCreateV1(@Body RequestNutritionRetryCreateEntity requestNutritionRetryCreateEntity, Continuation<? super NetResponse<TeethReportNetEntity>> continuation);

    /**
     * Identity card detail, update and generate each return their own response entity, unlike the
     * report calls above.
     */
    @POST("v1/pet/identityCard/detail")
    public Object requestPetIdentityCardDetailV1(@Body RequestPetIdentityCardDetailNetEntity requestPetIdentityCardDetailNetEntity, Continuation<? super NetResponse<PetIdentityCardDetailNetEntity>> continuation);

    @POST("v1/pet/identityCard/update")
    public Object updatePetIdentityCardV1(@Body RequestPetIdentityCardUpdateNetEntity requestPetIdentityCardUpdateNetEntity, Continuation<? super NetResponse<PetIdentityCardUpdateNetEntity>> continuation);

    @POST("v1/pet/identityCard/guidePopUp")
    public Object requestPetIdentityCardGuidePopUpV1(Continuation<? super NetResponse<Boolean>> continuation);

    @POST("v1/pet/identityCard/generate")
    public Object generatePetIdentityCardV1(@Body RequestPetIdentityCardGenerateNetEntity requestPetIdentityCardGenerateNetEntity, Continuation<? super NetResponse<PetIdentityCardGenerateNetEntity>> continuation);

    /**
     * Both gene calls, this image submission and the retry below, decode GeneReportNetEntity.
     */
    @POST("v1/recognize/image")
    public Object geneUploadImageV1(@Body RequestGeneUploadImageNetEntity requestGeneUploadImageNetEntity, Continuation<? super NetResponse<GeneReportNetEntity>> continuation);

    @POST("v1/recognize/retry")
    public Object geneRetryUploadImageV1(@Body RequestGeneRetryUploadImageNetEntity requestGeneRetryUploadImageNetEntity, Continuation<? super NetResponse<GeneReportNetEntity>> continuation);

    /**
     * Life stage comes back as a plain list of strings rather than a dedicated entity.
     */
    @POST("v1/aiInquiry/lifeStage")
    public Object requestLifeStageV1(@Body RequestLifeStageNetEntity requestLifeStageNetEntity, Continuation<? super NetResponse<List<String>>> continuation);

    @POST("v1/petVoice/voiceList")
    public Object requestPetVoiceListV1(@Body RequestPetVoiceListNetEntity requestPetVoiceListNetEntity, Continuation<? super NetResponse<List<PetVoiceNetEntity>>> continuation);

    /**
     * Takes no body, and its list elements are the same entity the single voiceRecognition call
     * returns, so history entries and a fresh result share one model.
     */
    @POST("v1/petVoice/historyList")
    public Object requestPetVoiceHistoryListV1(Continuation<? super NetResponse<List<PetVideoRecognitionResponseNetEntity>>> continuation);

    /**
     * A non-2xx status makes the suspended call throw Retrofit's HttpException instead of
     * returning a NetResponse, so callers need to handle both outcomes.
     */
    @POST("v1/petVoice/voiceRecognition")
    public Object requestVoiceRecognitionV1(@Body RequestVideoRecognitionNetEntity requestVideoRecognitionNetEntity, Continuation<? super NetResponse<PetVideoRecognitionResponseNetEntity>> continuation);

    /**
     * Feedback reports success only as the Boolean payload.
     */
    @POST("v1/petVoice/voiceFeedback")
    public Object requestVoiceFeedbackV1(@Body RequestVoiceFeedbackNetEntity requestVoiceFeedbackNetEntity, Continuation<? super NetResponse<Boolean>> continuation);
}
