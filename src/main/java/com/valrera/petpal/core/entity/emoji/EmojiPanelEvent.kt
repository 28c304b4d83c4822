/*
 * Panel events are either a token insert carrying text or the single shared Delete object.
 */
package com.valrera.petpal.core.entity.emoji

sealed interface EmojiPanelEvent {
    /** 用户选中表情，插入对应的 token */
    data class InsertToken(val token: String) : EmojiPanelEvent
    /** 退格键 */
    data object Delete : EmojiPanelEvent
}
