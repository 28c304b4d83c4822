package com.valrera.petpal.core.entity.message

/**
 * IM 好友事件类型。
 */
enum class HxContactEventType {
    ContactAdded,
    ContactDeleted,
    ContactInvited,
    FriendRequestAccepted,
    FriendRequestDeclined
}
