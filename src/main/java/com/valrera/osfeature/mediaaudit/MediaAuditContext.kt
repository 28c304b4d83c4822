/*
 * Carries an optional part type string, which is null by default, and no other state.
 */
package com.valrera.osfeature.mediaaudit

data class MediaAuditContext(
    val partType: String? = null,
)
