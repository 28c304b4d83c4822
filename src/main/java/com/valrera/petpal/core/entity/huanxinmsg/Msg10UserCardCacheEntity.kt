/*
 * Mutable holder of a card user's id, name, avatar and fans count, all strings that default to
 * empty.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg10UserCardCacheEntity(
    var cardUserId: String = "",
    var cardUserName: String = "",
    var cardUserAvatar: String = "",
    var cardUserFansCount: String = "",
) {
}
