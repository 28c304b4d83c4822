/*
 * Adds clickable, which defaults to true, and memberCheckText to the option fields; strings
 * default to empty and only isSelect is required.
 */
package com.valrera.petpal.core.entity.agent

data class OptionUIEntity(
    val content: String = "",
    val type: String = "",
    val remark: String = "",
    val isSelect: Boolean,
    val clickable: Boolean = true,
    val buttonBackground: String = "",
    val buttonTextColor: String = "",
    val clickEvent: String = "",
    val memberCheckText: String = ""
)
