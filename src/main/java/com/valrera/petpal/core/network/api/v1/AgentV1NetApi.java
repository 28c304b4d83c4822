/*
 * Declares the chat agent, inquiry and drug endpoints as a Retrofit interface whose methods are
 * Kotlin suspend functions seen from Java. The trailing Continuation and the Object return mean
 * each method is called from a coroutine and resumes with the decoded NetResponse once the HTTP
 * exchange ends. Every method is a POST to a path constant declared just above it. Where a request
 * object is passed, the converter set on the Retrofit instance serializes it as the body. With a
 * suspend method that returns the body type, a non-2xx reply or an I/O failure reaches the caller
 * as a thrown exception, not as a NetResponse.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.agent.AIQuestionNetEntity;
import com.valrera.petpal.core.entity.agent.ChatContinueNetEntity;
import com.valrera.petpal.core.entity.agent.ChatFeedbackListNetEntity;
import com.valrera.petpal.core.entity.agent.ChatGreetNetEntity;
import com.valrera.petpal.core.entity.agent.ChatHistoryDetailNetEntity;
import com.valrera.petpal.core.entity.agent.ChatHistoryNetEntity;
import com.valrera.petpal.core.entity.agent.ChatIssueNetEntity;
import com.valrera.petpal.core.entity.agent.DrugCategoryNetEntity;
import com.valrera.petpal.core.entity.agent.InquiryDepartmentResponseNetEntity;
import com.valrera.petpal.core.entity.agent.InquirySymptomResponseNetEntity;
import com.valrera.petpal.core.entity.agent.PartDrugResponseNetEntity;
import com.valrera.petpal.core.entity.agent.RequestChatFeedbackListNetEntity;
import com.valrera.petpal.core.entity.agent.RequestChatGreetNetEntity;
import com.valrera.petpal.core.entity.agent.RequestChatHistoryDetailNetEntity;
import com.valrera.petpal.core.entity.agent.RequestChatHistoryListNetEntity;
import com.valrera.petpal.core.entity.agent.RequestChatIssueListNetEntity;
import com.valrera.petpal.core.entity.agent.RequestChatStarsNetEntity;
import com.valrera.petpal.core.entity.agent.RequestContinueChatNetEntity;
import com.valrera.petpal.core.entity.agent.RequestDeleteChatHistoryNetEntity;
import com.valrera.petpal.core.entity.agent.RequestQuestionRecommendNetEntity;
import com.valrera.petpal.core.entity.agent.RequestSaveChatNetEntity;
import com.valrera.petpal.core.entity.agent.RequestSendChatFeedbackNetEntity;
import com.valrera.petpal.core.entity.agent.RequestSymptomListNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * A Retrofit proxy implements this interface at runtime, so the annotations are the whole
 * contract. Changing a path string or a generic return type changes what goes over the wire or how
 * the reply is decoded.
 */
public interface AgentV1NetApi {

    /**
     * Paths are String constants because annotation values must be compile-time constants. They
     * have no leading slash, so each one is appended to the base URL's path, and Retrofit rejects
     * a base URL that does not end in a slash.
     */
    String SAVE_CHAT = "v1/aiAgent/chat/saveHistory";

    /**
     * The success payload is declared as a plain String, so the converter hands it back without
     * mapping it into an entity.
     */
    @POST(SAVE_CHAT)
    Object saveChatV1(@Body RequestSaveChatNetEntity requestSaveChatNetEntity,
                      Continuation<? super NetResponse<String>> continuation);

    /**
     * This path is the same string as ISSUE_LIST, so requestQuestionRecommendV1 and
     * requestChatIssueListV1 call one endpoint. The two methods differ only in the body class they
     * send and the element type the returned list is decoded into. Editing one constant separates
     * them.
     */
    String QUESTION_RECOMMEND_URL = "v1/aiAgent/chat/issue";

    @POST(QUESTION_RECOMMEND_URL)
    Object requestQuestionRecommendV1(@Body RequestQuestionRecommendNetEntity requestQuestionRecommendNetEntity,
                                      Continuation<? super NetResponse<List<AIQuestionNetEntity>>> continuation);

    String SYMPTOM_LIST_URL = "v1/aiInquiry/symptomList";

    @POST(SYMPTOM_LIST_URL)
    Object requestSymptomListV1(@Body RequestSymptomListNetEntity requestSymptomListNetEntity,
                                Continuation<? super NetResponse<List<InquirySymptomResponseNetEntity>>> continuation);

