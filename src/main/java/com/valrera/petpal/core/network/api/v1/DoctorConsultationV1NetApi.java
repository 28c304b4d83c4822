/*
 * Declares the doctor consultation endpoints as Retrofit suspend methods, all of them POST
 * requests under the v1/medical path prefix. The methods cover starting and ending a session,
 * reading its messages, checking permission and online time, counting, and paging through past
 * inquiries. Each one resumes its coroutine with a NetResponse whose payload type is fixed by the
 * Continuation's generic argument, so the converter must find JSON of that shape. Session-specific
 * calls carry their identifiers inside their request entities, not in URL segments.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.inquiry.MedicalCountNetEntity;
import com.valrera.petpal.core.entity.inquiry.MedicalMessageNetEntity;
import com.valrera.petpal.core.entity.inquiry.MedicalOnlineTimeNetEntity;
import com.valrera.petpal.core.entity.inquiry.MedicalPermissionNetEntity;
import com.valrera.petpal.core.entity.inquiry.MedicalStartNetEntity;
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity;
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryPageNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestMedicalCountNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestMedicalDetailNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestMedicalEndNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestMedicalMessageNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestMedicalPermissionNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestMedicalStartNetEntity;
import com.valrera.petpal.core.entity.inquiry.RequestRealPeopleInquiryPageNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface DoctorConsultationV1NetApi {

    String START_URL = "v1/medical/start";
    /**
     * Starting a session returns a MedicalStartNetEntity. Ending one returns only a Boolean, so a
     * caller must hold on to whatever it got from start to build the end request.
     */
    @POST(START_URL)
    Object requestMedicalStartV1(@Body RequestMedicalStartNetEntity requestMedicalStartNetEntity,
                                 Continuation<? super NetResponse<MedicalStartNetEntity>> continuation);

    String END_URL = "v1/medical/end";
    @POST(END_URL)
    Object requestMedicalEndV1(@Body RequestMedicalEndNetEntity requestMedicalEndNetEntity,
                                 Continuation<? super NetResponse<Boolean>> continuation);

    String MESSAGE_LIST_URL = "v1/medical/message";
    /**
     * Messages come back as a list in one reply. Any paging or cursor has to travel inside
     * RequestMedicalMessageNetEntity, because the path has no query parameters.
     */
    @POST(MESSAGE_LIST_URL)
    Object requestMedicalMessageV1(@Body RequestMedicalMessageNetEntity requestMedicalMessageNetEntity,
                                     Continuation<? super NetResponse<List<MedicalMessageNetEntity>>> continuation);

    String PERMISSION_URL = "v1/medical/queryMedicalPermission";
    @POST(PERMISSION_URL)
    Object requestMedicalPermissionV1(@Body RequestMedicalPermissionNetEntity requestMedicalPermissionNetEntity,
                                 Continuation<? super NetResponse<MedicalPermissionNetEntity>> continuation);

    String DETAIL_URL = "v1/medical/queryMedicalDetail";
    /**
     * The detail reply reuses RealPeopleInquiryNetEntity, the same type that fills the paged list,
     * so a change to that entity affects both calls.
     */
    @POST(DETAIL_URL)
    Object requestMedicalDetailV1(@Body RequestMedicalDetailNetEntity requestMedicalDetailNetEntity,
                                      Continuation<? super NetResponse<RealPeopleInquiryNetEntity>> continuation);

    String CHECK_ONLINE_URL = "v1/medical/checkOnlineTime";
    /**
     * This call has no body, so Retrofit posts an empty one. The result depends only on what the
     * shared client adds to each request.
     */
    @POST(CHECK_ONLINE_URL)
    Object checkMedicalOnlineTimeV1(Continuation<? super NetResponse<MedicalOnlineTimeNetEntity>> continuation);

    String MEDICAL_COUNT = "v1/medical/count";
    @POST(MEDICAL_COUNT)
    Object requestMedicalCountV1(@Body RequestMedicalCountNetEntity requestMedicalCountNetEntity,
                                             Continuation<? super NetResponse<MedicalCountNetEntity>> continuation);

    String PAGE_LIST_URL = "v1/medical/pageList";
    /**
     * Paging state is sent in the request body. The reply is a page wrapper entity rather than a
     * bare list.
     */
    @POST(PAGE_LIST_URL)
    Object requestRealPeopleInquiryListV1(@Body RequestRealPeopleInquiryPageNetEntity requestRealPeopleInquiryPageNetEntity,
                                 Continuation<? super NetResponse<RealPeopleInquiryPageNetEntity>> continuation);

}
