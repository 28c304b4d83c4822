/*
 * Holds three read-only strings that default to empty; it is Serializable so that the confirm
 * dialog entity's list of these can be serialized.
 */
package com.valrera.petpal.core.entity.message

import java.io.Serializable

data class MergeForwardConfirmConversationEntity(
    val conversationId: String = "",
    val conversationTitle: String = "",
    val conversationIcon: String = ""
) : Serializable
