/*
 * Bundles three Boolean flags, each false unless set, with a requestSource label passed as a
 * string.
 */
package com.valrera.petpal.core.entity.message

data class RequestConversationListRefreshEntity(
    val isRefresh: Boolean = false,
    val isOnlyRequestLocalConversationList: Boolean = false,
    val shouldProtectEmptyResult: Boolean = false,
    val requestSource: String = "",
)
