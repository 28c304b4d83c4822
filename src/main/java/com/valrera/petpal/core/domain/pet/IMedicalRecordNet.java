/*
 * Declares six medical-record network operations: upload, unscramble, list, detail, edit and
 * delete. Each takes a request entity and a Continuation. Edit and delete resume with a Boolean,
 * while the other four resume with their own response entity types.
 */
package com.valrera.petpal.core.domain.pet;

import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordListNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUnscrambleNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUploadNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDeleteNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDetailNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordEditNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordListNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUnscrambleNetEntity;
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUploadNetEntity;

import kotlin.coroutines.Continuation;

/**
 * Every method has the shape Kotlin gives a suspend function seen from Java. The trailing
 * Continuation receives the typed result. The Object return is either that result or the
 * coroutine-suspended marker, so Java callers must not cast it straight to the response type.
 */
public interface IMedicalRecordNet {
    /**
     * 请求"病历上传"接口
     */
    Object requestMedicalRecordUpload(
            RequestMedicalRecordUploadNetEntity request,
            Continuation<? super MedicalRecordUploadNetEntity> cont
    );

    /**
     * 请求"病历解读"接口
     */
    Object requestMedicalRecordUnscramble(
            RequestMedicalRecordUnscrambleNetEntity request,
            Continuation<? super MedicalRecordUnscrambleNetEntity> cont
    );

    /**
     * 请求"病历列表"接口
     */
    Object requestMedicalRecordList(
            RequestMedicalRecordListNetEntity request,
            Continuation<? super MedicalRecordListNetEntity> cont
    );

    /**
     * 请求"病历详情"接口
     */
    Object requestMedicalRecordDetail(
            RequestMedicalRecordDetailNetEntity request,
            Continuation<? super MedicalRecordDetailNetEntity> cont
    );

    /**
     * 请求"编辑病历"接口
     */
    Object requestMedicalRecordEdit(
            RequestMedicalRecordEditNetEntity request,
            Continuation<? super Boolean> cont
    );

    /**
     * 请求"删除病历"接口
     */
    Object requestMedicalRecordDelete(
            RequestMedicalRecordDeleteNetEntity request,
            Continuation<? super Boolean> cont
    );
}
