/*
 * Request body whose page defaults to empty text, so it can be built without arguments.
 */
package com.valrera.petpal.core.entity

data class RequestVipGroupNetEntity(
    val page: String = ""
)
