/*
 * Read-only form of the same four user-card fields; because they are val, changes need copy().
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg10UserCardUIEntity(val cardUserId: String = "",
                                 val cardUserName: String = "",
                                 val cardUserAvatar: String = "",
                                 val cardUserFansCount: String="") {
}
