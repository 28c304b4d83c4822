/*
 * Holds one member's join application for display, with an ID, nickname, avatar and two
 * review-state flags.
 */
package com.valrera.petpal.core.entity.message

/**
 * Both flags default to false and the strings default to empty.
 */
data class GroupMemberAuditBasicUiEntity (
     val itemId: String = "", /* 群成员基本信息的id */
     val nickName: String = "", /* 群成员基本信息的昵称 */
     val userImage: String = "", /* 群成员基本信息的头像 */
     val isPending: Boolean = false, /* 当前的申请是否还在审核中 */
     val isAgreed: Boolean = false /* 当前的申请是否已经通过 */
    )
