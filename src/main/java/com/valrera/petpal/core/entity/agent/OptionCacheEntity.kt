/*
 * Carries one option's data; strings default to empty, so only isSelect must be given.
 */
package com.valrera.petpal.core.entity.agent

data class OptionCacheEntity(
    val content: String = "",
    val type: String = "",
    val remark: String = "",
    val isSelect: Boolean,
    val buttonBackground: String = "",
    val buttonTextColor: String = "",
    val clickEvent: String = ""
)
