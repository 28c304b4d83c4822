/*
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
package com.valrera.petpal.core.entity

data class RequestAppDownloadPosterNetEntity(
    val page: String = "",
    val inviteCode: String = "",
    val inviteType: String = "",
    val registerChannel: String = ""
)
