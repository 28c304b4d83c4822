/*
 * Groups a list of option entries with a description object, an Int limit, a nullable hasMore flag
 * and its event string.
 */
package com.valrera.petpal.core.entity.agent

data class RequestAppointChildItemNetEntity(
    val desc: RequestAppointChildItemDescNetEntity,
    val limit: Int,
    val hasMore: Boolean?,
    val hasMoreClickEvent: String,
    val options: List<RequestAppointOptionNetEntity>,
)
