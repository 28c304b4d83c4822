/*
 * Declares configuration, user-setting, version, log-report and token endpoints as Retrofit
 * suspend methods, each a POST to a path constant joined to the base URL. Callers run them inside
 * a coroutine and receive a NetResponse wrapping the entity named in the method's Continuation
 * type. Request objects, where present, are serialized as the JSON or other body format set by the
 * Retrofit converter.
 */
package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.config.AiAgentCredibilityNetEntity;
import com.valrera.petpal.core.entity.config.ConfigNetEntity;
import com.valrera.petpal.core.entity.config.NlsTokenNetEntity;
import com.valrera.petpal.core.entity.config.OssTokenNetEntity;
import com.valrera.petpal.core.entity.config.RequestAiAgentCredibilityNetEntity;
import com.valrera.petpal.core.entity.config.RequestLogReportNetEntity;
import com.valrera.petpal.core.entity.config.RequestOssTokenNetEntity;
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity;
import com.valrera.petpal.core.entity.config.RequestUpdateUserSettingNetEntity;
import com.valrera.petpal.core.entity.config.UserSettingNetEntity;
import com.valrera.petpal.core.entity.config.VersionNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ConfigV1NetApi {

    String REQ_CONFIG_URL = "v1/common/query/config";
    @POST(REQ_CONFIG_URL)
    Object requestQueryConfigV1(@Body RequestQueryConfigNetEntity requestQueryConfigNetEntity,
                                Continuation<? super NetResponse<ConfigNetEntity>> continuation);

    String OSS_ACCESS_URL = "v1/oss/client/getAccess";
    /**
     * The entity returned here is an access token wrapper. The request body lets the caller
     * describe what the access is for before the server issues it.
     */
    @POST(OSS_ACCESS_URL)
    Object requestOssTokenV1(@Body RequestOssTokenNetEntity requestOssTokenNetEntity,
                                    Continuation<? super NetResponse<OssTokenNetEntity>> continuation);

    String UID_SETTING_URL = "v1/user/setting/querySetting";
    /**
     * This method has no parameter besides the Continuation, so the POST goes out with an empty
     * body. Any user identification must come from headers or interceptors on the shared client.
     * requestQueryVersionV1, requestNoticeLogResultV1 and requestNlsTokenV1 work the same way.
     */
    @POST(UID_SETTING_URL)
    Object requestQueryUserSettingV1(Continuation<? super NetResponse<UserSettingNetEntity>> continuation);

    String AGENT_CREDIBILITY_URL = "v1/aiAgent/credibility/query";
    @POST(AGENT_CREDIBILITY_URL)
    Object requestAiAgentCredibilityV1(@Body RequestAiAgentCredibilityNetEntity requestAiAgentCredibilityNetEntity,
                                       Continuation<? super NetResponse<List<AiAgentCredibilityNetEntity>>> continuation);

    String UPDATE_UID_SETTING_URL = "v1/user/setting/updateSetting";
    /**
     * The update call resumes with only a Boolean. To see the stored result, a caller must query
     * again through requestQueryUserSettingV1.
     */
    @POST(UPDATE_UID_SETTING_URL)
    Object requestUpdateUserSettingV1(@Body RequestUpdateUserSettingNetEntity requestUpdateUserSettingNetEntity,
                                  Continuation<? super NetResponse<Boolean>> continuation);

    String REQ_QUERY_VERSION_URL = "v1/user/version/queryVersion";
    @POST(REQ_QUERY_VERSION_URL)
    Object requestQueryVersionV1(Continuation<? super NetResponse<VersionNetEntity>> continuation);

    String REQ_LOG_REPORT_URL = "v1/side/unusual/log/report";
    /**
     * The report call sends a body and returns a Boolean. requestNoticeLogResultV1 below posts to
     * a sibling path with no body, which is also a Boolean-returning call.
     */
    @POST(REQ_LOG_REPORT_URL)
    Object requestLogReportV1(@Body RequestLogReportNetEntity requestLogReportNetEntity,
                              Continuation<? super NetResponse<Boolean>> continuation);

    String REQ_LOG_RESULT_URL = "v1/side/unusual/log/noticeLogResult";
    @POST(REQ_LOG_RESULT_URL)
    Object requestNoticeLogResultV1(Continuation<? super NetResponse<Boolean>> continuation);

    String REQ_NLS_TOKEN = "v1/nls/getToken";
    @POST(REQ_NLS_TOKEN)
    Object requestNlsTokenV1(Continuation<? super NetResponse<NlsTokenNetEntity>> continuation);
}
