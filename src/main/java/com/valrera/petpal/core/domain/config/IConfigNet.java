/*
 * Declares the network calls for configuration: config query, reading and updating user settings,
 * NLS and OSS tokens, the AI agent credibility list, log reporting and notice results, and the app
 * version. Every method is a Kotlin suspending function in its JVM form. It takes a Continuation
 * typed with its result and returns Object, which is either that result or the suspension marker,
 * with the value then delivered through the continuation.
 */
package com.valrera.petpal.core.domain.config;

import com.valrera.petpal.core.entity.config.AiAgentCredibilityNetEntity;
import com.valrera.petpal.core.entity.config.ConfigNetEntity;
import com.valrera.petpal.core.entity.config.NlsTokenNetEntity;
import com.valrera.petpal.core.entity.config.OssTokenNetEntity;
import com.valrera.petpal.core.entity.config.RequestLogReportNetEntity;
import com.valrera.petpal.core.entity.config.RequestOssTokenNetEntity;
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity;
import com.valrera.petpal.core.entity.config.RequestUpdateUserSettingNetEntity;
import com.valrera.petpal.core.entity.config.UserSettingNetEntity;
import com.valrera.petpal.core.entity.config.VersionNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IConfigNet {
    Object requestQueryConfig(RequestQueryConfigNetEntity requestQueryConfigNetEntity, Continuation<? super ConfigNetEntity> continuation);

    /**
     * Resumes with a Boolean outcome instead of an entity, as requestLogReport and
     * requestNoticeLogResult also do.
     */
    Object requestUpdateUserSetting(RequestUpdateUserSettingNetEntity requestUpdateUserSettingNetEntity, Continuation<? super Boolean> continuation);

    Object requestQueryUserSetting(Continuation<? super UserSettingNetEntity> continuation);

    Object requestNlsToken(Continuation<? super NlsTokenNetEntity> continuation);

    /**
     * Unlike requestNlsToken, this token call needs a request entity.
     */
    Object requestOssToken(RequestOssTokenNetEntity requestOssTokenNetEntity, Continuation<? super OssTokenNetEntity> continuation);

    /**
     * Resumes with a list of entities, not a single one.
     */
    Object requestAiAgentCredibility(Continuation<? super List<AiAgentCredibilityNetEntity>> continuation);

    Object requestLogReport(RequestLogReportNetEntity requestLogReportNetEntity, Continuation<? super Boolean> continuation);

    Object requestNoticeLogResult(Continuation<? super Boolean> continuation);

    Object requestAppVersion(Continuation<? super VersionNetEntity> continuation);
}
