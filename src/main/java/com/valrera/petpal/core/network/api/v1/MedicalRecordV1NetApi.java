/*
 * Declares the pet medical record endpoints as Retrofit suspend methods, each a POST under
 * v1/pet/medicalRecord that carries its own request entity as the body. The list, detail, upload
 * and unscramble calls resume with dedicated response entities. Edit and delete resume with only a
 * Boolean payload. Record identifiers travel inside the request bodies, not in URL path segments.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.network.NetResponse;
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

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface MedicalRecordV1NetApi {

    String MEDICAL_RECORD_LIST_URL = "v1/pet/medicalRecord/list";

    /**
     * The list reply is a single MedicalRecordListNetEntity wrapper, not a bare List, so any
     * paging data sits inside that wrapper.
     */
    @POST(MEDICAL_RECORD_LIST_URL)
    Object requestMedicalRecordListV1(@Body RequestMedicalRecordListNetEntity requestMedicalRecordListNetEntity,
                                      Continuation<? super NetResponse<MedicalRecordListNetEntity>> continuation);

    String MEDICAL_RECORD_DETAIL_URL = "v1/pet/medicalRecord/detail";

    @POST(MEDICAL_RECORD_DETAIL_URL)
    Object requestMedicalRecordDetailV1(@Body RequestMedicalRecordDetailNetEntity requestMedicalRecordDetailNetEntity,
                                      Continuation<? super NetResponse<MedicalRecordDetailNetEntity>> continuation);

    String MEDICAL_RECORD_EDIT_URL = "v1/pet/medicalRecord/edit";

    /**
     * Edit resumes with only a Boolean. The caller must fetch detail again to read the server's
     * stored version of the record.
     */
    @POST(MEDICAL_RECORD_EDIT_URL)
    Object requestMedicalRecordEditV1(@Body RequestMedicalRecordEditNetEntity requestMedicalRecordEditNetEntity,
                                      Continuation<? super NetResponse<Boolean>> continuation);

    String MEDICAL_RECORD_UPLOAD_URL = "v1/pet/medicalRecord/upload";

    /**
     * Upload returns a MedicalRecordUploadNetEntity. Its fields are the only way the caller learns
     * about the newly stored record, so it is needed for later detail, edit or delete requests.
     */
    @POST(MEDICAL_RECORD_UPLOAD_URL)
    Object requestMedicalRecordUploadV1(@Body RequestMedicalRecordUploadNetEntity requestMedicalRecordUploadNetEntity,
                                      Continuation<? super NetResponse<MedicalRecordUploadNetEntity>> continuation);

    String MEDICAL_RECORD_UNSCRAMBLE_URL = "v1/pet/medicalRecord/unscramble";

    /**
     * The unscramble path is called as its own request after a record exists. Its reply is decoded
     * into MedicalRecordUnscrambleNetEntity rather than folded into the detail entity.
     */
    @POST(MEDICAL_RECORD_UNSCRAMBLE_URL)
    Object requestMedicalRecordUnscrambleV1(@Body RequestMedicalRecordUnscrambleNetEntity requestMedicalRecordUnscrambleNetEntity,
                                        Continuation<? super NetResponse<MedicalRecordUnscrambleNetEntity>> continuation);

    String MEDICAL_RECORD_DELETE_URL = "v1/pet/medicalRecord/delete";

    /**
     * Delete returns only a Boolean. Local lists must be updated by the caller, since no record
     * data comes back.
     */
    @POST(MEDICAL_RECORD_DELETE_URL)
    Object requestMedicalRecordDeleteV1(@Body RequestMedicalRecordDeleteNetEntity requestMedicalRecordDeleteNetEntity,
                                          Continuation<? super NetResponse<Boolean>> continuation);
}
