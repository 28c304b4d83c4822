/*
 * Holds one option's content, type, remark, button colors and click event.
 */
package com.valrera.petpal.core.entity.agent

data class RequestOptionNetEntity(
    val content: String,
    val type: String,
    val remark: String,
    val buttonBackground: String,
    val buttonTextColor: String,
    val clickEvent: String
)
