/*
 * Declares the Retrofit service for pet archive records, body condition scores, medical history,
 * breed categories, daily records with their type lists, the AI agent greeting and other users'
 * pet lists. Each method is a POST, and its trailing Continuation makes it a Kotlin suspend call
 * returning a NetResponse wrapper. Archive details, the pet list and the other-user list all
 * decode PetInfoNetEntity, so those results share one pet model.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
import com.valrera.petpal.core.entity.pet.AiAgentGreetingResponseNetEntity;
import com.valrera.petpal.core.entity.pet.DewormingTypeNetEntity;
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity;
import com.valrera.petpal.core.entity.pet.PetBcsCalculationResponseNetEntity;
import com.valrera.petpal.core.entity.pet.PetBcsResponseNetEntity;
import com.valrera.petpal.core.entity.pet.PetCategoryParentNetEntity;
import com.valrera.petpal.core.entity.pet.PetDailyRecordDetailResponseNetEntity;
import com.valrera.petpal.core.entity.pet.PetDailyRecordFirstPageV1NetEntity;
import com.valrera.petpal.core.entity.pet.PetDailyRecordPageResponseNetEntity;
import com.valrera.petpal.core.entity.pet.PetDailyTopInfoNetEntity;
import com.valrera.petpal.core.entity.pet.PetIdNetEntity;
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity;
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryListNetEntity;
import com.valrera.petpal.core.entity.pet.PostDiagnosisTrackerTypeNetEntity;
import com.valrera.petpal.core.entity.pet.RequestAddLogNetEntity;
import com.valrera.petpal.core.entity.pet.RequestAiAgentGreetingNetEntity;
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity;
import com.valrera.petpal.core.entity.pet.RequestDeletePetNetEntity;
import com.valrera.petpal.core.entity.pet.RequestEditPetNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetArchiveIntegrateNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetBcsCalculationNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetBcsQueryNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetBreedNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordDetailNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordPageNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetDailyTopInfoNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetMedicalHistoryListNetEntity;
import com.valrera.petpal.core.entity.pet.RequestPetNetEntity;
import com.valrera.petpal.core.entity.pet.RequestRemovePetDailyRecordNetEntity;
import com.valrera.petpal.core.entity.pet.RequestUpdatePetDailyRecordNetEntity;
import com.valrera.petpal.core.entity.pet.VaccineTypeNetEntity;
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PetV1NetApi {
    @POST("v1/pet/archive/details")
    public Object requestPetDetailsV1(@Body RequestPetNetEntity requestPetNetEntity, Continuation<? super NetResponse<PetInfoNetEntity>> continuation);

    /**
     * Takes no argument, so nothing in the request body selects which pets are listed.
     */
    @POST("v1/pet/archive/list")
    public Object requestPetListV1(Continuation<? super NetResponse<List<PetInfoNetEntity>>> continuation);

    /**
     * Edit reports only a Boolean, while create below returns a PetIdNetEntity rather than the
     * full pet.
     */
    @POST("v1/pet/archive/edit")
    public Object requestEditPetV1(@Body RequestEditPetNetEntity requestEditPetNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    @POST("v1/pet/archive/create")
    public Object requestCreatePetV1(@Body RequestCreatePetNetEntity requestCreatePetNetEntity, Continuation<? super NetResponse<PetIdNetEntity>> continuation);

    /**
     * A false payload and a failed request are different outcomes, because a non-2xx status throws
     * HttpException from the suspended call rather than returning a NetResponse.
     */
    @POST("v1/pet/archive/delete")
    public Object requestDeletePetV1(@Body RequestDeletePetNetEntity requestDeletePetNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * The BCS query and calculation routes take different request entities and return different
     * response types, so results of the two are not interchangeable.
     */
    @POST("v1/pet/archive/bcs/query")
    public Object requestPetBcsQueryV1(@Body RequestPetBcsQueryNetEntity requestPetBcsQueryNetEntity, Continuation<? super NetResponse<PetBcsResponseNetEntity>> continuation);

    @POST("v1/pet/archive/bcs/calculation")
    public Object requestPetBcsCalculationV1(@Body RequestPetBcsCalculationNetEntity requestPetBcsCalculationNetEntity, Continuation<? super NetResponse<PetBcsCalculationResponseNetEntity>> continuation);

    /**
     * Returns one PetMedicalHistoryListNetEntity rather than a List of entries.
     */
    @POST("v1/pet/medicalHistory/list")
    public Object requestPetMedicalHistoryListV1(@Body RequestPetMedicalHistoryListNetEntity requestPetMedicalHistoryListNetEntity, Continuation<? super NetResponse<PetMedicalHistoryListNetEntity>> continuation);

    /**
     * Breed lookup goes through the parent-category query route and yields a single category
     * entity.
     */
    @POST("v1/pet/category/queryPetCategoryParent")
    public Object requestPetBreedV1(@Body RequestPetBreedNetEntity requestPetBreedNetEntity, Continuation<? super NetResponse<PetCategoryParentNetEntity>> continuation);

    /**
     * The index route takes RequestPetDailyRecordNetEntity and returns a first-page entity, while
     * the page route below has its own request and response types, so callers must use the
     * matching pair.
     */
    @POST("v1/petDailyRecord/index")
    public Object requestPetDailyRecordFirstPageV1(@Body RequestPetDailyRecordNetEntity requestPetDailyRecordNetEntity, Continuation<? super NetResponse<PetDailyRecordFirstPageV1NetEntity>> continuation);

    @POST("v1/petDailyRecord/page")
    public Object requestPetDailyRecordPageV1(@Body RequestPetDailyRecordPageNetEntity requestPetDailyRecordPageNetEntity, Continuation<? super NetResponse<PetDailyRecordPageResponseNetEntity>> continuation);

    /**
     * Add, update and remove each return only a Boolean, and the add route uses
     * RequestAddLogNetEntity.
     */
    @POST("v1/petDailyRecord/addPetDailyRecord")
    public Object requestAddPetDailyRecordV1(@Body RequestAddLogNetEntity requestAddLogNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    @POST("v1/petDailyRecord/update")
    public Object requestUpdatePetDailyRecordV1(@Body RequestUpdatePetDailyRecordNetEntity requestUpdatePetDailyRecordNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    @POST("v1/petDailyRecord/remove")
    public Object requestRemovePetDailyRecordV1(@Body RequestRemovePetDailyRecordNetEntity requestRemovePetDailyRecordNetEntity, Continuation<? super NetResponse<Boolean>> continuation);

    /**
     * No body is sent, and the vaccine types come back as a list.
     */
    @POST("v1/petDailyRecord/getVaccineType")
    public Object requestGetVaccineTypeV1(Continuation<? super NetResponse<List<VaccineTypeNetEntity>>> continuation);

    /**
     * The insecticide route decodes DewormingTypeNetEntity items, so the path and the entity name
     * differ.
     */
    @POST("v1/petDailyRecord/getInsecticideType")
    public Object requestGetInsecticideTypeV1(Continuation<? super NetResponse<List<DewormingTypeNetEntity>>> continuation);

    /**
     * Top info and detail below each take a request entity and return a single object.
     */
    @POST("v1/petDailyRecord/topInfo")
    public Object requestPetDailyTopInfoV1(@Body RequestPetDailyTopInfoNetEntity requestPetDailyTopInfoNetEntity, Continuation<? super NetResponse<PetDailyTopInfoNetEntity>> continuation);

    @POST("v1/petDailyRecord/detail")
    public Object requestPetDailyRecordDetailV1(@Body RequestPetDailyRecordDetailNetEntity requestPetDailyRecordDetailNetEntity, Continuation<? super NetResponse<PetDailyRecordDetailResponseNetEntity>> continuation);

    /**
     * The greeting returns a list of entries, so an empty list is a valid result the caller has to
     * handle.
     */
    @POST("v1/aiAgent/greeting")
    public Object requestAiAgentGreetingV1(@Body RequestAiAgentGreetingNetEntity requestAiAgentGreetingNetEntity, Continuation<? super NetResponse<List<AiAgentGreetingResponseNetEntity>>> continuation);

    /**
     * Another POST with no body, returning the diagnosis tracker types.
     */
    @POST("v1/petDailyRecord/getDiagnosisTrack")
    public Object requestGetDiagnosisTrackV1(Continuation<? super NetResponse<List<PostDiagnosisTrackerTypeNetEntity>>> continuation);

    /**
     * Integrate returns a PetArchiveIntegrateNetEntity built from
     * RequestPetArchiveIntegrateNetEntity.
     */
    @POST("v1/pet/archive/integrate")
    public Object requestPetArchiveIntegrateV1(@Body RequestPetArchiveIntegrateNetEntity requestPetArchiveIntegrateNetEntity, Continuation<? super NetResponse<PetArchiveIntegrateNetEntity>> continuation);

    /**
     * The request entity comes from the user package, and the result reuses PetInfoNetEntity, so
     * another user's pets are parsed like the caller's own.
     */
    @POST("v1/pet/archive/other/list")
    public Object requestOtherUserPetListV1(@Body RequestOtherUserNetEntity requestOtherUserNetEntity, Continuation<? super NetResponse<List<PetInfoNetEntity>>> continuation);
}
