/*
 * Holds merged-forward detail; version defaults to 0, and every other field is nullable and
 * defaults to null.
 */
package com.valrera.petpal.core.entity.message

data class MergeForwardDetailJsonEntity(
    val version: Int = 0,
    val title: String? = null,
    val summary: String? = null,
    val compatibleText: String? = null,
    val messageList: List<String>? = null,
    val msgBodyList: List<MergeForward0MessageJsonEntity>? = null
)
