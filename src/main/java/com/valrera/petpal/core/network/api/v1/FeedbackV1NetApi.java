/*
 * Declares the two user feedback endpoints as Retrofit suspend POST methods. One fetches a list of
 * feedback configuration entries and the other submits feedback, each resuming with a NetResponse
 * decoded from the server reply.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.feedback.RequestQueryFeedbackConfigNetEntity;
import com.valrera.petpal.core.entity.feedback.RequestSubmitFeedbackNetEntity;
import com.valrera.petpal.core.entity.feedback.UserFeedbackConfigQueryResponseNetEntity;
import com.valrera.petpal.core.entity.feedback.UserFeedbackSubmitResponseNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface FeedbackV1NetApi {
    /**
     * Both methods name their body parameter requestNetEntity, but the request classes differ.
     * Swapping the argument types will not compile.
     */
    String QUERY_FEEDBACK_CONFIG_URL = "v1/user/feedback/queryFeedbackConfig";
    @POST(QUERY_FEEDBACK_CONFIG_URL)
    Object requestQueryFeedbackConfigV1(@Body RequestQueryFeedbackConfigNetEntity requestNetEntity,
                                        Continuation<? super NetResponse<List<UserFeedbackConfigQueryResponseNetEntity>>> continuation);

    String SUBMIT_FEEDBACK_URL = "v1/user/feedback/submitFeedback";
    @POST(SUBMIT_FEEDBACK_URL)
    Object requestSubmitFeedbackV1(@Body RequestSubmitFeedbackNetEntity requestNetEntity,
                                   Continuation<? super NetResponse<UserFeedbackSubmitResponseNetEntity>> continuation);
}
