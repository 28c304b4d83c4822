/*
 * Read-only set of the same three system string fields, without the message id list.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg17SystemUIEntity(
    val systemAction: String = "",
    val systemActUserId: String = "",
    val systemText: String = ""
)
