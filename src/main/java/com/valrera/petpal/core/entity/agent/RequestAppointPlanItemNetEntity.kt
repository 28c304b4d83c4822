/*
 * Top level of a three-part nesting: plan title and content, then child groups, each holding
 * options.
 */
package com.valrera.petpal.core.entity.agent

data class RequestAppointPlanItemNetEntity(
    val title: String,
    val content: String,
    val childList: List<RequestAppointChildItemNetEntity>,
)
