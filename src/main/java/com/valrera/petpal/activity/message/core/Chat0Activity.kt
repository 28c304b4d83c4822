/*
 * Base chat screen that hosts a CoreChatListFragment and connects the list's UI-ViewModel to
 * overridable hook methods. setupCoreChatListUiViewModel routes the back, more, title, "@",
 * load-earlier and message-item events into the handle* hooks below. Most hooks here only log
 * through d() and return defaults, so subclasses supply the actual behaviour. Events whose hooks
 * suspend are run in coroutines, so the list does not wait for them.
 */
package com.valrera.petpal.activity.message.core

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import kotlinx.coroutines.launch

open class Chat0Activity : Base101FrameLayoutActivity() {

    /**
     * Kept in a var so that setTAG can replace the tag that getTAG returns.
     */
    private var TAG = "Chat0Activity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Activity-scoped through viewModels(), created on first access and kept across configuration
     * changes.
     */
    val coreChatListUiViewModel: CoreChatListUiViewModel by viewModels()

    override fun createInitFragment(): Fragment = CoreChatListFragment()

    /** 请在此方法中，设置布局相关的整体logic */
    open suspend fun init01Conversation() {
        d("函数（prepareConversation）")
    }

    open suspend fun init03AvatarNickname() {
    }

    /** 请在此方法中，设置布局相关的监听逻辑 */
    open fun initListener() {
    }

    /** 请在此函数中，设置 会话 的唯一标识，【单聊】为：对方帐号  【群聊】为：群会话ID */
    open suspend fun obtainDataFromIntent(): Boolean {
        d("函数（setupConversationFromIntent）")
        // The base implementation reads nothing and always reports success.
        return true
    }

    /** 请在此函数中，初始化 [CoreChatListUiViewModel] UI-ViewModel */
    open fun setupCoreChatListUiViewModel() {
        d("函数（setupCoreChatListUiViewModel）")
        // Back simply closes the activity.
        coreChatListUiViewModel.onBackListener = { finish() }
        coreChatListUiViewModel.onMoreListener = { handleMore() }
        coreChatListUiViewModel.onTopAvatarAndNameClickListener = { handleTopAvatarAndNameClick() }
        coreChatListUiViewModel.onAtCharListener = { handleAtChar() }
        // The list passes a completion callback, which receives whatever loadNextPageFromServer
        // returns for the current conversation id and type. The coroutine is tied to
        // lifecycleScope, so if the activity is destroyed first, onDone is never called.
        coreChatListUiViewModel.onLoadMoreEarlierListener = { onDone ->
            lifecycleScope.launch { onDone(chatViewModel.loadNextPageFromServer(chatConversationId, chatType)) }
        }
        // copy() keeps any callbacks already on messageClickCallbacks and replaces only the five
        // listed. onMessageClick starts handleMessageClick in a coroutine and returns false at
        // once, so the hook's own Boolean result never reaches the list. onErrorIconClick launches
        // in the scope the caller provides rather than in lifecycleScope.
        coreChatListUiViewModel.messageClickCallbacks = coreChatListUiViewModel.messageClickCallbacks.copy(
            onMessageClick = { item -> lifecycleScope.launch { handleMessageClick(item) }; false },
            onUserCardClick = { handleUserCardClick(it) },
            onMessageUserAvatarClick = { item, isLongClick -> handleItemUserClick(item, isLongClick) },
            getMessageStatus = { chatViewModel.getMessageStatus(it) },
            onErrorIconClick = { item, scope -> scope.launch { handleMessageClick(item) } },
        )
    }

    /** 请在此函数中，监听是否能发送消息 */
    open fun observeCanTalkStatus() {
        d("函数（observeCanTalkStatus）")
    }

    /** 请在此函数中，获得是否可以发送消息的状态。 */
    open suspend fun requestTalkStatus() {
        d("函数（requestTalkStatus）")
    }

    /** 请在此函数中，对数据进行二次处理。 */
    open fun handleMessageItemData(hxMessageEntity: HxMessageCacheEntity): HxMessageCacheEntity? {
        // By default the entity is returned unchanged; the nullable return type lets overrides
        // return null instead.
        return hxMessageEntity
    }

