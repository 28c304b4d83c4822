/*
 * Declares a single Retrofit suspend POST that reports a chat message to the server and resumes
 * with a NetResponse holding a Boolean.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.message.RequestMessageReportNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface MessageTrackV1NetApi {
    String REQUEST_MESSAGE_REPORT_URL = "v1/im/message/report";
    @POST(REQUEST_MESSAGE_REPORT_URL)
    Object requestMessageReportV1(@Body RequestMessageReportNetEntity requestMessageReportNetEntity,
                                  Continuation<? super NetResponse<Boolean>> continuation);

}
