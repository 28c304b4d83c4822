/*
 * Key/value pair of strings that RequestFromSubmitComponentNetEntity lists as its options.
 */
package com.valrera.petpal.core.entity.agent

data class RequestFormOptionNetEntity (
    val key:String,
    val value:String
)
