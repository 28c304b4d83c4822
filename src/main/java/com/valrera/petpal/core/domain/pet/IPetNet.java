/*
 * Declares the pet-related network operations: AI greeting, BCS query and calculation, breed
 * lookup, pet create/edit/detail/delete, archive and daily-top summaries, and daily-record first
 * page, paging, detail, removal and update. It also covers medical history, own and other users'
 * pet lists, deworming, vaccine and post-diagnosis type lists, and adding a post-diagnosis log.
 * Four methods take only a Continuation. Five resume with a Boolean. Six resume with a List.
 */
package com.valrera.petpal.core.domain.pet;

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

import kotlin.coroutines.Continuation;

/**
 * Each method follows the Kotlin suspend-function shape as seen from Java. The typed result
 * arrives through the Continuation, and the Object return may be the coroutine-suspended marker
 * rather than a value. The final modifier on some request parameters is not part of the method
 * signature, so implementations need not repeat it. requestCreatePet resumes with a PetIdNetEntity
 * rather than the full PetInfoNetEntity that requestPetDetails yields.
 */
public interface IPetNet {
    /**
     * 请求"AI主人寄语"接口
     */
    Object requestAiAgentGreeting(
            RequestAiAgentGreetingNetEntity request,
            Continuation<? super List<AiAgentGreetingResponseNetEntity>> cont
    );

    /**
     * 请求"BCS查询"接口
     */
    Object requestPetBcsQuery(
            RequestPetBcsQueryNetEntity request,
            Continuation<? super PetBcsResponseNetEntity> cont
    );

    /**
     * 请求"BCS计算"接口
     */
    Object requestPetBcsCalculation(
            RequestPetBcsCalculationNetEntity request,
            Continuation<? super PetBcsCalculationResponseNetEntity> cont
    );

    /**
     * 请求"获取品种信息"接口
     */
    Object requestPetBreed(
            RequestPetBreedNetEntity request,
            Continuation<? super PetCategoryParentNetEntity> cont
    );

    /**
     * 请求"新增宠物"接口
     */
    Object requestCreatePet(
            final RequestCreatePetNetEntity request,
            Continuation<? super PetIdNetEntity> cont
    );

    /**
     * 请求"编辑宠物"接口
     */
    Object requestEditPet(
            final RequestEditPetNetEntity request,
            Continuation<? super Boolean> cont
    );

    /**
     * 请求"宠物详情"接口
     */
    Object requestPetDetails(
            final RequestPetNetEntity request,
            Continuation<? super PetInfoNetEntity> cont
    );

    /**
     * 请求"宠物存档综合查询"接口
     */
    Object requestPetArchiveIntegrate(
            RequestPetArchiveIntegrateNetEntity request,
            Continuation<? super PetArchiveIntegrateNetEntity> cont
    );

    /**
     * 请求"宠物日常顶部信息"接口
     */
    Object requestPetDailyTopInfo(
            RequestPetDailyTopInfoNetEntity request,
            Continuation<? super PetDailyTopInfoNetEntity> cont
    );

    /**
     * 请求"日常记录首页查询"接口
     */
    Object requestPetDailyRecordFirstPage(
            RequestPetDailyRecordNetEntity request,
            Continuation<? super PetDailyRecordFirstPageV1NetEntity> cont
    );

    /**
     * 请求"日常记录分页查询"接口
     */
    Object requestPetDailyRecordPage(
            RequestPetDailyRecordPageNetEntity request,
            Continuation<? super PetDailyRecordPageResponseNetEntity> cont
    );

    /**
     * 请求"日常记录详情查询"接口
     */
    Object requestPetDailyRecordDetail(
            RequestPetDailyRecordDetailNetEntity request,
            Continuation<? super PetDailyRecordDetailResponseNetEntity> cont
    );

    /**
     * 请求"日常记录删除"接口
     */
    Object requestRemovePetDailyRecord(
            final RequestRemovePetDailyRecordNetEntity request,
            Continuation<? super Boolean> cont
    );

    /**
     * 请求"日常记录修改"接口
     */
    Object requestUpdatePetDailyRecord(
            final RequestUpdatePetDailyRecordNetEntity request,
            Continuation<? super Boolean> cont
    );

    /**
     * 请求"病历列表"接口
     */
    Object requestPetMedicalHistoryList(
            RequestPetMedicalHistoryListNetEntity request,
            Continuation<? super PetMedicalHistoryListNetEntity> cont
    );

    /**
     * 请求"宠物列表"接口
     */
    Object requestPetList(
            Continuation<? super List<PetInfoNetEntity>> cont
    );

    /**
     * 请求"别人的宠物列表"接口
     */
    Object requestOtherUserPetList(
            RequestOtherUserNetEntity request,
            Continuation<? super List<PetInfoNetEntity>> cont
    );

    /**
     * 请求"删除宠物"接口
     */
    Object requestDeletePet(
            final RequestDeletePetNetEntity request,
            Continuation<? super Boolean> cont
    );

    /**
     * 请求"驱虫类型查询"接口
     */
    Object requestTypeList4Deworming(
            Continuation<? super List<DewormingTypeNetEntity>> cont
    );

    /**
     * 请求"疫苗类型查询"接口
     */
    Object requestTypeList4Vaccine(
            Continuation<? super List<VaccineTypeNetEntity>> cont
    );

    /**
     * 请求"术后追踪类型查询"接口
     */
    Object requestTypeList4PostDiagnosisTracker(
            Continuation<? super List<PostDiagnosisTrackerTypeNetEntity>> cont
    );

    /**
     * 请求"术后追踪新增记录"接口
     */
    Object requestAddLog4PostDiagnosisTracker(
            final RequestAddLogNetEntity request,
            Continuation<? super Boolean> cont
    );
}
