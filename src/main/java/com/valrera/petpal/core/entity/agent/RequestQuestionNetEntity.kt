/*
 * Pairs a numbered question and reply type with its options.
 */
package com.valrera.petpal.core.entity.agent

data class RequestQuestionNetEntity(
    val number: Int,
    val questionContent: String,
    val replyType: String,
    val options: List<RequestOptionNetEntity>
)
