/*
 * Carries optional lower and upper video duration bounds in seconds, both null by default.
 */
package com.valrera.osfeature.mediaaudit

data class MediaSpecRuleSet(
    val videoMinDurationSeconds: Int? = null,
    val videoMaxDurationSeconds: Int? = null,
)
