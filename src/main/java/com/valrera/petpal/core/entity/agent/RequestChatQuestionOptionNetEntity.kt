/*
 * Request payload where title and recognitionPart default to empty strings, while content,
 * questions and isReply must be supplied.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatQuestionOptionNetEntity(
    val title: String = "",
    val recognitionPart: String = "",
    val content: String,
    val questions: List<RequestQuestionNetEntity>,
    val isReply: Boolean

)
