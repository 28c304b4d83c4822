/*
 * Bundles a list of submitted component entries with form and isolation title, content and
 * description strings.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatFromSubmitDTONetEntity(
    val componentList: List<RequestFromSubmitComponentNetEntity>,
    val fromContent: String,
    val formDesc: String,
    val fromTitle: String,
    val isolationContent: String,
    val isolationTitle: String,
)
