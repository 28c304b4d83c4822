package com.valrera.petpal.core.domain.feedback;

import com.valrera.petpal.core.entity.feedback.RequestQueryFeedbackConfigNetEntity;
import com.valrera.petpal.core.entity.feedback.RequestSubmitFeedbackNetEntity;
import com.valrera.petpal.core.entity.feedback.UserFeedbackConfigQueryResponseNetEntity;
import com.valrera.petpal.core.entity.feedback.UserFeedbackSubmitResponseNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

//用户反馈相关业务接口
public interface IFeedbackNet {

    //获取用户反馈配置
    Object requestQueryFeedbackConfig(RequestQueryFeedbackConfigNetEntity request,
            Continuation<? super List<UserFeedbackConfigQueryResponseNetEntity>> continuation);

    //提交用户反馈
    Object requestSubmitFeedback(RequestSubmitFeedbackNetEntity request,
            Continuation<? super UserFeedbackSubmitResponseNetEntity> continuation);
}
