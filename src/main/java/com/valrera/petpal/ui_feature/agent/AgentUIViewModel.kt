/*
 * Keeps the state of an agent chat screen: a plain mutable list of chat entries, StateFlows that
 * drive input, refresh and shortcut-button visibility, draft lists for medical record images and
 * PDFs, and nullable callbacks that a host installs to handle clicks. The chat list is not a flow.
 * Most list changes bump the chatListStatus counter so observers re-read the list. Streaming text
 * instead replaces only the last entry and sends a StreamChatUpdateEvent that carries its index.
 * Form entries in the list are immutable copies, so every form edit rebuilds the component list,
 * the DTO and the chat entry, then writes them back by position. Saved form selections are stored
 * per pet through the repository using currentPetId, so that id must be set before those calls.
 */
package com.valrera.petpal.ui_feature.agent

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.agent.IAgentFormSelectionRepository
import com.valrera.petpal.core.entity.agent.ChatFromPhotoUIEntity
import com.valrera.petpal.core.entity.agent.ChatFromSubmitDTOUIEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.FromSubmitComponentUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.agent.TextPetFileUIEntity
import com.valrera.petpal.core.entity.file.PickedFile
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PdfUploadStatus
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PhotoUploadStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MedicalRecordImageSource
import unnamed.StreamChatUpdateEvent
import java.util.ArrayDeque
import java.util.UUID
import kotlin.math.max

/**
 * The repository is the only constructor dependency, and only the form-selection methods use it;
 * each call passes currentPetId as the pet key.
 */
