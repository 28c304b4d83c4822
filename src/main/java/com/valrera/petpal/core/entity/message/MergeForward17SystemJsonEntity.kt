/*
 * Wraps one nullable string, null by default; equality compares only that value.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward17SystemJsonEntity(
    var systemText: String? = null
)
