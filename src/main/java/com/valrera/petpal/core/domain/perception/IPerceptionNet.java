/*
 * Declares asynchronous network calls for perception tasks: teeth and gene reports, pet identity
 * cards, life stages, nutrition retries and pet voice recognition. Every method uses the Kotlin
 * suspend convention: the final Continuation receives the typed result, and the returned Object is
 * either that result or a suspension marker. Pet ids are Strings in the teeth, gene and life-stage
 * calls but longs in the identity-card calls, so callers must convert between the two forms.
 */
package com.valrera.petpal.core.domain.perception;

import com.valrera.petpal.core.entity.perception.GeneReportNetEntity;
import com.valrera.petpal.core.entity.perception.PetIdentityCardDetailNetEntity;
import com.valrera.petpal.core.entity.perception.PetIdentityCardGenerateNetEntity;
import com.valrera.petpal.core.entity.perception.PetIdentityCardUpdateNetEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity;
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity;
import com.valrera.petpal.core.entity.perception.RequestVideoRecognitionNetEntity;
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 感知任务网络请求接口。
 */
public interface IPerceptionNet {

    // ==== 口腔健康 ====
    Object teethUploadImage(String petId, String taskId, String taskType, String fileName, Continuation<? super TeethReportNetEntity> $completion);
    /**
     * Takes the same arguments and returns the same report type as teethUploadImage.
     */
    Object teethPetBodyUploadImage(String petId, String taskId, String taskType, String fileName, Continuation<? super TeethReportNetEntity> $completion);
    /**
     * Identifies the work by taskId alone, with no petId, and resends only a file name.
     */
    Object teethRetryUploadImage(String taskId, String fileName, Continuation<? super TeethReportNetEntity> $completion);
    /**
     * This and the next two retries take just a taskId and return a TeethReportNetEntity; only
     * their names differ.
     */
    Object teethRetryCreate(String taskId, Continuation<? super TeethReportNetEntity> $completion);
    Object teethRetryCreateHealth(String taskId, Continuation<? super TeethReportNetEntity> $completion);
    Object teethRetryAgainCreateHealth(String taskId, Continuation<? super TeethReportNetEntity> $completion);

    // ==== 基因健康 ====
    Object geneUploadImage(String petId, Continuation<? super GeneReportNetEntity> $completion);
    /**
     * Unlike geneUploadImage, needs both the pet id and the earlier taskId.
     */
    Object geneRetryUploadImage(String petId, String taskId, Continuation<? super GeneReportNetEntity> $completion);

    // ==== 身份卡 ====
    Object generatePetIdentityCard(long petId, String tempKey, String petName, String petType, String weight, String gender, String birthday, String coatColor, Continuation<? super PetIdentityCardGenerateNetEntity> $completion);
    /**
     * Sends only the identity key and coat color, not the full field set used by
     * generatePetIdentityCard.
     */
    Object updatePetIdentityCard(long petId, String petIdentityKey, String coatColor, Continuation<? super PetIdentityCardUpdateNetEntity> $completion);
    /**
     * Keyed by the numeric pet id only.
     */
    Object requestPetIdentityCardDetail(long petId, Continuation<? super PetIdentityCardDetailNetEntity> $completion);
    /**
     * Takes no arguments and resolves to a Boolean.
     */
    Object requestPetIdentityCardGuidePopUp(Continuation<? super Boolean> $completion);

    // ==== 生命周期 ====
    Object requestLifeStage(String petId, Continuation<? super List<String>> $completion);

    // ==== 营养评测 ====
    Object nutritionRetryCreate(String taskId, Continuation<? super TeethReportNetEntity> $completion);

    // ==== 宠物声音 ====
    Object requestVoiceRecognition(RequestVideoRecognitionNetEntity req, Continuation<? super PetVideoRecognitionResponseNetEntity> $completion);
    /**
     * Paged by an int page number; the result is a list of PetVoiceNetEntity.
     */
    Object requestPetVoiceList(int page, Continuation<? super List<PetVoiceNetEntity>> $completion);
    /**
     * Resolves to the same entity type that requestVoiceRecognition returns, as a list.
     */
    Object requestPetVoiceHistoryList(Continuation<? super List<PetVideoRecognitionResponseNetEntity>> $completion);
    /**
     * Sends both a like flag and an int rating for one taskId, and resolves to a Boolean.
     */
    Object requestVoiceFeedback(String taskId, boolean isLiked, int rating, Continuation<? super Boolean> $completion);
}
