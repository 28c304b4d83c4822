/*
 * Mutable system-message fields plus a list of message ids, all defaulting to empty values.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg17SystemCacheEntity(
    var systemAction: String = "",
    var systemActUserId: String = "",
    var systemText: String = "",
    var recallMsgIds: List<String> = emptyList(),
)
