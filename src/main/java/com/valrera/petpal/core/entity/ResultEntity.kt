/*
 * Every field has a default: data falls back to empty text, and the flag, messages, code and map
 * fall back to null.
 */
package com.valrera.petpal.core.entity

import java.util.HashMap

data class ResultEntity(
    val isSuccess:Boolean? = null,
    val errorDevMessage: String? = null,
    val errorUserMessage: String? = null,
    val code: Int? = null,
    val data: String = "",
    val mapData: HashMap<String, Any>? = null
)
