/*
 * Declares two content-risk endpoints as Retrofit suspend POST methods, one for text and one for
 * images. Each sends its request entity as the body and resumes with a NetResponse holding only a
 * Boolean.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.message.RequestMessageImageRiskNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageRiskNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface MessageRiskV1NetApi {

    String REQUEST_MESSAGE_RISK_URL = "v1/risk/text";
    /**
     * The text and image checks share the v1/risk prefix but take different request classes.
     * Callers pick the method that matches the content they hold.
     */
    @POST(REQUEST_MESSAGE_RISK_URL)
    Object requestTextRiskV1(@Body RequestMessageRiskNetEntity requestMessageRiskNetEntity,
                             Continuation<? super NetResponse<Boolean>> continuation);

    String REQUEST_IMAGE_RISK_URL = "v1/risk/image";
    @POST(REQUEST_IMAGE_RISK_URL)
    Object requestImageRiskV1(@Body RequestMessageImageRiskNetEntity requestMessageImageRiskNetEntity,
                              Continuation<? super NetResponse<Boolean>> continuation);

}
