/*
 * Wraps one optional file number string that is null when left out.
 */
package com.valrera.petpal.core.entity.message

data class RequestQueryGroupFileByNoNetEntity(
    val fileNo: String? = null
)
