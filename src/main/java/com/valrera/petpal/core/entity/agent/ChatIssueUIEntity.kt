/*
 * Issue entry whose id and desc are non-null and default to empty strings.
 */
package com.valrera.petpal.core.entity.agent

data class ChatIssueUIEntity(
    val id: String = "",
    val desc: String = "",
)
