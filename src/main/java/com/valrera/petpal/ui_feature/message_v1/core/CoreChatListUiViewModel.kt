/*
 * Holds the chat screen's UI state as private mutable flows, each exposed as a read-only view,
 * together with the callback slots the screen calls for user actions. Callers push state through
 * the setter methods. Lasting values such as the message list, titles, visibility flags and the
 * unread count go into StateFlows, which keep the latest value. One-shot events go into
 * SharedFlows through tryEmit: progress updates, edit-box append/replace and scroll-to-bottom
 * requests. setMessageList also reports the list size to the ScrollJitterTracker base through
 * updateItemCount, and getCurrentItemCount reads the size back from the stored list.
 */
package com.valrera.petpal.ui_feature.message_v1.core

import android.content.Context

import com.valrera.petpal.core.domain.message.IMessageViewTypeRegister
import com.valrera.petpal.core.domain.message.display.MessageListFullFlowTracer
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.core.entity.message.MessageItemProgressUpdate
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import com.valrera.petpal.core.entity.message.ScrollBottomUIEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.DoctorConsultationTitleUiState
import unnamed.ScrollJitterTracker

/**
 * UI 层聊天页面的状态容器
 */
class CoreChatListUiViewModel(val messageViewTypeMapper: IMessageViewTypeRegister,
    @ApplicationContext private val appContext: Context,) : ScrollJitterTracker(){
    var TAG: String = "CoreChatListUiViewModel"
    /**
     * Starts with a default-constructed list entity, so collectors get a value before the first
     * setMessageList call.
     */
    private val _messageListWithScroll = MutableStateFlow(
        value = MessageListWithScrollUIEntity()
    )
    val messageListWithScroll: StateFlow<MessageListWithScrollUIEntity> = _messageListWithScroll
    /**
     * There is no replay and only one extra buffer slot. If no one is collecting, tryEmit discards
     * the update. If the slot is already full because a collector is slow, tryEmit returns false
     * and the newer update is lost, so progress events are best-effort.
     */
    private val _messageItemProgressUpdate = MutableSharedFlow<MessageItemProgressUpdate>(extraBufferCapacity = 1)
    val messageItemProgressUpdate: SharedFlow<MessageItemProgressUpdate> = _messageItemProgressUpdate
    //群聊中是否是成员
    private val _isMeJoinedGroup = MutableStateFlow<Boolean?>(null) // 默认为null（加载中）
    val isMeJoinedGroup: StateFlow<Boolean?> = _isMeJoinedGroup
    //聊天页面顶部信息
    private val _topName = MutableStateFlow<String?>(null)//用户
    val topName: StateFlow<String?> = _topName
    private val _titleSubtitle = MutableStateFlow<String?>(null) // 一级标题下方补充描述（如 客服在线/离线）
    val titleSubtitle: StateFlow<String?> = _titleSubtitle
    private val _topImage = MutableStateFlow<String?>(null) //用户、群聊
    val topImage: StateFlow<String?> = _topImage
    /**
     * Seeded with a fixed default state so the consultation title has something to render before
     * setDoctorConsultationTitleUiState is first called.
     */
    private val _doctorConsultationTitleUiState = MutableStateFlow(DoctorConsultationTitleUiState(false, null, false, null, null, null, true))
    val doctorConsultationTitleUiState: StateFlow<DoctorConsultationTitleUiState> = _doctorConsultationTitleUiState
    //是否用户中心-用户昵称
    private val _isCenterNickName = MutableStateFlow<Boolean>(false)
    val isCenterNickName: StateFlow<Boolean> = _isCenterNickName
    //语音播放
    private val _playingVoiceMessageId = MutableStateFlow<String?>(null)
    val playingVoiceMessageId: StateFlow<String?> = _playingVoiceMessageId

    private val _isVoicePlaying = MutableStateFlow<Boolean>(false)
    val isVoicePlaying: StateFlow<Boolean> = _isVoicePlaying
    //底部发送语音、消息按钮是否打开
    private val _isTalkEnabled = MutableStateFlow<Boolean?>(null)
    val isTalkEnabled: StateFlow<Boolean?> = _isTalkEnabled
    //底部暂无更多消息内容
    private val _bottomMessage = MutableStateFlow<String>("")
    /**
     * Never null: setBottomMessage turns a null argument into an empty string.
     */
    val bottomMessage: StateFlow<String> = _bottomMessage
    //是否在最近的消息处
    private val _isUserViewingLatestMessages = MutableStateFlow<Boolean?>(null)
    val isUserViewingLatestMessages: StateFlow<Boolean?> = _isUserViewingLatestMessages

    //是否已加载完毕
    private val _isListDataBottom = MutableStateFlow<Boolean>(false)
    val isListDataBottom: StateFlow<Boolean> = _isListDataBottom


    //传递值给编辑栏
    private val _editText_append = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Each emission is a piece of text to add to the edit box. It uses the same one-slot,
     * no-replay buffering as the progress flow, so an emission made while nobody is collecting is
     * lost.
     */
    val editText_append: SharedFlow<String> = _editText_append

    private val _editText_replace = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Carries full text that should replace the edit box contents, not add to them; buffering
     * matches editText_append.
     */
    val editText_replace: SharedFlow<String> = _editText_replace

    //是否显示bottomTips
    private val _isBottomTipsVisible = MutableStateFlow(false)
    val isBottomTipsVisible: StateFlow<Boolean> = _isBottomTipsVisible

    //切换宠物
    private val _isSwitchPetVisible = MutableStateFlow(true)
    val isSwitchPetVisible: StateFlow<Boolean> = _isSwitchPetVisible

    private val _isConsultationInputBlocked = MutableStateFlow(false)
    val isConsultationInputBlocked: StateFlow<Boolean> = _isConsultationInputBlocked

    //文件按钮显示与隐藏
    private val _isFileButtonVisible = MutableStateFlow(false)
    val isFileButtonVisible: StateFlow<Boolean> = _isFileButtonVisible

    //语音按钮是否显示
    private val _isVoiceButtonVisible = MutableStateFlow(false)
    val isVoiceButtonVisible: StateFlow<Boolean> = _isVoiceButtonVisible

    //引用消息
    private val _quoteMessage = MutableStateFlow<String?>(null)
    val quoteMessage: StateFlow<String?> = _quoteMessage
    private val _quotePreviewUiEntity = MutableStateFlow<HxQuotePreviewUiEntity?>(null)
    val quotePreviewUiEntity: StateFlow<HxQuotePreviewUiEntity?> = _quotePreviewUiEntity

    private val _unreadNewMessageCount = MutableStateFlow(0)
    /**
     * Kept in step with isNewMessageIndicatorVisible by setUnreadNewMessageCount and
     * clearUnreadNewMessageCount; neither flow is written anywhere else.
     */
    val unreadNewMessageCount: StateFlow<Int> = _unreadNewMessageCount

    private val _isNewMessageIndicatorVisible = MutableStateFlow(false)
    val isNewMessageIndicatorVisible: StateFlow<Boolean> = _isNewMessageIndicatorVisible

    private val _lastSeenMessageId = MutableStateFlow<String?>(null)
    val lastSeenMessageId: StateFlow<String?> = _lastSeenMessageId

    private val _scrollBottom = MutableSharedFlow<ScrollBottomUIEntity>(extraBufferCapacity = 1)
    /**
     * A one-shot request rather than a state, so a scroll request is not replayed to a collector
     * that subscribes later.
     */
    val scrollBottom: SharedFlow<ScrollBottomUIEntity> = _scrollBottom

    /**
     * Reads the size of the list currently held in the flow, which answers the base tracker's
     * item-count query.
     */
    override fun getCurrentItemCount(): Int {
        return _messageListWithScroll.value.messageList.size
    }

    fun setIsCenterNickName(isCenter: Boolean) {
        _isCenterNickName.value = isCenter
    }

    fun setDoctorConsultationTitleUiState(state: DoctorConsultationTitleUiState) {
        _doctorConsultationTitleUiState.value = state
    }

    //设置列表
    fun setMessageList(messageList:MessageListWithScrollUIEntity) {
        // The base tracker is told the new size before the flow is updated. During
        // updateItemCount, getCurrentItemCount still returns the old size; for example, a list
        // going from 20 to 25 items reports 25 here while the getter still returns 20.
        updateItemCount(messageList.messageList.size)
        // When the tracer declines to record this list, the value is published at once. Both
        // branches store the same list; the only difference is whether recordUiEmit runs first.
        if(!MessageListFullFlowTracer.shouldRecordFlow(messageList)) {
            _messageListWithScroll.value = messageList
            return
        }
        // Recording happens before publishing and uses the fixed room id "petai" whatever chat is
        // shown. If recordUiEmit throws, the new list is not stored.
        MessageListFullFlowTracer.recordUiEmit(
            context =appContext,
            chatRoomId = "petai",
            state = messageList,
            false,
            messageList.messageList,
        )
        _messageListWithScroll.value = messageList
    }

    //设置群聊中是否是成员
    fun setIsMeJoinedGroup(isMeJoinedGroup: Boolean) {
        _isMeJoinedGroup.value = isMeJoinedGroup
    }

    fun setTopName(name: String?) {
        _topName.value = name
    }

    fun setTitleSubtitle(subtitle: String?) {
        _titleSubtitle.value = subtitle
    }
    fun setTopImage(image: String?) {
        _topImage.value = image
    }

    //设置底部暂无更多消息内容
    fun setBottomMessage(message: String?){
        // The flow holds a non-null String, so null is stored as an empty string.
        _bottomMessage.value = message ?: ""
    }

    //设置是否在最近的消息处
    fun setIsUserViewingLatestMessages(isBottom: Boolean){
        // The flow starts as null, meaning not yet known, until the first call here.
        _isUserViewingLatestMessages.value = isBottom
    }

    //设置列表数据是否已加载完毕
    fun setIsBottom(isBottom: Boolean){
        _isListDataBottom.value = isBottom
    }

    fun setIsTalkEnabled(isTalk: Boolean?) {
        _isTalkEnabled.value = isTalk
    }

    //输入区禁用/恢复（群聊禁言）；hint 非空时作为底部提示
    fun setInputDisabled(disabled: Boolean, hint: String? = null) {
        // Writes the same flow as setIsTalkEnabled, inverted, so after this call the value is
        // never null. A null hint leaves the existing bottom message unchanged instead of clearing
        // it.
        _isTalkEnabled.value = !disabled
        hint?.let { _bottomMessage.value = it }
    }

    fun setVoiceState(messageId: String?, playing: Boolean, localPath: String? = null) {
        // Only the message id and the playing flag are stored; both flows are updated together on
        // every call.
        _playingVoiceMessageId.value = messageId
        _isVoicePlaying.value = playing
    }

    fun setBottomTipsVisible(visible: Boolean) {
        _isBottomTipsVisible.value = visible
    }

    fun setUnreadNewMessageCount(count: Int) {
        _unreadNewMessageCount.value = count
        // The indicator shows exactly when the count is positive, so a count of zero or below
        // hides it.
        _isNewMessageIndicatorVisible.value = count > 0
    }

    fun clearUnreadNewMessageCount() {
        _unreadNewMessageCount.value = 0
        _isNewMessageIndicatorVisible.value = false
    }

    fun setLastSeenMessageId(messageId: String?) {
        _lastSeenMessageId.value = messageId
    }

    /**
     * Counts how many messages come after the last-seen one. It returns 0 when the id is null, the
     * list is empty, or the id is not found. If ids repeat, indexOfFirst uses the earliest match.
     */
    fun calculateNewMessageCount(lastSeenMessageId: String?, messageList: List<MessageChatItemUiEntity>): Int {
        if (lastSeenMessageId == null || messageList.isEmpty()) {
            return 0
        }
        val lastSeenIndex = messageList.indexOfFirst { it.msgMainId == lastSeenMessageId }
        if (lastSeenIndex < 0) {
            return 0
        }
        // For example, with 10 items and the last-seen message at index 6, this gives 9 - 6 = 3.
        // If the last-seen message is the final item, the difference is 0 and takeIf turns it into
        // 0.
        return (messageList.lastIndex - lastSeenIndex).takeIf { it > 0 } ?: 0
    }
    //切换宠物
    fun setSwitchPetVisible(visible: Boolean){
        _isSwitchPetVisible.value = visible
    }

    fun setConsultationInputBlocked(blocked: Boolean) {
        _isConsultationInputBlocked.value = blocked
    }

    fun setFileButtonVisible(visible: Boolean){
        _isFileButtonVisible.value = visible
    }

    fun setVoiceButtonVisible(visible: Boolean){
        _isVoiceButtonVisible.value = visible
    }

    fun setQuotePreviewUiEntity(quotePreviewUiEntity: HxQuotePreviewUiEntity?) {
        _quotePreviewUiEntity.value = quotePreviewUiEntity
    }

    fun clearQuoteMessage() {
        // Clears both the quoted text and its preview together, so the quote bar state stays
        // consistent.
        _quoteMessage.value = null
        _quotePreviewUiEntity.value = null
    }

    //更新单条消息的进度
    fun updateMessageItemProgress(messageItemProgressUpdate: MessageItemProgressUpdate) {
        _messageItemProgressUpdate.tryEmit(messageItemProgressUpdate)
    }

    //传递新增的值到编辑栏
    fun appendEditText(newTextSection:String){
        _editText_append.tryEmit(newTextSection)
    }

    fun replaceEditText(text: String){
        _editText_replace.tryEmit(text)
    }

    fun setNeedScrollBottom(boolean: Boolean, isSmooth: Boolean = true){
        // Wraps the flag and the animation choice into one event. Smooth scrolling is the default,
        // and the event is dropped if the one-slot buffer is full.
        _scrollBottom.tryEmit(ScrollBottomUIEntity(needScroll = boolean, withAnimation = isSmooth))
    }

    /**
     * 消息条目的点击事件回调，默认均为空实现
     */
    var messageClickCallbacks:MessageClickCallbacks = MessageClickCallbacks (
        { _ -> false },
        { _: MessageChatItemUiEntity, _: String -> },
        { _: MessageChatItemUiEntity -> },
        { _: MessageChatItemUiEntity -> },
        { _, _ -> },
        { _: String -> },
        { _: Msg10UserCardUIEntity -> },
        { _: MessageChatItemUiEntity, _: Boolean -> },
        { _: MessageChatItemUiEntity, _: Msg12ImageUIEntity -> },
        { _: String, _: String -> },
        { _: String -> },
        { _: String, _: String -> },
        { _: MessageChatItemUiEntity, _: Msg15FileUIEntity -> },
        { _: String -> },
        { _: String -> },
        { _: String -> },
        {},
        { _: MessageChatItemUiEntity -> },
        { _: String -> null },
        { null },
        { false },
        { _: String -> false },
        { _: MessageChatItemUiEntity -> false },
    )

    //返回
    var onBackListener: (() -> Unit)?=null
    //设置
    var onMoreListener: (() -> Unit)? = null

    /**
     * This and the other nullable listeners below start as null and are assigned by whoever owns
     * the screen's behavior.
     */
    var onConsultationInputBlockerClickListener: (() -> Unit)? = null

    var onTopAvatarAndNameClickListener: (() -> Unit)? = null
    var onEndConsultationClickListener: (() -> Unit)? = null
    var onInquiryRecordClickListener: (() -> Unit)? = null

    var onQuotePreviewCloseClickListener: (() -> Unit)? = null

    /**
     * Receives the text the user sends.
     */
    var onSendTextListener: ((String) -> Unit)? = null

    var onVoiceCallClickListener: (() -> Unit)? = null

    var onCancelVoiceListener: (() -> Unit)? = null

    /** Starts recording; the result tells the voice button whether recording began. */
    var onStartVoiceListener: (() -> Boolean)? = null

    var onStopVoiceListener: (() -> Unit)? = null

    var onAtCharListener: (() -> Unit)? = null

    var onSwitchPetClickListener: (() -> Unit)? = null

    /** (isCamera) -> the picked image's uri (null/blank = nothing picked); see CoreChatList4InputAreaFragment.handleSelectImage. */
    var onSelectSingleImageListener: (suspend (Boolean) -> String?)? = null

    /**
     * Receives the chosen image path plus two integers, which are passed through as given.
     */
    var onSendImagePathListener: ((String, Int, Int) -> Unit)? = null

    /**
     * A suspending callback that returns the chosen file as a String, which the caller can then
     * hand to onSendFilePathListener.
     */
    var onSelectFileListener: (suspend () -> String)? = null

    var onSendFilePathListener: ((String) -> Unit)? = null

    /**
     * The listener is given a completion function, and it reports a Boolean result of the
     * load-earlier request by calling that function.
     */
    var onLoadMoreEarlierListener: (((Boolean) -> Unit) -> Unit)? = null
}
