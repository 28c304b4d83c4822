package com.valrera.petpal.core.entity.message

/**
 * 消息长按菜单配置实体（外层可处理各回调）
 */
data class MessageLongPressMenuConfig(
    val anchorMessageId: String,
    val onReplyClick: (() -> Unit)? = null,
    val onCopyClick: (() -> Unit)? = null,
    val onForwardClick: (() -> Unit)? = null,
    val onDownloadClick: (() -> Unit)? = null,
    val onMultiSelectClick: (() -> Unit)? = null,
    val onRevokeClick: (() -> Unit)? = null,
    val onToTextClick: (() -> Unit)? = null,
    val onCancelToTextClick: (() -> Unit)? = null,
)
