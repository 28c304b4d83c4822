/*
 * Holds an optional queryType string and a groupId, each defaulting to null.
 */
package com.valrera.petpal.core.entity.message

data class RequestRecallMessageTimeNetEntity(val queryType: String? = null, val groupId: String? = null)
