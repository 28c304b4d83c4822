/*
 * Matches the cached option's fields, but strings are nullable and default to null; only isSelect
 * is required.
 */
package com.valrera.petpal.core.entity.agent

data class OptionNetEntity(

    val content: String? = null,
    val type: String? = null,
    val remark: String? = null,
    val isSelect: Boolean,
    val buttonBackground: String? = null,
    val buttonTextColor: String? = null,
    val clickEvent: String? = null

)
