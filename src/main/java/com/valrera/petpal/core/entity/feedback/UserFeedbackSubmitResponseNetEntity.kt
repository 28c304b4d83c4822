/*
 * Submit response holding a single nullable id that defaults to null.
 */
package com.valrera.petpal.core.entity.feedback

data class UserFeedbackSubmitResponseNetEntity(
    val id: String? = null,
)