    String PART_CATEGORY_URL = "v1/drug/partCategory";

    @POST(PART_CATEGORY_URL)
    Object requestPartCategoryV1(Continuation<? super NetResponse<PartDrugResponseNetEntity>> continuation);

    String DRUG_CATEGORY_URL = "v1/drug/category";

    @POST(DRUG_CATEGORY_URL)
    Object requestDrugCategoryV1(Continuation<? super NetResponse<List<DrugCategoryNetEntity>>> continuation);

    String CONTINUE_CHAT_URL = "v1/aiAgent/continue";

    /**
     * The reply is one ChatContinueNetEntity, not a list, so the converter expects a single object
     * in the payload.
     */
    @POST(CONTINUE_CHAT_URL)
    Object requestContinueChatV1(@Body RequestContinueChatNetEntity requestContinueChatNetEntity,
                                 Continuation<? super NetResponse<ChatContinueNetEntity>> continuation);

    String DEPARTMENT_LIST_URL = "v1/aiInquiry/departmentList";

    @POST(DEPARTMENT_LIST_URL)
    Object requestDepartmentListV1(Continuation<? super NetResponse<List<InquiryDepartmentResponseNetEntity>>> continuation);

    String SEND_CHAT_FEEDBACK = "v1/aiAgent/feedback/submit";

    /**
     * This call and setChatStarsV1 and deleteChatHistoryV1 all resume with only a Boolean payload.
     * The caller gets no entity back to update local state from.
     */
    @POST(SEND_CHAT_FEEDBACK)
    Object sendChatFeedbackV1(@Body RequestSendChatFeedbackNetEntity requestSendChatFeedbackNetEntity,
                              Continuation<? super NetResponse<Boolean>> continuation);

    String CHAT_FEEDBACK_LIST = "v1/aiAgent/feedback/config";

    /**
     * Unlike the other list endpoints here, this call takes a request body, and the reply is
     * decoded into a list of ChatFeedbackListNetEntity.
     */
    @POST(CHAT_FEEDBACK_LIST)
    Object requestChatFeedbackListV1(@Body RequestChatFeedbackListNetEntity requestChatFeedbackListNetEntity,
                                     Continuation<? super NetResponse<List<ChatFeedbackListNetEntity>>> continuation);

    String GREET_CHAT = "v1/aiAgent/chat/greet";

    @POST(GREET_CHAT)
    Object requestChatGreetV1(@Body RequestChatGreetNetEntity requestChatGreetNetEntity,
                              Continuation<? super NetResponse<ChatGreetNetEntity>> continuation);

    String SET_STARS = "v1/aiAgent/chat/settingsLike";

    @POST(SET_STARS)
    Object setChatStarsV1(@Body RequestChatStarsNetEntity requestChatStarsNetEntity,
                          Continuation<? super NetResponse<Boolean>> continuation);

    String ISSUE_LIST = "v1/aiAgent/chat/issue";
    @POST(ISSUE_LIST)
    Object requestChatIssueListV1(@Body RequestChatIssueListNetEntity requestChatIssueListNetEntity,
                                   Continuation<? super NetResponse<List<ChatIssueNetEntity>>> continuation);

    String HISTORY_LIST = "v1/aiAgent/chat/sessionList";
    /**
     * The session list and the per-session detail are separate calls. The detail call returns a
     * single ChatHistoryDetailNetEntity for the session selected in its request body.
     */
    @POST(HISTORY_LIST)
    Object requestChatHistoryListV1(@Body RequestChatHistoryListNetEntity requestChatHistoryListNetEntity,
                                     Continuation<? super NetResponse<List<ChatHistoryNetEntity>>> continuation);

    String DELETE_CHAT = "v1/aiAgent/chat/deleteSession";
    @POST(DELETE_CHAT)
    Object deleteChatHistoryV1(@Body RequestDeleteChatHistoryNetEntity requestDeleteChatHistoryNetEntity,
                               Continuation<? super NetResponse<Boolean>> continuation);

    String GET_HISTORY_CHAT_DETAIL = "v1/aiAgent/chat/history";
    @POST(GET_HISTORY_CHAT_DETAIL)
    Object requestChatHistoryDetailV1(@Body RequestChatHistoryDetailNetEntity requestChatHistoryDetailNetEntity,
                                       Continuation<? super NetResponse<ChatHistoryDetailNetEntity>> continuation);

}
