/*
 * Immutable request payload holding a bizType, parentCategoryId and integer limit.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatIssueListNetEntity (
    val bizType: String,
    val parentCategoryId: String,
    val limit: Int
)
