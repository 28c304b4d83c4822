/*
 * Fetches feedback configuration and submits feedback through the injected network interface,
 * wrapping each call in tryCatchError, whose nullable result is returned to the caller. A non-null
 * config result is also turned into id/issue pairs and published on a companion-level state flow
 * shared by every instance.
 */
package com.valrera.petpal.core.domain.feedback

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.feedback.RequestQueryFeedbackConfigNetEntity
import com.valrera.petpal.core.entity.feedback.RequestSubmitFeedbackNetEntity
import com.valrera.petpal.core.entity.feedback.UserFeedbackConfigQueryResponseNetEntity
import com.valrera.petpal.core.entity.feedback.UserFeedbackSubmitResponseNetEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.Pair2 as LogEntry

class FeedbackViewModel(
    private val feedbackNet: IFeedbackNet
) : NetViewModel() {
    override var TAG: String = "FeedbackViewModel"

    companion object {
        /**
         * Lives in the companion object, so all instances share one list; it stays empty until a
         * config fetch returns data.
         */
        private val _feedbackConfigState = MutableStateFlow<List<LogEntry>>(emptyList())
        val feedbackConfigState: StateFlow<List<LogEntry>> = _feedbackConfigState
    }

    /**
     * 获取反馈配置
     */
    suspend fun requestQueryFeedbackConfig(
        bizType:String = "system",

    ): List<UserFeedbackConfigQueryResponseNetEntity>? {
        val funName = "requestQueryFeedbackConfig"
        val data =tryCatchError(funName){
            val requestQueryFeedbackConfigNetEntity= RequestQueryFeedbackConfigNetEntity(
                bizType=bizType
            )
            feedbackNet.requestQueryFeedbackConfig(requestQueryFeedbackConfigNetEntity)
        }
        // A null result leaves the previously published list unchanged.
        if(data!=null){
            // Missing id or issue become empty strings, so no pair carries null.
            val issueItems = data.map { item ->
                LogEntry(
                    item.id?:"",
                    item.issue?:""
                )
            }
            // Replaces the whole list; an empty response publishes an empty list.
            _feedbackConfigState.update { issueItems }
        }
        return data
    }

    /**
     * 提交反馈
     */
    suspend fun requestSubmitFeedback(
        requestSubmitFeedbackNetEntity: RequestSubmitFeedbackNetEntity
    ): UserFeedbackSubmitResponseNetEntity? {
        val funName = "requestSubmitFeedback"
        // Touches no state, unlike the config fetch.
        return tryCatchError(funName){
            feedbackNet.requestSubmitFeedback(requestSubmitFeedbackNetEntity)
        }
    }

}
