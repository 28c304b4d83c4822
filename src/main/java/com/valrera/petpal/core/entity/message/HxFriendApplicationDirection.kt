package com.valrera.petpal.core.entity.message

/**
 * 好友申请的方向（树中只用到收到的申请）。
 */
enum class HxFriendApplicationDirection {
    Incoming
}