class AgentUIViewModel(
    internal val agentFormSelectionRepository: IAgentFormSelectionRepository
) : ViewModel() {
    private val TAG = "AgentUIViewModel"

    /** 当前页码 */
    var pageNo: Int = 1

    /** 每页大小 */
    var pageSize: Int = 10

    /** 继续会话的sessionId */
    var continueSessionId: String = ""

    /** 继续会话的petId */
    var continuePetId: String = ""

    /** 外部会话ID */
    var externalSessionId: String = ""

    /** 页面类型 */
    private val _pageType = MutableStateFlow(PageType.COMMON)
    val pageType: StateFlow<PageType> = _pageType

    /** 更多历史记录按钮控制 */
    private val _isMoreHistoryVisible = MutableStateFlow(true)
    val isMoreHistoryVisible: StateFlow<Boolean> = _isMoreHistoryVisible

    /** 切换宠物按钮控制 */
    private val _isSwitchPetVisible = MutableStateFlow(true)
    val isSwitchPetVisible: StateFlow<Boolean> = _isSwitchPetVisible

    /** 当前宠物ID */
    var currentPetId: String = ""

    /** 输入框是否可以输入的状态流 */
    private val _isEditInput = MutableStateFlow(true)
    val isEditInput: StateFlow<Boolean> = _isEditInput

    /** AgentUI停止状态 */
    private val _isAgentStop = MutableStateFlow(false)
    val isAgentStop: StateFlow<Boolean> = _isAgentStop

    /** Agent发送消息状态 */
    private val _isAgentSend = MutableStateFlow(true)
    val isAgentSend: StateFlow<Boolean> = _isAgentSend

    /** 聊天列表 */
    private val _chatList = mutableListOf<ChatUIEntity>()
    /**
     * Returns the backing MutableList itself, not a copy, so anything written through it changes
     * the list without bumping chatListStatus and without telling observers.
     */
    val chatList get() = _chatList

    /** 聊天列表状态 */
    private val _chatListStatus = MutableStateFlow(0)
    /**
     * A change counter, not an entry count. MutableStateFlow drops a value equal to the current
     * one, so each list change adds one to force a new emission; collectors then re-read chatList.
     */
    val chatListStatus: StateFlow<Int> = _chatListStatus

    /** 聊天列表替换/追加事件 */
    private val _streamUpdateEvent = MutableSharedFlow<StreamChatUpdateEvent>(replay = 0, extraBufferCapacity = 64)
    /**
     * Has no replay, so a collector that subscribes late misses earlier stream updates. The
     * 64-slot extra buffer lets tryEmit succeed while collectors lag. With no collectors at all,
     * tryEmit succeeds and the event is simply dropped.
     */
    val streamUpdateEvent: SharedFlow<StreamChatUpdateEvent> = _streamUpdateEvent

    /** 记录是否已经发送过初始压力建议对应的视频 */
    var hasSentInitialStressVideo: Boolean = false

    /** 编辑的智能体信息 */
    private val _editAgent: MutableStateFlow<Pair<String, String>> = MutableStateFlow(Pair("", ""))
    /**
     * first is written by setEditAgentText and second by insertEditAgentText; each update keeps
     * the other half unchanged.
     */
    val editAgent: StateFlow<Pair<String, String>> = _editAgent

    /** 编辑框是否需要请求焦点 */
    private val _requestEditTextFocus = MutableStateFlow(0)
    /**
     * A counter bumped by setRequestEditTextFocus, so two requests in a row still give two
     * distinct values and both emit.
     */
    val requestEditTextFocus: StateFlow<Int> = _requestEditTextFocus

    /** 编辑框是否允许编辑 */
    private val _isEdit = MutableStateFlow(true)
    val isEdit: StateFlow<Boolean> = _isEdit

    /** 语音按钮是否可见 */
    private val _isVoice = MutableStateFlow(false)
    val isVoice: StateFlow<Boolean> = _isVoice

    /** 底部tips是否展示 */
    private val _isBottomTips = MutableStateFlow(true)
    val isBottomTips: StateFlow<Boolean> = _isBottomTips

    /** 病历相片列表 */
    private val _medicalRecordImageUploadItems = MutableStateFlow<List<PhotoUploadItemUIEntity>>(emptyList())
    val medicalRecordImageUploadItems: StateFlow<List<PhotoUploadItemUIEntity>> = _medicalRecordImageUploadItems

    /** 病历PDF列表 */
    private val _medicalRecordPdfUploadItems = MutableStateFlow<List<PdfUploadItemUIEntity>>(emptyList())
    val medicalRecordPdfUploadItems: StateFlow<List<PdfUploadItemUIEntity>> = _medicalRecordPdfUploadItems

    /** 记录最近一次病历影像的来源 */
    private var _medicalRecordImageSource: MedicalRecordImageSource? = null
    /**
     * This is a plain field, not a flow, so changes are not pushed to observers. It becomes null
     * whenever the image draft becomes empty through replace, remove or clear.
     */
    val medicalRecordImageSource: MedicalRecordImageSource? get() = _medicalRecordImageSource

    /** 底部白色背景是否展示 */
    private val _isBottomBgVisible = MutableStateFlow(true)
    val isBottomBgVisible: StateFlow<Boolean> = _isBottomBgVisible

    /** 刷新状态 */
    private val _isRefresh = MutableStateFlow(false)
    val isRefresh: StateFlow<Boolean> = _isRefresh

    /** 刷新完成状态 */
    private val _isFinishRefresh = MutableStateFlow(false)
    val isFinishRefresh: StateFlow<Boolean> = _isFinishRefresh

    /** 是否已经选择过科室或症状 */
    private val _hasSelectedDepartmentOrSymptom = MutableStateFlow(false)
    val hasSelectedDepartmentOrSymptom: StateFlow<Boolean> = _hasSelectedDepartmentOrSymptom

    /** 滚动到指定位置事件 使用Pair(序列号, 位置)确保每次都是新值 */
    private val _scrollToPosition = MutableStateFlow(Pair(0, -1))
    /**
     * first is a sequence number and second is the position; the rising sequence keeps the pair
     * unequal between requests.
     */
    val scrollToPosition: StateFlow<Pair<Int, Int>> = _scrollToPosition

    /** 科室既往史按钮是否可见 */
    private val _isSelectDepartment = MutableStateFlow(false)
    val isSelectDepartment: StateFlow<Boolean> = _isSelectDepartment

    /** 症状既往史按钮是否可见 */
    private val _isSelectSymptom = MutableStateFlow(false)
    val isSelectSymptom: StateFlow<Boolean> = _isSelectSymptom

    /** 病历上传按钮是否可见 */
    private val _isSelectMedicalRecord = MutableStateFlow(false)
    val isSelectMedicalRecord: StateFlow<Boolean> = _isSelectMedicalRecord

    /** 营养定制请求按钮是否可见 */
    private val _isNutritionCustom = MutableStateFlow(false)
    val isNutritionCustom: StateFlow<Boolean> = _isNutritionCustom

    /** 用药建议拍照按钮是否可见 */
    private val _isMedicationAdvicePhoto = MutableStateFlow(false)
    val isMedicationAdvicePhoto: StateFlow<Boolean> = _isMedicationAdvicePhoto

    /** 问诊真人按钮是否可见 */
    private val _isInquiryRealPeople = MutableStateFlow(false)
    val isInquiryRealPeople: StateFlow<Boolean> = _isInquiryRealPeople

    /** chat_start 顶部 bg_chat 分层透明度，1 为完全显示，0 为完全隐藏 */
    private val _chatStartTopBgAlpha = MutableStateFlow(1f)
    val chatStartTopBgAlpha: StateFlow<Float> = _chatStartTopBgAlpha

    /**
     * Callbacks for the host to install. This class only stores them and calls none of them, so a
     * null one just means no handler is set.
     */
    var onCancelVoiceListener: (() -> Unit)? = null

    var onSwitchVoiceListener: (() -> Unit)? = null

    var onStartVoiceListener: (() -> Unit)? = null
    var onStopVoiceListener: (() -> Unit)? = null // 停止语音
    var onStopAgentInputListener: (() -> Unit)? = null // 停止AgentUI输入
    var onAddStartTextMessageListener: (() -> Unit)? = null // 前面添加开始文本消息
    var onBackListener: ((View) -> Unit)? = null // 返回键
    var onAddPetFromFileListener: (() -> Unit)? = null
    var onSwitchPetFromFileListener: ((String) -> Unit)? = null
    var onSwitchPetListener: ((View) -> Unit)? = null //切换宠物
    var onUploadMedicalRecordFromPetCardListener: (() -> Unit)? = null
    var onUploadMedicalRecordFromBottomListener: (() -> Unit)? = null
    var onAddMedicalRecordImageListener: (() -> Unit)? = null
    var onAddMedicalRecordPdfListener: (() -> Unit)? = null
    var onRetryMedicalRecordImageListener: ((String) -> Unit)? = null
    var onDeleteMedicalRecordImageListener: ((String) -> Unit)? = null
    var onPreviewMedicalRecordImageListener: ((String) -> Unit)? = null
    var onMedicalRecordImageListener: ((List<String>, Int) -> Unit)? = null
    var onVoiceListener: ((Int) -> Unit)? = null
    var onRequestContinueChatDataListener: (() -> Unit)? = null
    var onRequestExternalSessionIdChatDataListener: (() -> Unit)? = null
    var onSymptomListener: ((View) -> Unit)? = null
    var onDepartmentListener: ((View) -> Unit)? = null
    var onSendEditInputListener: ((String) -> Unit)? = null // 编辑框发送消息
    var onCardListener: ((Int, View) -> Unit)? = null // 卡片点击
    var onPetBodyPartListener: ((String, String) -> Unit)? = null // 宠物身体部位点击
    var onQuestionPhotoGuideListener: ((Int, String) -> Unit)? = null // 问诊拍图页教程点击
    var onOpenQuestionImagePickerListener: (suspend (Int) -> String?)? = null // 请求权限后打开问诊图片选择器
    var onOptionListener: ((Int, Int, Int) -> Unit)? = null // 选项点击
    var onMedicalRecordPdfListener: ((String) -> Unit)? = null // 选择病历PDF
    var onPreviewMedicalRecordPdfListener: ((String) -> Unit)? = null
    var onRetryMedicalRecordPdfListener: ((String) -> Unit)? = null
    var onDeleteMedicalRecordPdfListener: ((String) -> Unit)? = null
    var onNutritionCustomListener: ((View) -> Unit)? = null // 营养定制请求
    var onMedicationAdvicePhotoListener: ((View) -> Unit)? = null // 点击用药建议拍照按钮
    var onInquiryRealPeopleListener: ((View) -> Unit)? = null // 点击问诊真人按钮
    var onUserVoiceListener: ((Int) -> Unit)? = null // 点击用户语音气泡
    var onStartMoreHistoryListener: ((View) -> Unit)? = null // 开始更多历史记录
    var onRefreshListener: ((Int) -> Unit)? = null // 下拉刷新
    var onImageListener: ((Int) -> Unit)? = null
    var onVideoListener: ((Int) -> Unit)? = null
    var onUploadImageListener: ((Int, Int, Int, String) -> Unit)? = null
    var onUploadVideoListener: ((Int, Int, Int) -> Unit)? = null
    var onCopyListener: ((Int) -> Unit)? = null
    var onLikeListener: ((Int, View) -> Unit)? = null
    var onDislikeListener: ((Int, View) -> Unit)? = null
    var onErrorRefreshListener: ((Int) -> Unit)? = null
    var onSwitchEditListener: (() -> Unit)? = null // 切换编辑框显示和隐藏
    var onOpenImagePickerListener: (suspend () -> String?)? = null // 请求权限后打开图片选择器
    var onQuestionOptionVisibleListener: (() -> Unit)? = null //问诊页选项可见性
    var onHistoryDetailRefreshListener: (() -> Unit)? = null // 刷新历史对话详情
    // 科学就诊 - 申请信息表单回调
    var onFormSelectListener: ((Int, Int) -> Unit)? = null           // 按钮点击
    var onFormSkipListener: ((Int, String) -> Unit)? = null             // 跳过授权点击
    var onFormImageListener: ((Int, Int, Int) -> Unit)? = null          // 选择图片成功后上传
    var onFormAddPhotoListener: ((Int, Int, String) -> Unit)? = null          // 添加照片
    var onFormDeletePhotoListener: ((Int, Int, Int) -> Unit)? = null       // (petBodyPartIndex, fromIndex, photoIndex)
    var onFormInputTextChangedListener: ((Int, Int, String) -> Unit)? = null // (petBodyPartIndex, fromIndex, text)
    var onFormSubmitListener: ((Int, String, String) -> Unit)? = null // 提交表单

    /** 月度订阅跳转问诊弹窗点击事件 */
    var onAppointOptionListener: ((Int, Int, Int, String) -> Unit)? = null

    /** 月度订阅跳转问诊弹窗未选择宠物 */
    var onAppointOptionMisMatchListener: ((Int, Int, Int, String) -> Unit)? = null

    /** 月度订阅跳转问诊弹窗点击锚点 */
    var onAppointAnchorListener: ((Int, Int, Int, String, String) -> Unit)? = null

    /** 月度订阅跳转问诊弹窗点击查看更多 */
    var onAppointScanMoreListener: ((Int, Int, String) -> Unit)? = null


    fun setMoreHistoryVisible(visible: Boolean) {
        _isMoreHistoryVisible.value = visible
    }

    fun setSwitchPetVisible(visible: Boolean) {
        _isSwitchPetVisible.value = visible
    }

    fun setPageType(pageType: PageType) {
        _pageType.value = pageType
    }

    fun setEditInput(isEdit: Boolean) {
        _isEditInput.value = isEdit
    }

    fun setAgentStop(stop: Boolean) {
        _isAgentStop.value = stop
    }

    fun setAgentSend(send: Boolean) {
        _isAgentSend.value = send
    }

    fun setEditAgentText(editAgentText: String) {
        _editAgent.update { currentValue ->
            currentValue.copy(first = editAgentText)
        }
    }


    fun insertEditAgentText(editAgentText: String) {
        _editAgent.update { currentValue ->
            currentValue.copy(second = editAgentText)
        }
    }


    fun setRequestEditTextFocus() {
        // Adding one each time, for example 3 to 4, makes every request a new value even though
        // nothing else changes.
        _requestEditTextFocus.update { it + 1 }
    }

    /** 请求滚动到指定位置（序列号自增确保每次都是新值） */
    fun requestScrollToPosition(position: Int) {
        // Example: state (3, 5) and a new request for 5 gives (4, 5). The pair differs from the
        // old one, so the same position is scrolled to again.
        _scrollToPosition.update { currentValue ->
            Pair(currentValue.first + 1, position)
        }
    }

    fun setEditVisible(isEdit: Boolean) {
        _isEdit.value = isEdit
    }

    fun setVoiceVisible(isVoice: Boolean) {
        _isVoice.value = isVoice
    }

    fun setBottomTipsVisible(isBottomTips: Boolean) {
        _isBottomTips.value = isBottomTips
    }

    fun setBottomBgVisible(isBottomBgVisible: Boolean) {
        _isBottomBgVisible.value = isBottomBgVisible
    }

    fun setRefresh(isRefresh: Boolean) {
        _isRefresh.value = isRefresh
    }

    fun setFinishRefresh(isFinishRefresh: Boolean) {
        _isFinishRefresh.value = isFinishRefresh
    }

    fun setHasSelectedDepartmentOrSymptom(has: Boolean) {
        _hasSelectedDepartmentOrSymptom.value = has
    }

    fun setSelectDepartmentVisible(isSelect: Boolean) {
        _isSelectDepartment.value = isSelect
    }

    fun setSelectSymptomVisible(isSelect: Boolean) {
        _isSelectSymptom.value = isSelect
    }

    fun setSelectMedicalRecordVisible(isSelect: Boolean) {
        _isSelectMedicalRecord.value = isSelect
    }

    fun setNutritionCustomVisible(isSelect: Boolean) {
        _isNutritionCustom.value = isSelect
    }

    fun setMedicationAdvicePhotoVisible(isSelect: Boolean) {
        _isMedicationAdvicePhoto.value = isSelect
    }

    fun setInquiryRealPeopleVisible(isSelect: Boolean) {
        _isInquiryRealPeople.value = isSelect
    }

    /**
     * 设置 chat_start 顶部 bg_chat 动画透明度
     *
     * @param alpha 透明度，范围 0f~1f
     */
    fun setChatStartTopBgAlpha(alpha: Float) {
        // Clamped before storing, so 1.4f becomes 1f and -0.2f becomes 0f; observers never see a
        // value outside 0 to 1.
        _chatStartTopBgAlpha.value = alpha.coerceIn(0f, 1f)
    }

    /** 读取当前宠物保存的表单选择 */
    suspend fun getFormSelection(key: String): String? {
        // The lookup is keyed by whatever currentPetId holds at call time.
        return agentFormSelectionRepository.getFormSelection(currentPetId, key)
    }

    /** 读取保存的表单选择，仅当它在可选项中时返回 */
    suspend fun getMatchingFormSelection(key: String, options: List<String>): String? {
        val selection = getFormSelection(key)
        // Example: options ["A", "B"] with a saved "C" returns null, so a saved choice that is no
        // longer offered is ignored. The stored value itself is left in place.
        return if (selection != null && options.contains(selection)) selection else null
    }

    fun saveFormSelection(key: String, value: String) {
        // The write runs as a fire-and-forget coroutine in viewModelScope and is cancelled if the
        // view model is cleared. currentPetId is read when the coroutine body runs, and callers
        // get no result or error back.
        viewModelScope.launch {
            agentFormSelectionRepository.saveFormSelection(currentPetId, key, value)
        }
    }

    fun clearFormSelection(key: String) {
        viewModelScope.launch {
            agentFormSelectionRepository.clearFormSelection(currentPetId, key)
        }
    }

    fun clearAllFormSelections() {
        viewModelScope.launch {
            // Removes every saved selection for the current pet, not just one key.
            agentFormSelectionRepository.clearPetFormSelections(currentPetId)
        }
    }

    /**
     * 追加一条消息到末尾
     */
    fun addChat(chat: ChatUIEntity) {
        _chatList.add(chat)
        // The status bump tells observers to re-read the whole list.
        _chatListStatus.update { it + 1 }
    }


    /**
     * Inserts history after the leading TEXT_START, PET_FILE and PET_BODY entries. Example:
     * [TEXT_START, PET_FILE, A, B] gives insertIndex 2, so chats land before A. With [A,
     * TEXT_START] the index is 0. If every entry is one of those three types, chats are appended
     * at the end.
     */
    fun prependChats(chats: List<ChatUIEntity>?) {
        if (chats != null) {
            // 找到第一个消息历史记录的位置（TEXT_START、PET_FILE或PET_BODY之后）
            var insertIndex = _chatList.indexOfFirst { chatItem ->
                chatItem.chatType != ChatType.TEXT_START && 
                chatItem.chatType != ChatType.PET_FILE && 
                chatItem.chatType != ChatType.PET_BODY
            }
            
            // 如果没有找到历史消息（其他类型消息），则插入到最后
            if (insertIndex == -1) insertIndex = _chatList.size
            
            // addAll keeps chats in their given order at the insertion point.
            _chatList.addAll(insertIndex, chats)
        }
        // The counter is bumped even when chats is null, so observers refresh with no list change.
        _chatListStatus.update { it + 1 }
    }

    fun prependChat(chat: ChatUIEntity?) {
        if (chat != null) {
            // Unlike prependChats, this goes to absolute index 0, ahead of any start, pet-file or
            // pet-body entries.
            _chatList.add(0, chat)
        }
        _chatListStatus.update { it + 1 }
    }

    fun setChatList(chatList: List<ChatUIEntity>?) {
        _chatList.clear()
        // A null argument leaves the list empty. Entries are copied into the backing list, so the
        // caller's list object is not kept.
        _chatList.addAll(chatList?.toMutableList() ?: emptyList())
        _chatListStatus.update { it + 1 }
    }

    /**
     * 移除开始消息和宠物身体部位消息
     */
    fun clearStartAndPetBody() {
        // Comparing sizes before and after lets the method skip the status bump when nothing
        // matched.
        val oldSize = _chatList.size
        _chatList.removeAll { it.chatType == ChatType.TEXT_START || it.chatType == ChatType.PET_BODY }
        if (_chatList.size < oldSize) {
            _chatListStatus.update { it + 1 }
        }
    }

    /**
     * 更新最后一条消息
     */
    fun updateLastChat(chat: ChatUIEntity?) {
        // A non-null chat needs a non-empty list: on an empty list lastIndex is -1 and the indexed
        // set throws. A null chat changes nothing and does not bump the counter.
        val lastIndex = _chatList.lastIndex
        if (chat != null) {
            _chatList[lastIndex] = chat
            _chatListStatus.update { it + 1 }
        }
    }


    /**
     * 更新最后一条消息（阻止重组）
     */
    fun updateStreamChatWithEvent(chat: ChatUIEntity?) {
        // A null chat or an empty list is ignored.
        if (chat != null && _chatList.isNotEmpty()) {
            val lastIndex = _chatList.lastIndex

            // The last entry is replaced without bumping chatListStatus, so only collectors of
            // streamUpdateEvent learn about it, through the index in the event.
            _chatList[lastIndex] = chat

            // 直接发射一次性事件
            val event = StreamChatUpdateEvent(lastIndex, chat)
            // 缓冲区已满时改为在协程中挂起发送
            val sendSuccess = _streamUpdateEvent.tryEmit(event)
            // tryEmit returns false only when collectors exist and the buffer is full. The
            // coroutine then suspends on emit until there is room, so the event is not lost.
            if (!sendSuccess) {
                viewModelScope.launch {
                    _streamUpdateEvent.emit(StreamChatUpdateEvent(lastIndex, chat))
                }
            }

        }
    }


    /**
     * 清空聊天列表
     */
    fun clearChatList() {
        _chatList.clear()
        _chatListStatus.update { it + 1 }
    }

    /**
     * 开始流式聊天
     *
     * @param showDescription 是否是描述中
     */
    fun startStreamChat(showDescription: Boolean) {
        // 获取最后一条消息并更新为描述中状态
        if (_chatList.isNotEmpty()) {
            val lastIndex = _chatList.lastIndex
            val lastMsg = _chatList[lastIndex]
            // copy keeps every other field and changes only the description flag.
            val newMsg = lastMsg.copy(isDescription = showDescription)
            _chatList[lastIndex] = newMsg
            // 通知状态更新，触发adapter刷新
            _chatListStatus.update { it + 1 }
        }

    }

    /**
     * 完成流式聊天
     */
    fun completeStreamChat() {
        // 获取最后一条消息并更新为结束状态
        if (_chatList.isNotEmpty()) {
            val lastIndex = _chatList.lastIndex
            val lastMsg = _chatList[lastIndex]
            // Clears the description flag and marks the stream text as finished in one copy.
            val newMsg = lastMsg.copy(isDescription = false, isFinishStreamText = true)
            _chatList[lastIndex] = newMsg
            // 通知状态更新，触发adapter刷新
            _chatListStatus.update { it + 1 }
        }

    }

    fun finishStreamChat(
        isReceiving: Boolean,
    ) {
        // 获取最后一条消息并更新结束状态
        if (_chatList.isNotEmpty()) {
            val lastIndex = _chatList.lastIndex
            val lastMsg = _chatList[lastIndex]
            // isFinishStreamText takes isReceiving exactly as passed, and isDescription is left as
            // it was.
            val newMsg = lastMsg.copy(
                isFinishStreamText = isReceiving,
            )
            _chatList[lastIndex] = newMsg
            // 通知状态更新，触发adapter刷新
            _chatListStatus.update { it + 1 }
        }

    }

    /**
     * 更新指定索引的消息
     */
    fun updateChat(index: Int, chat: ChatUIEntity?) {
        if (chat != null) {
            // index must be within the list or the set throws; a null chat is a no-op with no
            // counter bump.
            _chatList[index] = chat
            _chatListStatus.update { it + 1 }
        }
    }

    fun getChatById(chatId: String): ChatUIEntity? {
        // A blank id returns null without a search, so entries with blank ids cannot be found by
        // id. With duplicate ids, the first match wins.
        if (chatId.isBlank()) {
            return null
        }
        return _chatList.firstOrNull { it.id == chatId }
    }

    fun updateChatById(chatId: String, chat: ChatUIEntity?) {
        if (chatId.isBlank() || chat == null) {
            return
        }
        // Only the first entry with this id is replaced. A blank id, a null chat or no match
        // leaves the list and the counter untouched.
        val targetIndex = _chatList.indexOfFirst { it.id == chatId }
        if (targetIndex == -1) {
            return
        }
        _chatList[targetIndex] = chat
        _chatListStatus.update { it + 1 }
    }

    /**
     * 获取指定索引的消息
     */
    fun getChat(index: Int): ChatUIEntity {
        // Throws if index is outside the list.
        return _chatList[index]
    }

    /**
     * 获取最后一条消息
     */
    fun getLastChat(): ChatUIEntity {
        // Throws NoSuchElementException on an empty list.
        return _chatList.last()
    }


    /**
     * 更新表单输入框值
     */
    fun updateFormInputValue(formPosition: Int, componentIndex: Int, text: String) {
        // An out-of-range formPosition, a missing DTO or an out-of-range componentIndex returns
        // silently.
        val fromSubmitChat = _chatList.getOrNull(formPosition) ?: return

        val mutableComponents = fromSubmitChat.fromSubmitDTO?.componentList
        val component = mutableComponents?.getOrNull(componentIndex)

        component?.let {
            val updatedComponent = it.copy(value = text)
            val mutableList = fromSubmitChat.fromSubmitDTO!!.componentList.toMutableList()
            mutableList[componentIndex] = updatedComponent
            val updatedChat = fromSubmitChat.copy(fromSubmitDTO = fromSubmitChat.fromSubmitDTO!!.copy(componentList = mutableList))
            // The entry is written straight into the list without bumping chatListStatus, so the
            // new text is stored but no redraw is signalled.
            _chatList[formPosition] = updatedChat
        }

    }

    /**
     * 更新表单选择值
     */
    fun updateFormSelectValue(formPosition: Int, componentIndex: Int, selectedValue: String) {
        val fromSubmitChat = _chatList.getOrNull(formPosition) ?: return
        val mutableComponents = fromSubmitChat.fromSubmitDTO?.componentList
        val component = mutableComponents?.getOrNull(componentIndex)

        component?.let {
            val updatedComponent = it.copy(value = selectedValue)
            val mutableList = fromSubmitChat.fromSubmitDTO!!.componentList.toMutableList()
            mutableList[componentIndex] = updatedComponent
            val updatedChat = fromSubmitChat.copy(fromSubmitDTO = fromSubmitChat.fromSubmitDTO!!.copy(componentList = mutableList))
            // Unlike updateFormInputValue, this goes through updateChat, so the counter is bumped
            // and observers redraw.
            updateChat(formPosition, updatedChat)
        }

    }

    /**
     * 添加表单照片（可选）
     */
    fun addFormPhoto(formPosition: Int, componentIndex: Int, photoUrl: String, id: String) {

        // getChat throws for an out-of-range formPosition, unlike the getOrNull lookups in the two
        // methods above. A missing DTO or component still returns quietly.
        val fromSubmitChat = getChat(formPosition)
        val mutableComponents = fromSubmitChat.fromSubmitDTO?.componentList ?: return
        val component = mutableComponents.getOrNull(componentIndex) ?: return

        // 获取当前照片列表
        val currentPhotos = component.photoList.toMutableList()

        // 添加新照片
        currentPhotos.add(ChatFromPhotoUIEntity(UUID.randomUUID().toString(), photoUrl, id, false))
        // 更新照片列表状态（使用带状态的照片列表）,更新添加按钮的数量限制
        updateFormPhotoListWithAddButton(currentPhotos, component.uploadMaxNum, component.name)

        // 更新逗号分隔的URL字符串
        val photoIds = currentPhotos.filter { !it.isAddPhoto }
            .map { it.imageUrl }
            .filter { it.isNotBlank() }
            .joinToString(",")

        // value is the comma-joined imageUrl of every non-add entry, skipping blank urls. Example:
        // urls "a", "" and "b" give "a,b". A photo still waiting for its url therefore adds
        // nothing yet.
        val updatedComponent = component.copy(value = photoIds, photoList = currentPhotos)
        val mutableList = fromSubmitChat.fromSubmitDTO!!.componentList.toMutableList()
        mutableList[componentIndex] = updatedComponent

        val updatedChat = fromSubmitChat.copy(fromSubmitDTO = fromSubmitChat.fromSubmitDTO!!.copy(componentList = mutableList))
        // updateChat bumps the counter so the photo grid redraws.
        updateChat(formPosition, updatedChat)

    }


    /**
     * 删除表单照片
     */
    fun deleteFormPhoto(formPosition: Int, componentIndex: Int, photoIndex: Int) {

        val fromSubmitChat = getChat(formPosition)
        val mutableComponents = fromSubmitChat.fromSubmitDTO?.componentList ?: return
        val component = mutableComponents.getOrNull(componentIndex) ?: return

        // 获取当前照片列表
        val currentPhotos = component.photoList.toMutableList()

        // 删除照片
        if (photoIndex < currentPhotos.size) {
            // photoIndex counts positions in the stored list, including any add-button entry. An
            // index at or past the end is ignored, but a negative one makes removeAt throw.
            // Removing the add entry is undone by the rebuild below.
            currentPhotos.removeAt(photoIndex)
        }
        // 更新照片列表状态（使用带状态的照片列表）,更新添加按钮的数量限制
        updateFormPhotoListWithAddButton(currentPhotos, component.uploadMaxNum, component.name)
        // 更新逗号分隔的URL字符串
        val photoIds = currentPhotos.filter { !it.isAddPhoto }
            .map { it.imageUrl }
            .filter { it.isNotBlank() }
            .joinToString(",")

        val updatedComponent = component.copy(value = photoIds, photoList = currentPhotos)
        val mutableList = fromSubmitChat.fromSubmitDTO!!.componentList.toMutableList()
        mutableList[componentIndex] = updatedComponent
        val updatedChat = fromSubmitChat.copy(fromSubmitDTO = fromSubmitChat.fromSubmitDTO!!.copy(componentList = mutableList))
        updateChat(formPosition, updatedChat)

    }

    /**
     * 更新表单照片的图片URL
     */
    fun updateFormPhotoUrl(formPosition: Int, componentIndex: Int, photoIndex: Int, imageUrl: String) {

        val fromSubmitChat = getChat(formPosition)
        val mutableComponents = fromSubmitChat.fromSubmitDTO?.componentList ?: return
        val component = mutableComponents.getOrNull(componentIndex) ?: return

        // 获取当前照片列表
        val currentPhotos = component.photoList.toMutableList()

        // 设置指定索引照片的URL
        val photoToUpdate = currentPhotos.getOrNull(photoIndex)
        if (photoToUpdate != null) {
            // Only the url of this photo changes. The add-button entry is not rebuilt here, since
            // the count of real photos stays the same.
            currentPhotos[photoIndex] = photoToUpdate.copy(imageUrl = imageUrl)
            // 更新逗号分隔的URL字符串
            val photoIds = currentPhotos.filter { !it.isAddPhoto }
                .map { it.imageUrl }
                .filter { it.isNotBlank() }
                .joinToString(",")

            val updatedComponent = component.copy(value = photoIds, photoList = currentPhotos)
            val mutableList = fromSubmitChat.fromSubmitDTO!!.componentList.toMutableList()
            mutableList[componentIndex] = updatedComponent
            val updatedChat = fromSubmitChat.copy(fromSubmitDTO = fromSubmitChat.fromSubmitDTO!!.copy(componentList = mutableList))
            updateChat(formPosition, updatedChat)
        }

    }

    /**
     * 更新表单照片列表状态（确保添加按钮始终在最后）
     */
    private fun updateFormPhotoListWithAddButton(currentPhotos: MutableList<ChatFromPhotoUIEntity>,
                                                 uploadMaxNum: Int,
                                                 name: String?) {

        // 如果uploadMaxNum不大于0，设置为9
        val maxNum = if (uploadMaxNum <= 0) 9 else uploadMaxNum

        // 移除添加按钮（如果存在）
        currentPhotos.removeAll { it.isAddPhoto }

        // Works on currentPhotos in place. Any add entries are first stripped, so at most one add
        // entry remains and it is last. A limit of zero or less counts as 9. Example with limit 3:
        // two photos get an add entry appended, but three photos get none. An empty list gets one
        // add entry whose id is name plus "_add".
        if (currentPhotos.isEmpty()) {
            // 照片列表为空，显示添加按钮
            currentPhotos.add(
                ChatFromPhotoUIEntity(
                    id = "${name}_add", isAddPhoto = true
                )
            )
        } else if (currentPhotos.size < maxNum) {
            // 照片列表不为空且未达上限，检查最后一个是否为添加按钮
            if (!currentPhotos.last().isAddPhoto) {
                // Beyond the empty case, the add entry gets a random UUID id.
                currentPhotos.add(ChatFromPhotoUIEntity(id = UUID.randomUUID().toString(), isAddPhoto = true))
            }
        }

    }

    /** 替换病历影像列表，按本地路径复用已有的上传项 */
    fun replaceMedicalRecordImages(
        newImageUrls: List<String>,
        source: MedicalRecordImageSource
    ) {
        // Existing items are grouped by localPath into queues, so each old item is reused at most
        // once. Example: old items A and B at path p, new paths [p, p, p] give A, B, then one new
        // UPLOADING item.
        val existingItemsByPath = _medicalRecordImageUploadItems.value.groupBy { it.localPath }
            .mapValues { (_, items) -> ArrayDeque(items) }
        // Only the first 9 paths are kept. New paths start as UPLOADING with progress 0 and an
        // empty imageUrl, and reused items keep their upload state.
        val newItems = newImageUrls.take(9).map { localPath ->
            existingItemsByPath[localPath]?.pollFirst() ?: PhotoUploadItemUIEntity(
                id = UUID.randomUUID().toString(),
                localPath = localPath,
                imageUrl = "",
                uploadStatus = PhotoUploadStatus.UPLOADING,
                uploadProgress = 0
            )
        }
        _medicalRecordImageUploadItems.value = newItems
        // The source is recorded only when the draft is non-empty, so an empty replace clears it.
        _medicalRecordImageSource = if (newItems.isEmpty()) null else source
    }

    private fun createMedicalRecordPdfUploadItem(file: PickedFile): PdfUploadItemUIEntity {
        return PdfUploadItemUIEntity(UUID.randomUUID().toString(), file)
    }

    fun replaceMedicalRecordPdfs(
        pdfs: List<PickedFile>
    ): List<PdfUploadItemUIEntity> {
        // Only the first file is kept, replacing any earlier PDF draft. The returned items are the
        // new entries, each with a fresh UUID id.
        val items = pdfs.take(1).map { file ->
            createMedicalRecordPdfUploadItem(file)
        }
        _medicalRecordPdfUploadItems.value = items
        return items
    }

    fun appendMedicalRecordPdfs(pdfs: List<PickedFile>): List<PdfUploadItemUIEntity> {
        // At most one PDF is allowed. Example: with 0 items remain is 1, so one file is added;
        // with 1 item remain is 0.
        val remain = max(0, 1 - _medicalRecordPdfUploadItems.value.size)
        val addItems = pdfs.take(remain).map(::createMedicalRecordPdfUploadItem)
        // When nothing fits, the state is not touched and an empty list is returned.
        if (addItems.isEmpty()) {
            return emptyList()
        }
        _medicalRecordPdfUploadItems.update { oldItems ->
            oldItems + addItems
        }
        return addItems
    }



    fun removeMedicalRecordPdf(pdfId: String) {
        // If no id matched, the existing list instance is kept.
        _medicalRecordPdfUploadItems.update { oldItems ->
            oldItems.filterNot { item ->
                item.id == pdfId
            }.takeIf { newItems -> newItems.size != oldItems.size } ?: oldItems
        }
    }


    /** 删除单张病历影像 */
    fun removeMedicalRecordImage(imagePath: String) {
        // imagePath is matched against each item's id, not its localPath.
        val newItems = _medicalRecordImageUploadItems.value.filterNot { item ->
            item.id == imagePath
        }
        _medicalRecordImageUploadItems.value = newItems
        if (newItems.isEmpty()) {
            // The source is cleared only once the last image is gone.
            _medicalRecordImageSource = null
        }
    }


    /** 清空病历影像 */
    fun clearMedicalRecordImages() {
        _medicalRecordImageUploadItems.value = emptyList()
        _medicalRecordImageSource = null
    }

    /** 清空病历PDF */
    fun clearMedicalRecordPdfs() {
        _medicalRecordPdfUploadItems.value = emptyList()
    }

    /** 获取当前病历影像的本地路径列表 */
    fun obtainMedicalRecordImageLocalPaths(): List<String> {
        return _medicalRecordImageUploadItems.value.map { it.localPath }
    }

    fun obtainUploadedMedicalRecordImageUrls(): List<String> {
        // Blank urls are skipped, so only items that already have a server url are returned.
        return _medicalRecordImageUploadItems.value.mapNotNull { item ->
            item.imageUrl.takeIf { url -> url.isNotBlank() }
        }
    }

    fun hasMedicalRecordImages(): Boolean {
        return _medicalRecordImageUploadItems.value.isNotEmpty()
    }

    fun hasMedicalRecordPdfs(): Boolean {
        return _medicalRecordPdfUploadItems.value.isNotEmpty()
    }

    fun hasMedicalRecordDraft(): Boolean {
        return hasMedicalRecordImages() || hasMedicalRecordPdfs()
    }

    fun canSendEditMessage(text: String): Boolean {
        // Sending is allowed with blank text as long as an image or PDF draft exists.
        return text.isNotBlank() || hasMedicalRecordDraft()
    }

    fun areMedicalRecordImagesUploaded(): Boolean {
        val imageItems = _medicalRecordImageUploadItems.value
        // An empty draft counts as uploaded. Otherwise every item must be UPLOADED and hold a
        // non-blank url, so an UPLOADED item with a blank url still blocks.
        return imageItems.isEmpty() || imageItems.all { item ->
            item.uploadStatus == PhotoUploadStatus.UPLOADED && item.imageUrl.isNotBlank()
        }
    }

    fun areMedicalRecordPdfsUploaded(): Boolean {
        val pdfItems = _medicalRecordPdfUploadItems.value
        return pdfItems.isEmpty() || pdfItems.all { item ->
            item.uploadStatus == PdfUploadStatus.UPLOADED && item.fileUrl.isNotBlank()
        }
    }

    fun areMedicalRecordFilesUploaded(): Boolean {
        return areMedicalRecordImagesUploaded() && areMedicalRecordPdfsUploaded()
    }

    fun updateMedicalRecordImageUploadState(
        imageId: String,
        status: PhotoUploadStatus,
        progress: Int,
        imageUrl: String? = null
    ) {
        // UPLOADED always forces 100. Other statuses are clamped, so 140 becomes 100 and -5
        // becomes 0. A null imageUrl keeps the item's current url.
        val safeProgress = if (status == PhotoUploadStatus.UPLOADED) 100 else progress.coerceIn(0, 100)
        _medicalRecordImageUploadItems.update { oldItems ->
            val targetIndex = oldItems.indexOfFirst { item ->
                item.id == imageId
            }
            if (targetIndex < 0) {
                // An unknown id leaves the list unchanged.
                return@update oldItems
            }
            val targetItem = oldItems[targetIndex]
            val finalImageUrl = imageUrl ?: targetItem.imageUrl
            if (
                targetItem.imageUrl == finalImageUrl &&
                targetItem.uploadStatus == status &&
                targetItem.uploadProgress == safeProgress
            ) {
                // When url, status and progress already match, the old list is returned and
                // nothing is emitted.
                return@update oldItems
            }
            // A changed copy replaces only the first item with this id; the list is copied so the
            // StateFlow receives a new value.
            val newItems = oldItems.toMutableList()
            newItems[targetIndex] = targetItem.copy(
                imageUrl = finalImageUrl,
                uploadStatus = status,
                uploadProgress = safeProgress
            )
            newItems
        }
    }

    fun updateMedicalRecordPdfUploadState(
        pdfId: String,
        status: PdfUploadStatus,
        progress: Int,
        fileUrl: String? = null
    ) {
        val safeProgress = if (status == PdfUploadStatus.UPLOADED) 100 else progress.coerceIn(0, 100)
        _medicalRecordPdfUploadItems.update { oldItems ->
            var hasChanged = false
            // Unlike the image version, this maps every item, so each item sharing pdfId is
            // updated, not just the first.
            val newItems = oldItems.map { item ->
                if (item.id != pdfId) {
                    return@map item
                }
                val finalFileUrl = fileUrl ?: item.fileUrl
                if (
                    item.fileUrl == finalFileUrl &&
                    item.uploadStatus == status &&
                    item.uploadProgress == safeProgress
                ) {
                    return@map item
                }
                hasChanged = true
                item.copy(
                    fileUrl = finalFileUrl,
                    uploadStatus = status,
                    uploadProgress = safeProgress
                )
            }
            // hasChanged stays false when no item matched or nothing differed, so the old list
            // instance is kept.
            if (hasChanged) {
                newItems
            } else {
                oldItems
            }
        }
    }

    fun updatePetFileCount(petNum: Int) {
        // A count of zero or less is ignored.
        if (petNum <= 0) return

        var hasUpdate = false
        // Every PET_FILE entry whose count differs is rewritten. Setting by index inside the loop
        // keeps the list size the same.
        _chatList.forEachIndexed { index, chat ->
            val currentPetFile = chat.textPetFileUIEntity
            if (chat.chatType == ChatType.PET_FILE && currentPetFile != null && currentPetFile.petNum != petNum) {
                _chatList[index] = chat.copy(textPetFileUIEntity = currentPetFile.copy(petNum = petNum))
                hasUpdate = true
            }
        }

        // The counter is bumped once, and only if at least one entry changed.
        if (hasUpdate) {
            _chatListStatus.update { it + 1 }
        }
    }


    fun updatePetFileByChatId(
        chatId: String,
        action: TextPetFileUIEntity.() -> TextPetFileUIEntity
    ) {
        // Only an entry that is both PET_FILE and has this id qualifies; the first such entry is
        // used.
        val index = _chatList.indexOfFirst { it.chatType == ChatType.PET_FILE && it.id == chatId }
        if (index == -1) return

        val currentChat = _chatList[index]
        // An entry without pet-file data is left alone and no bump happens.
        val currentPetFile = currentChat.textPetFileUIEntity ?: return
        // action works on the current value and returns a replacement, which is wrapped in a
        // copied chat entry.
        _chatList[index] = currentChat.copy(textPetFileUIEntity = currentPetFile.action())
        _chatListStatus.update { it + 1 }
    }

}
