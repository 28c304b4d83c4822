/*
 * Groups the conversation entries with two strings, all read-only and empty by default; the whole
 * object and its entries are Serializable.
 */
package com.valrera.petpal.core.entity.message

import java.io.Serializable

data class MergeForwardConfirmDialogEntity(
    val conversationList: List<MergeForwardConfirmConversationEntity> = emptyList(),
    val mergeTitle: String = "",
    val mergeSummary: String = ""
) : Serializable