    /** 请在此函数中，对引用、转发、撤回等操作进行处理。 */
    open suspend fun addLongClick4Forward(item: MessageChatItemUiEntity) {
        d("函数（addLongClick4Forward），参数#item: $item")
    }

    open fun addLongClick4Quote(item: MessageChatItemUiEntity) {
        d("函数（addLongClick4Quote），参数#item: $item")
    }

    open suspend fun addLongClick4Recall(item: MessageChatItemUiEntity) {
        d("函数（addLongClick4Recall），参数#msgMainId: ${item.msgMainId}，参数#hxMessageId: ${item.hxMessageId}")
    }

    /** 处理消息长按 */
    open fun handleMessageLongClick(item: MessageChatItemUiEntity) {
        d("函数（handleMessageLongClick），参数#item: $item")
    }


    /** 处理消息点击 */
    open suspend fun handleMessageClick(item: MessageChatItemUiEntity): Boolean {
        d("函数（handleMessageClick），参数#msgMainId: ${item.msgMainId}，参数#hxMessageId: ${item.hxMessageId}")
        // The base class handles no click and reports false.
        return false
    }

    /** 处理用户点击【包括：IM消息用户，用户名片，弹出框】 */
    open fun handleItemUserClick(item: MessageChatItemUiEntity, isLongClick: Boolean) {
        d("函数（handleItemUserClick），参数#item: $item，参数#isLongClick: $isLongClick")
    }

    /** 处理弹出框，前往好友名片页面 */
    open fun handleTopAvatarAndNameClick() {
        d("函数（handleTopAvatarAndNameClick）")
    }

    /** 处理拍摄 */
    open fun handleSendImage(imageCacheUri: String, width: Int, height: Int) {
        d("函数（handleSendImage），参数#path: $imageCacheUri，参数#width: $width，参数#height: $height")
    }

    /** 处理文件 */
    open fun handleSendFile(fileUriStr: String) {
        d("函数（handleSendFile），参数#fileUriStr: $fileUriStr")
    }

    open suspend fun canSendFile(): Boolean {
        // File sending is refused unless a subclass overrides this.
        return false
    }

    /** 处理用户点击 */
    open fun handleUserCardClick(item: Msg10UserCardUIEntity) {
        d("函数（handleUserClick），参数#item: $item")
    }

    /** 处理文件点击 */
    open fun handleFileClick(item: MessageChatItemUiEntity, it: Msg15FileUIEntity) {
        d("函数（handleFileClick），参数#item: $item，参数#fileEntity: $it")
    }

    /** 处理图片点击 */
    open fun handleImageClick(item: MessageChatItemUiEntity, it: Msg12ImageUIEntity) {
        d("函数（handleImageClick），参数#msgMainId: ${item.msgMainId}，参数#hxMessageId: ${item.hxMessageId}，参数#imageEntity: $it")
    }


    /** 处理重试【文件类型是否能重试】 */
    open suspend fun handleFailedFileMessage(item: MessageChatItemUiEntity) {
        d("函数（handleFailedFileMessage），参数#msgMainId: ${item.msgMainId}，参数#hxMessageId: ${item.hxMessageId}")
    }


    /** 处理重试【图片类型是否能重试】 */
    open suspend fun handleFailedImageMessage(item: MessageChatItemUiEntity) {
        d("函数（handleFailedImageMessage），参数#msgMainId: ${item.msgMainId}，参数#hxMessageId: ${item.hxMessageId}")
    }

    open fun handleAtChar() {
        d("函数（handleAtChar）")
    }

    /** 处理更多功能 */
    open fun handleMore() {
        d("函数（handleMore）")
    }

    /**
     * No-op here; Chat12AutoScrollListActivity overrides it to wait and then request a scroll to
     * the bottom.
     */
    open suspend fun scrollToListViewBottom(needForce: Boolean = true, delayTime: Long = 100) {
    }

}
