/*
 * Carries a single mutable nullable string that starts null unless passed in.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward20VoiceCallJsonEntity(
    var text: String? = null
)
