/*
 * Issue entry whose id and desc are nullable and default to null.
 */
package com.valrera.petpal.core.entity.agent

data class ChatIssueNetEntity(
    val id: String? = null,
    val desc: String? = null,
)
