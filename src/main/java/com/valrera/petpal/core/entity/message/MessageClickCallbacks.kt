package com.valrera.petpal.core.entity.message

/**
 * 消息点击、状态和媒体操作回调集合。
 *
 * @property onMessageClick 消息点击回调。
 * @property onTextUrlClick 文本中链接点击回调。
 * @property onMessageLongClick 消息长按回调。
 * @property onMessageSelectToggle 切换消息选择状态回调。
 * @property onMessageDoubleClick 消息双击回调。
 * @property onFeedCardClick feed 卡片点击回调。
 * @property onUserCardClick user 卡片点击回调。
 * @property onMessageUserAvatarClick 消息用户头像点击回调。
 * @property onImageClick 图片点击回调。
 * @property onVoiceClick 语音点击回调。
 * @property onPetCardClick pet 卡片点击回调。
 * @property onPetReportClick pet 报告点击回调。
 * @property onFileClick 文件点击回调。
 * @property onWikiClick wiki 卡片点击回调。
 * @property onWorkClick work 卡片点击回调。
 * @property onGoodsClick goods 卡片点击回调。
 * @property onGroupInviteClick group 邀请卡片点击回调，默认为空实现。
 * @property onQuoteClick 引用预览点击回调。
 * @property getMessageStatus 获取消息状态。
 * @property getMessageFailureReason 获取消息失败原因，默认返回 null。
 * @property isMultiSelectMode 当前是否处于多选模式。
 * @property isMessageSelected 判断消息是否已选中。
 * @property canMessageMultiSelect 判断消息是否允许进入多选。
 * @property onMessageReadReceiptClick 消息已读回执点击回调，默认为空实现。
 * @property onErrorIconClick 发送失败图标点击回调，默认为空实现。
 */
data class MessageClickCallbacks(
    val onMessageClick: OnMessageClick,
    val onTextUrlClick: OnTextUrlClick,
    val onMessageLongClick: OnMessageLongClick,
    val onMessageSelectToggle: OnMessageSelectToggle,
    val onMessageDoubleClick: OnMessageDoubleClick,
    val onFeedCardClick: OnFeedCardClick,
    val onUserCardClick: OnUserCardClick,
    val onMessageUserAvatarClick: OnMessageUserAvatarClick,
    val onImageClick: OnImageClick,
    val onVoiceClick: OnVoiceClick,
    val onPetCardClick: OnPetCardClick,
    val onPetReportClick: OnPetReportClick,
    val onFileClick: OnFileClick,
    val onWikiClick: OnWikiClick,
    val onWorkClick: OnWorkClick,
    val onGoodsClick: OnGoodsClick,
    val onGroupInviteClick: OnGroupInviteClick = {},
    val onQuoteClick: OnQuoteClick,
    val getMessageStatus: GetMessageStatus,
    val getMessageFailureReason: GetMessageFailureReason = { null },
    val isMultiSelectMode: IsMultiSelectMode,
    val isMessageSelected: IsMessageSelected,
    val canMessageMultiSelect: CanMessageMultiSelect,
    val onMessageReadReceiptClick: OnMessageReadReceiptClick = {},
    /** Tap on the failed-send icon of an own message (BaseMessageStrategy.bindFailedState); empty by default. */
    val onErrorIconClick: (MessageChatItemUiEntity, kotlinx.coroutines.CoroutineScope) -> Unit = { _, _ -> },
)
