/*
 * Config query result whose fields are all nullable; id is a String here, whereas submission takes
 * a Long feedbackConfigId.
 */
package com.valrera.petpal.core.entity.feedback

data class UserFeedbackConfigQueryResponseNetEntity(
    val id: String? = null,
    val bizType: String? = null,
    val issue: String? = null
)
