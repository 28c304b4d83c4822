/*
 * Describes one form component with eight required fields; options defaults to null, so callers
 * building a component without choices may leave it out.
 */
package com.valrera.petpal.core.entity.agent

data class RequestFromSubmitComponentNetEntity(
    val name: String,
    val value: String,
    val placeholder: String,
    val required: Boolean,
    val title: String,
    val type: String,
    val content: String,
    val uploadMaxNum: Int,
    val options: List<RequestFormOptionNetEntity>? = null
)
