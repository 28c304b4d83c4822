package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity

// Function types of the MessageClickCallbacks properties, as the chat list builds and calls them.
/** True when the click was consumed: the strategy's own click handler then does not run (MessageClickHandler). */
typealias OnMessageClick = (MessageChatItemUiEntity) -> Boolean
typealias OnTextUrlClick = (MessageChatItemUiEntity, String) -> Unit
typealias OnMessageLongClick = (MessageChatItemUiEntity) -> Unit
typealias OnMessageSelectToggle = (MessageChatItemUiEntity) -> Unit
typealias OnMessageDoubleClick = (MessageChatItemUiEntity, Int) -> Unit
typealias OnFeedCardClick = (String) -> Unit
typealias OnUserCardClick = (Msg10UserCardUIEntity) -> Unit
typealias OnMessageUserAvatarClick = (MessageChatItemUiEntity, Boolean) -> Unit
typealias OnImageClick = (MessageChatItemUiEntity, Msg12ImageUIEntity) -> Unit
typealias OnVoiceClick = (String, String) -> Unit
typealias OnPetCardClick = (String) -> Unit
typealias OnPetReportClick = (String, String) -> Unit
typealias OnFileClick = (MessageChatItemUiEntity, Msg15FileUIEntity) -> Unit
typealias OnWikiClick = (String) -> Unit
typealias OnWorkClick = (String) -> Unit
typealias OnGoodsClick = (String) -> Unit
typealias OnGroupInviteClick = (MessageChatItemUiEntity) -> Unit
typealias OnQuoteClick = (MessageChatItemUiEntity) -> Unit
typealias GetMessageStatus = (String) -> String?
typealias GetMessageFailureReason = (String) -> String?
typealias IsMultiSelectMode = () -> Boolean
typealias IsMessageSelected = (String) -> Boolean
typealias CanMessageMultiSelect = (MessageChatItemUiEntity) -> Boolean
typealias OnMessageReadReceiptClick = (MessageChatItemUiEntity) -> Unit
