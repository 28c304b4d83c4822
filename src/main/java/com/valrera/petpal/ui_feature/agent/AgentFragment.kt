/*
 * Drives the agent chat screen: it inflates the layout binding, pads the root for system bars and
 * the keyboard, builds the chat list and the input box, then starts one coroutine per ViewModel
 * flow to mirror state onto views. Most taps are forwarded to nullable listeners on the
 * activity-scoped AgentUIViewModel, so an unset listener makes the tap do nothing. Chat rows reach
 * the adapter by two paths that share isStreamingInProgress and lastChatListSize. chatListStatus
 * changes resubmit the whole list with older messages made non-interactive, and stream events
 * resubmit a plain snapshot. The order in onViewCreated matters because collectors use the adapter
 * and the binding.
 */
package com.valrera.petpal.ui_feature.agent

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentAgentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.valrera.petpal.core.entity.agent.ChatType
import unnamed.AgentImagePicker
import unnamed.AgentImageUploadCoroutine
import unnamed.AgentUiUpdater
import unnamed.ChatMessageAdapter
import unnamed.PdfUploadAddItem
import unnamed.PdfUploadItem
import unnamed.PdfUploadListItem
import unnamed.PhotoUploadAdapter

/**
 * Both ViewModels come from activityViewModels, so they belong to the hosting activity. They are
 * shared with its other fragments and keep their state after this fragment's view is destroyed.
 */
@AndroidEntryPoint
class AgentFragment : Hilt_AgentFragment() {

    var TAG = "AgentFragment"

    private val systemStateViewModel: SystemStateViewModel by activityViewModels()
    val agentUIViewModel: AgentUIViewModel by activityViewModels()

    /**
     * While true and the list size is unchanged, collectChatListStatus returns before submitting.
     * It is cleared on an empty list, on the first message, when the last message reports
     * isFinishStreamText, or when the size changes.
     */
    var isStreamingInProgress: Boolean = false

    /**
     * Size seen at the previous chatListStatus emission. A value of 0 means there was no chat yet,
     * and the next non-empty list then clears the streaming flag.
     */
    var lastChatListSize: Int = 0

    /**
     * Assigned in onCreateView. Every collector and click handler reads it, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: FragmentAgentBinding

    /**
     * Assigned in initChatRecyclerView, which runs from setupUI before setupObservers, so the chat
     * collectors always find it initialized.
     */
    lateinit var agentChatAdapter: ChatMessageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentAgentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must come first: collectChatListStatus, collectStreamUpdateEvent and
        // collectPageType all touch agentChatAdapter, which only exists after
        // initChatRecyclerView.
        setupUI()
        setupObservers()
        setupClickListeners()
        // Data is requested last, so that the collectors started above are already running when
        // the ViewModel begins to change its flows.
        initData()
    }

    private fun setupSafeArea() {
        // Launched in the view lifecycle scope, so these collectors are cancelled when the view is
        // destroyed and never write to a binding of a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectTopbarHeight() }
            launch { collectBottomPadding() }
        }
    }

    private fun setupUI() {
        setupSafeArea()
        initChatRecyclerView()
        initBottomEditView()
    }

    private fun setupObservers() {
        // Each collect suspends for as long as its flow lives, so every collector needs its own
        // child launch; run one after another in a single coroutine, only the first would ever
        // collect.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectChatListStatus() }
            launch { collectStreamUpdateEvent() }
            launch { collectScrollToPosition() }
            launch { collectAgentSend() }
            launch { collectAgentStop() }
            launch { collectEdit() }
            launch { collectVoice() }
            launch { collectPageType() }
            launch { collectChatStartTopBgAlpha() }
            launch { collectRequestEditTextFocus() }
            launch { collectEditAgent() }
            launch { collectFinishRefresh() }
            launch { collectRefreshEnabled() }
            launch { collectMoreHistoryVisible() }
            launch { collectSelectDepartment() }
            launch { collectSelectSymptom() }
            launch { collectSelectMedicalRecord() }
            launch { collectNutritionCustom() }
            launch { collectMedicationAdvicePhoto() }
            launch { collectInquiryRealPeople() }
            launch { collectSwitchPetVisible() }
            launch { collectBottomBgVisible() }
            launch { collectMedicalRecordImages() }
            launch { collectMedicalRecordPdfs() }
            launch { collectMedicalRecordBottomAreaVisibility() }
        }
    }

    suspend fun collectAgentSend() {
        agentUIViewModel.isAgentSend.collect { isSend -> binding.ivAgentSend.isVisible = isSend }
    }

    suspend fun collectAgentStop() {
        agentUIViewModel.isAgentStop.collect { isStop -> binding.ivAgentStop.isVisible = isStop }
    }

    suspend fun collectBottomBgVisible() {
        agentUIViewModel.isBottomBgVisible.collect { visible -> binding.ivBottomBg.isVisible = visible }
    }

    suspend fun collectBottomPadding() {
        // combine emits only after both flows have produced a value, and then on every change of
        // either. The padding is the larger value, not the sum: with a bar of 48 and a keyboard of
        // 0 it is 48, and with a keyboard of 800 it is 800.
        combine(systemStateViewModel.bottombarHeight, systemStateViewModel.softKeyboardHeight) { bottombarHeight, softKeyboardHeight ->
            maxOf(bottombarHeight, softKeyboardHeight)
        }.collect { padding ->
            binding.root.updatePadding(bottom = padding)
            // The scroll runs after every padding change, so the newest message stays in view when
            // the keyboard opens or closes.
            safeScrollToBottom()
        }
    }

    /**
     * chatListStatus is a change counter over agentUIViewModel.chatList (the decompiled collector:
     * unnamed.AgentUiUpdater mode 4). While an answer streams and the list size is unchanged, the
     * stream events update the rows and the full submit is skipped.
     */
    suspend fun collectChatListStatus() {
        agentUIViewModel.chatListStatus.collect {
            val thisChatList = agentUIViewModel.chatList
            val currentSize = thisChatList.size
            if (thisChatList.isEmpty()) {
                isStreamingInProgress = false
                lastChatListSize = 0
                // An empty chat clears the adapter and resets both tracking fields, so the next
                // first message starts with streaming off.
                agentChatAdapter.submitList(emptyList())
                return@collect
            }
            // The first message of a new chat resets the streaming state.
            if (lastChatListSize == 0) {
                isStreamingInProgress = false
            }
            if (thisChatList.lastOrNull()?.isFinishStreamText == true) {
                isStreamingInProgress = false
            }
            // A structural change (not pure streaming) is always synced in full.
            if (isStreamingInProgress && currentSize != lastChatListSize) {
                isStreamingInProgress = false
            }
            // The size is stored before the early return, so the next emission always compares
            // against the latest list.
            lastChatListSize = currentSize
            if (isStreamingInProgress) return@collect

            // A single REPORT_CARD message anywhere in the list hides the edit box, the voice
            // view, the bottom tips and the bottom background. Otherwise the input area is
            // restored from voice mode: with isVoice true the voice view is shown and the edit box
            // hidden, and the reverse when it is false.
            if (thisChatList.any { chat -> chat.chatType == ChatType.REPORT_CARD }) {
                agentUIViewModel.setEditVisible(false)
                agentUIViewModel.setVoiceVisible(false)
                agentUIViewModel.setBottomTipsVisible(false)
                agentUIViewModel.setBottomBgVisible(false)
            } else {
                val isVoice = agentUIViewModel.isVoice.value
                agentUIViewModel.setVoiceVisible(isVoice)
                agentUIViewModel.setEditVisible(!isVoice)
                agentUIViewModel.setBottomTipsVisible(true)
                agentUIViewModel.setBottomBgVisible(true)
            }
            // Only the newest message keeps its interactive items.
            val items = if (thisChatList.size > 1) disableHistoricalInteractiveItems(thisChatList) else thisChatList
            // toList hands the adapter a separate list, not the object the caller passed in.
            agentChatAdapter.submitList(items.toList())
        }
    }

    suspend fun collectChatStartTopBgAlpha() {
        agentUIViewModel.chatStartTopBgAlpha.collect { alpha -> binding.ivAgentChatStartTopBg.alpha = alpha }
    }

    suspend fun collectEdit() {
        agentUIViewModel.isEdit.collect { isEdit -> binding.editText.isVisible = isEdit }
    }

    suspend fun collectEditAgent() {
        // (AgentUiUpdater mode 7) second is the text inserted into the input (insertEditAgentText);
        // it is set only when it differs, keeping the cursor within the new length.
        agentUIViewModel.editAgent.collect { (_, currentText) ->
            if (binding.editText.text?.toString() != currentText) {
                val cursorPos = binding.editText.selectionStart
                binding.editText.setText(currentText)
                // coerceIn keeps the old cursor inside the new text: a cursor at 10 with a new
                // text of length 4 lands at 4.
                binding.editText.setSelection(cursorPos.coerceIn(0, currentText.length))
            }
            if (currentText.isNotEmpty()) {
                // An empty emission leads to no reset, so clearing the inserted value does not
                // trigger another call to setEditAgentText.
                agentUIViewModel.setEditAgentText("")
            }
        }
    }

    suspend fun collectFinishRefresh() {
        // The emitted value is ignored; every emission ends the pull-to-refresh animation.
        agentUIViewModel.isFinishRefresh.collect { binding.refreshLayout.finishRefresh() }
    }

    suspend fun collectInquiryRealPeople() {
        agentUIViewModel.isInquiryRealPeople.collect { visible -> binding.clInquiryRealPeople.isVisible = visible }
    }

    suspend fun collectMedicalRecordBottomAreaVisibility() {
        combine(
            agentUIViewModel.isBottomTips,
            agentUIViewModel.medicalRecordImageUploadItems,
            agentUIViewModel.medicalRecordPdfUploadItems
        ) { bottomTips, images, pdfs ->
            bottomTips && images.isEmpty() && pdfs.isEmpty()
        }.collect { visible -> binding.llBottomTips.isVisible = visible }
    }

    suspend fun collectMedicalRecordImages() {
        agentUIViewModel.medicalRecordImageUploadItems.collect { list ->
            // (AgentUiUpdater mode 11) at most 9 photos, progress clamped to 0..100, then the add
            // tile while there is room.
            val validatedList = list.take(9).map { item ->
                item.copy(uploadProgress = item.uploadProgress.coerceIn(0, 100))
            }
            binding.photoUploadList.adapter.submitList(buildList {
                addAll(validatedList)
                if (validatedList.size < 9) add(PhotoUploadAdapter.addItemEntity)
            })
            // Visibility follows the incoming list, not the submitted one. With no photos the add
            // tile is still submitted, but the whole list stays hidden.
            binding.photoUploadList.isVisible = list.isNotEmpty()
        }
    }

    suspend fun collectMedicalRecordPdfs() {
        agentUIViewModel.medicalRecordPdfUploadItems.collect { list ->
            // (AgentUiUpdater mode 12) one PDF at most; the add tile while none is there.
            val validatedList = list.take(1).map { item ->
                item.copy(uploadProgress = item.uploadProgress.coerceIn(0, 100))
            }
            binding.pdfUploadList.adapter.submitList(buildList<PdfUploadListItem> {
                // Each PDF entity is wrapped in PdfUploadItem so that it shares the
                // PdfUploadListItem type with the add tile.
                addAll(validatedList.map { PdfUploadItem(it) })
                if (validatedList.isEmpty()) add(PdfUploadAddItem)
            })
            // As with photos, an empty list hides the view even though the add tile was submitted.
            binding.pdfUploadList.isVisible = list.isNotEmpty()
        }
    }

    suspend fun collectMedicationAdvicePhoto() {
        agentUIViewModel.isMedicationAdvicePhoto.collect { visible -> binding.llMedicationAdvicePhoto.isVisible = visible }
    }

    suspend fun collectMoreHistoryVisible() {
        agentUIViewModel.isMoreHistoryVisible.collect { visible -> binding.ivMoreHistoryTrack37.isVisible = visible }
    }

    suspend fun collectNutritionCustom() {
        agentUIViewModel.isNutritionCustom.collect { visible -> binding.llNutritionCustom.isVisible = visible }
    }

    suspend fun collectPageType() {
        // Any page type change rebinds every chat item and shows that page's entries (AgentUiUpdater mode 16).
        agentUIViewModel.pageType.collect { agentChatAdapter.notifyDataSetChanged(); AgentUiUpdater(this, 16).emit(it) }
    }

    suspend fun collectRefreshEnabled() {
        // Each emitted Boolean switches pull-to-refresh on or off on the refresh layout.
        agentUIViewModel.isRefresh.collect { binding.refreshLayout.setEnableRefresh(it) }
    }

    suspend fun collectRequestEditTextFocus() {
        // Every emission focuses the edit box, moves the cursor to the end and asks for the soft
        // keyboard, whatever value was emitted.
        agentUIViewModel.requestEditTextFocus.collect { showKeyboard(binding.editText) }
    }

    suspend fun collectScrollToPosition() {
        // Only the second part of the pair is used, and it is passed to the RecyclerView without
        // any range check.
        agentUIViewModel.scrollToPosition.collect { (_, position) -> binding.rvChat.scrollToPosition(position) }
    }

    suspend fun collectSelectDepartment() {
        agentUIViewModel.isSelectDepartment.collect { visible -> binding.llSelectDepartmentTrack304.isVisible = visible }
    }

    suspend fun collectSelectMedicalRecord() {
        agentUIViewModel.isSelectMedicalRecord.collect { visible -> binding.llSelectMedicalRecord.isVisible = visible }
    }

    suspend fun collectSelectSymptom() {
        agentUIViewModel.isSelectSymptom.collect { visible -> binding.llSelectSymptomTrack305.isVisible = visible }
    }

    suspend fun collectStreamUpdateEvent() {
        agentUIViewModel.streamUpdateEvent.collect {
            // The adapter holds a snapshot of the list, so the replaced entry is submitted in a new one
            agentChatAdapter.submitList(agentUIViewModel.chatList.toList())
            // Scrolls after every stream chunk, so the growing answer stays at the bottom of the
            // screen.
            safeScrollToBottom()
        }
    }

    suspend fun collectSwitchPetVisible() {
        agentUIViewModel.isSwitchPetVisible.collect { visible -> binding.llSwitchPetTrack306.isVisible = visible }
    }

    suspend fun collectTopbarHeight() {
        // The top view is handed to systemStateViewModel; this method does not collect anything
        // itself.
        systemStateViewModel.setListener4ViewHeightTop(binding.top)
    }

    suspend fun collectVoice() {
        // In voice mode the voice view is shown; the edit box is switched separately through
        // isEdit.
        agentUIViewModel.isVoice.collect { isVoice -> binding.bottomSound.isVisible = isVoice }
    }

    fun safeScrollToBottom() {
        // post runs the scroll later on the view's message queue, and the item count is read at
        // that time, not when this method is called.
        binding.rvChat.post {
            val itemCount = agentChatAdapter.itemCount
            // With an empty adapter no scroll is made, which avoids asking for position -1.
            if (itemCount > 0) {
                binding.rvChat.scrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * Initial invoke for ViewModel to prepare the data.
     */
    private fun initData() {
        // The start message is requested first, then the history. An empty externalSessionId loads
        // the continued chat; any other value loads that session's data. Unset listeners are
        // skipped.
        agentUIViewModel.onAddStartTextMessageListener?.invoke()
        if (agentUIViewModel.externalSessionId.isEmpty()) {
            agentUIViewModel.onRequestContinueChatDataListener?.invoke()
        } else {
            agentUIViewModel.onRequestExternalSessionIdChatDataListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickDebounce { invokeBackClick(it) }
        binding.ivMoreHistoryTrack37.setClickDebounce { invokeStartMoreHistory(it) }
        // The refresh and upload lists take function references whose parameter types must match
        // the listener types those views expect.
        binding.refreshLayout.setOnRefreshListener(::invokeHistoryDetailRefresh)
        binding.photoUploadList.setOnAddClickListener(::invokeAddMedicalRecordImage)
        binding.photoUploadList.setOnImageClickListener(::invokePreviewImageClick)
        binding.photoUploadList.setOnDeleteClickListener(::invokeDeleteImageClick)
        binding.photoUploadList.setOnRetryClickListener(::invokeRetryImageClick)
        binding.pdfUploadList.setOnAddClickListener(::invokeAddMedicalRecordPdf)
        binding.pdfUploadList.setOnPreviewClickListener(::invokePreviewPdfClick)
        binding.pdfUploadList.setOnDeleteClickListener(::invokeDeletePdfClick)
        binding.pdfUploadList.setOnRetryClickListener(::invokeRetryPdfClick)

        binding.ivAgentSend.setClickDebounce { invokeSendEditClick(it) }
        binding.ivAgentStop.setClickDebounce { invokeStopAgentClick(it) }
        binding.ivSwitchVoice.setClickDebounce { invokeSwitchVoiceClick(it) }

        binding.bottomSound.apply {
            onSwitchEditListener = ::invokeSwitchEditClick
            // The voice view is given the upload check, so it receives false (with a toast) while
            // a medical-record image or PDF is still uploading.
            onVoiceChangeListener = ::ensureMedicalRecordFilesUploaded
            onRecordStartListener = ::invokeStartVoiceClick
            onRecordFinishListener = ::invokeStopVoiceClick
            onRecordCancelListener = ::invokeCancelVoiceClick
        }
        binding.llSelectDepartmentTrack304.setClickDebounce { invokeDepartmentClick(it) }
        binding.llSelectSymptomTrack305.setClickDebounce { invokeSymptomClick(it) }
        binding.llSelectMedicalRecord.setClickDebounce { invokeUploadMedicalRecordFromBottomClick(it) }
        binding.llNutritionCustom.setClickDebounce { invokeNutritionCustomClick(it) }
        binding.llMedicationAdvicePhoto.setClickDebounce { invokeMedicationAdvicePhotoClick(it) }
        binding.llSwitchPetTrack306.setClickDebounce { invokeSwitchPetClick(it) }
        binding.clInquiryRealPeople.setClickDebounce { invokeInquiryRealPeopleClick(it) }
    }

    private fun hideKeyboard(view: View) {
        // Flags 0 hides the keyboard with no extra conditions; if the system service is null,
        // nothing happens.
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun invokeBackClick(view: View) {
        agentUIViewModel.onBackListener?.invoke(view)
    }

    fun invokeStartMoreHistory(view: View) {
        agentUIViewModel.onStartMoreHistoryListener?.invoke(view)
    }

    private fun invokeHistoryDetailRefresh(layout: RefreshLayout) {
        agentUIViewModel.onHistoryDetailRefreshListener?.invoke()
    }

    fun showKeyboard(text: EditText) {
        text.requestFocus()
        // Places the cursor after the last character, so typing continues at the end of existing
        // text.
        text.setSelection(text.text.length)
        text.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Check if medical record files (images and PDFs) are uploaded.
     */
    fun ensureMedicalRecordFilesUploaded(): Boolean {
        // Images are checked before PDFs, so when both are pending only the image toast appears.
        // Each toast asks the user to wait until that upload has finished.
        return when {
            !agentUIViewModel.areMedicalRecordImagesUploaded() -> {
                toast("请等待图片上传完成", requireContext())
                false
            }

            !agentUIViewModel.areMedicalRecordPdfsUploaded() -> {
                toast("请等待PDF上传完成", requireContext())
                false
            }

            else -> true
        }
    }

    fun invokeStopAgentClick(view: View) {
        agentUIViewModel.onStopAgentInputListener?.invoke()
    }

    fun invokeSwitchVoiceClick(view: View) {
        agentUIViewModel.onSwitchVoiceListener?.invoke()
    }

    fun invokeSwitchEditClick() {
        agentUIViewModel.onSwitchEditListener?.invoke()
    }

    fun invokeStartVoiceClick() {
        // The bottom tips are hidden while recording and shown again on both finish and cancel, so
        // any way out of recording restores them.
        agentUIViewModel.setBottomTipsVisible(false)
        agentUIViewModel.onStartVoiceListener?.invoke()
    }

    fun invokeStopVoiceClick() {
        agentUIViewModel.setBottomTipsVisible(true)
        agentUIViewModel.onStopVoiceListener?.invoke()
    }

    fun invokeCancelVoiceClick() {
        agentUIViewModel.setBottomTipsVisible(true)
        agentUIViewModel.onCancelVoiceListener?.invoke()
    }

    fun invokeDepartmentClick(view: View) {
        // Bottom shortcuts act only while isAgentSend is true, the same flag that shows the send
        // icon; otherwise the tap is ignored. Comparing with true also treats a null value as
        // false.
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onDepartmentListener?.invoke(view)
        }
    }

    fun invokeSymptomClick(view: View) {
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onSymptomListener?.invoke(view)
        }
    }

    /**
     * Handles the click event of the "Upload Medical Record" button.
     */
    fun invokeUploadMedicalRecordFromBottomClick(view: View) {
        // Same isAgentSend guard as the other bottom shortcuts.
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onUploadMedicalRecordFromBottomListener?.invoke()
        }
    }

    fun invokeNutritionCustomClick(view: View) {
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onNutritionCustomListener?.invoke(view)
        }
    }

    fun invokeMedicationAdvicePhotoClick(view: View) {
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onMedicationAdvicePhotoListener?.invoke(view)
        }
    }

    fun invokeSwitchPetClick(view: View) {
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onSwitchPetListener?.invoke(view)
        }
    }

    fun invokeInquiryRealPeopleClick(view: View) {
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onInquiryRealPeopleListener?.invoke(view)
        }
    }


    /**
     * Medical-record upload actions below pass only the entity id to the ViewModel; the tapped
     * entity object itself is not forwarded.
     */
    fun invokeAddMedicalRecordImage() {
        agentUIViewModel.onAddMedicalRecordImageListener?.invoke()
    }

    fun invokePreviewImageClick(entity: PhotoUploadItemUIEntity) {
        agentUIViewModel.onPreviewMedicalRecordImageListener?.invoke(entity.id)
    }

    fun invokeDeleteImageClick(entity: PhotoUploadItemUIEntity) {
        agentUIViewModel.onDeleteMedicalRecordImageListener?.invoke(entity.id)
    }

    fun invokeRetryImageClick(entity: PhotoUploadItemUIEntity) {
        agentUIViewModel.onRetryMedicalRecordImageListener?.invoke(entity.id)
    }

    fun invokeAddMedicalRecordPdf() {
        agentUIViewModel.onAddMedicalRecordPdfListener?.invoke()
    }

    fun invokePreviewPdfClick(entity: PdfUploadItemUIEntity) {
        agentUIViewModel.onPreviewMedicalRecordPdfListener?.invoke(entity.id)
    }

    fun invokeDeletePdfClick(entity: PdfUploadItemUIEntity) {
        agentUIViewModel.onDeleteMedicalRecordPdfListener?.invoke(entity.id)
    }

    fun invokeRetryPdfClick(entity: PdfUploadItemUIEntity) {
        agentUIViewModel.onRetryMedicalRecordPdfListener?.invoke(entity.id)
    }

    private fun invokeUploadFileLaunch(fileType: Int, bizType: Int, petId: Int) {
        // The upload runs in the view lifecycle scope and receives that coroutine's scope, so it
        // is cancelled if the view is destroyed mid-pick or mid-upload.
        viewLifecycleOwner.lifecycleScope.launch {
            // Question image: pick (with permission) for this question, then upload into its cell
            // (unnamed.AgentImageUploadCoroutine, the original launch body).
            AgentImageUploadCoroutine(this@AgentFragment, fileType, bizType, petId).invoke(this)
        }
    }

    fun invokeSendEditClick(view: View) {
        // Pending uploads stop the send before the text is read, so the typed text stays in the
        // box.
        if (!ensureMedicalRecordFilesUploaded()) return

        // Trimmed first, so "  hi " is checked as "hi" and whitespace-only input as an empty
        // string.
        val text = binding.editText.text.toString().trim()
        if (agentUIViewModel.canSendEditMessage(text)) {
            // The box is cleared before the listener runs, so the listener gets the text as a
            // parameter and never reads it from the view.
            binding.editText.setText("")
            binding.editText.clearFocus()
            hideKeyboard(binding.editText)
            agentUIViewModel.onSendEditInputListener?.invoke(text)
        } else {
            // A rejected message keeps its text; only focus and the keyboard are dropped.
            binding.editText.clearFocus()
            hideKeyboard(binding.editText)
        }
    }

    private fun initBottomEditView() {
        binding.editText.addTextChangedListener { editable ->
            binding.ivAgentSend.isSelected = !editable.isNullOrBlank()
        }
    }

    private fun initChatRecyclerView() {
        // The 31 callbacks are passed by position, so their order must match the adapter
        // constructor. Swapping two lambdas of the same type still compiles but routes taps to the
        // wrong handler.
        agentChatAdapter = ChatMessageAdapter(
            { index -> invokeVoiceListener(index) },
            { index -> invokeCopyListener(index) },
            { index, view -> invokeDislikeListener(index, view) },
            { index, view -> invokeLikeListener(index, view) },
            ::invokeRefreshListener,
            ::invokeErrorRefreshListener,
            { a, b, c -> invokeOptionListener(a, b, c) },
            { a, b, c -> invokeUploadFileLaunch(a, b, c) },
            { a, b, c -> invokeUploadVideoListener(a, b, c) },
            { index, view -> invokeCardListener(index, view) },
            { index -> invokeImageListener(index) },
            { index -> invokeVideoListener(index) },
            { items, index -> invokeMedicalRecordImageListener(items, index) },
            { pdfUrl -> invokeMedicalRecordPdfListener(pdfUrl) },
            { index -> invokeUserVoiceListener(index) },
            { param1, param2 -> invokePetBodyPartListener(param1, param2) },
            { a, b, c -> invokeFormImageListener(a, b, c) },
            { a, b -> invokeFormImageLaunch(a, b) },
            { a, b, c -> invokeFormDeletePhotoListener(a, b, c) },
            { a, b, c -> invokeFormInputTextChangedListener(a, b, c) },
            { param1, param2 -> invokeFormSkipListener(param1, param2) },
            { param1, param2, param3 -> invokeFormSubmitListener(param1, param2, param3) },
            { a, b -> invokeFormSelectListener(a, b) },
            { a, b, c, d -> invokeAppointOptionListener(a, b, c, d) },
            { a, b, c, d -> invokeAppointMismatchListener(a, b, c, d) },
            { a, b, c, d, e -> invokeAppointAnchorListener(a, b, c, d, e) },
            { a, b, c -> invokeAppointScanMoreListener(a, b, c) },
            { petId -> invokeSwitchPetFromFileListener(petId) },
            { invokeAddPetFromFileListener() },
            { invokeUploadFromPetCardListener() },
            { a, b -> invokeQuestionPhotoGuideListener(a, b) }
        )

        binding.rvChat.apply {
            adapter = agentChatAdapter
            layoutManager = LinearLayoutManager(context)
            // With no item animator, the frequent resubmits while an answer streams change rows
            // without per-item animation.
            itemAnimator = null

        }
        setupChatScrollForTopBg()
    }

    private fun setupChatScrollForTopBg() {
        // 50dp converted to pixels. At a density of 3 this is 150px, so a scroll offset of 75
        // gives an alpha of 0.5, and 150 or more gives 1.
        val threshold = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
        )
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val topOffset = recyclerView.computeVerticalScrollOffset()
                val alpha = (topOffset / threshold).coerceIn(0f, 1f)
                // collectChatStartTopBgAlpha writes the same view, so whichever update runs last
                // sets the visible alpha.
                binding.ivAgentChatStartTopBg.alpha = alpha
            }
        })
    }

    /**
     * Returns new copies and leaves the input list unchanged. Every item except the last loses
     * interactivity: its question options get clickable false, and the item itself gets clickable
     * false if it carries fromSubmitDTO, a nutrition plan list or a medication plan list.
     */
    fun disableHistoricalInteractiveItems(list: List<ChatUIEntity>): List<ChatUIEntity> {
        val sanitized = mutableListOf<ChatUIEntity>()

        list.forEachIndexed { index, original ->
            val mutated = if (index == list.lastIndex) {
                original
            } else {
                var updated = original
                val question = original.chatQuestionOption
                // Only non-empty questions are rewritten; items without questions keep their
                // question option object as it is.
                if (question != null && !question.questions.isNullOrEmpty()) {
                    updated = updated.copy(
                        chatQuestionOption = question.copy(
                            questions = question.questions?.map { q ->
                                q.copy(
                                    options = q.options.map { option ->
                                        option.copy(clickable = false)
                                    }
                                )
                            } ?: emptyList()
                        )
                    )
                }
                // The three checks below only set clickable to false, so it does not matter which
                // of them match, or how many.
                if (original.fromSubmitDTO != null) {
                    updated = updated.copy(clickable = false)
                }
                if (!original.nutritionPlanList.isNullOrEmpty()) {
                    updated = updated.copy(clickable = false)
                }
                if (!original.medicationPlanList.isNullOrEmpty()) {
                    updated = updated.copy(clickable = false)
                }
                updated
            }
            sanitized += mutated
        }

        return sanitized
    }

    fun invokeVoiceListener(index: Int) {
        agentUIViewModel.onVoiceListener?.invoke(index)
    }

    private fun invokeDislikeListener(index: Int, view: View) {
        agentUIViewModel.onDislikeListener?.invoke(index, view)
    }

    private fun invokeLikeListener(index: Int, view: View) {
        agentUIViewModel.onLikeListener?.invoke(index, view)
    }

    fun invokeCopyListener(index: Int) {
        agentUIViewModel.onCopyListener?.invoke(index)
    }

    fun invokeRefreshListener(index: Int) {
        agentUIViewModel.onRefreshListener?.invoke(index)
    }

    fun invokeErrorRefreshListener(index: Int) {
        agentUIViewModel.onErrorRefreshListener?.invoke(index)
    }

    fun invokeImageListener(index: Int) {
        agentUIViewModel.onImageListener?.invoke(index)
    }

    fun invokeVideoListener(index: Int) {
        agentUIViewModel.onVideoListener?.invoke(index)
    }

    private fun invokeMedicalRecordImageListener(items: List<String>, selectedIndex: Int) {
        agentUIViewModel.onMedicalRecordImageListener?.invoke(items, selectedIndex)
    }

    fun invokeMedicalRecordPdfListener(pdfUrl: String) {
        agentUIViewModel.onMedicalRecordPdfListener?.invoke(pdfUrl)
    }

    fun invokeUserVoiceListener(index: Int) {
        agentUIViewModel.onUserVoiceListener?.invoke(index)
    }

    private fun invokePetBodyPartListener(petId: String, bodyPart: String) {
        agentUIViewModel.onPetBodyPartListener?.invoke(petId, bodyPart)
    }

    private fun invokeFormImageLaunch(fileType: Int, bizType: Int) {
        // Like the card upload, the picker is tied to the view lifecycle scope and is cancelled
        // when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            // Form image uploads pass 0 for petId, unlike card uploads, which forward the petId
            // from the adapter.
            // Form photo: pick, then add it to the form's photo list (unnamed.AgentImagePicker).
            AgentImagePicker(this@AgentFragment, fileType, bizType).invoke(this)
        }
    }

    private fun invokeFormDeletePhotoListener(item: Int, position: Int, id: Int) {
        agentUIViewModel.onFormDeletePhotoListener?.invoke(item, position, id)
    }

    private fun invokeFormInputTextChangedListener(item: Int, position: Int, newText: String) {
        agentUIViewModel.onFormInputTextChangedListener?.invoke(item, position, newText)
    }

    private fun invokeFormSkipListener(item: Int, id: String) {
        agentUIViewModel.onFormSkipListener?.invoke(item, id)
    }

    private fun invokeFormSubmitListener(item: Int, selections: String, id: String) {
        agentUIViewModel.onFormSubmitListener?.invoke(item, selections, id)
    }

    private fun invokeFormSelectListener(item: Int, subItem: Int) {
        agentUIViewModel.onFormSelectListener?.invoke(item, subItem)
    }

    private fun invokeAppointOptionListener(msgId: Int, subOptionId: Int, cardId: Int, petId: String) {
        agentUIViewModel.onAppointOptionListener?.invoke(msgId, subOptionId, cardId, petId)
    }

    private fun invokeAppointMismatchListener(msgId: Int, subOptionId: Int, cardId: Int, content: String) {
        agentUIViewModel.onAppointOptionMisMatchListener?.invoke(msgId, subOptionId, cardId, content)
    }

    private fun invokeAppointAnchorListener(msgId: Int, subOptionId: Int, cardId: Int, response: String, oss: String) {
        agentUIViewModel.onAppointAnchorListener?.invoke(msgId, subOptionId, cardId, response, oss)
    }

    private fun invokeAppointScanMoreListener(msgId: Int, cardId: Int, bizExpandJson: String) {
        agentUIViewModel.onAppointScanMoreListener?.invoke(msgId, cardId, bizExpandJson)
    }

    private fun invokeCardListener(index: Int, view: View) {
        agentUIViewModel.onCardListener?.invoke(index, view)
    }

    private fun invokeUploadVideoListener(fileType: Int, bizType: Int, msgId: Int) {
        agentUIViewModel.onUploadVideoListener?.invoke(fileType, bizType, msgId)
    }

    private fun invokeOptionListener(cardId: Int, cardViewId: Int, subId: Int) {
        agentUIViewModel.onOptionListener?.invoke(cardId, cardViewId, subId)
    }

    /**
     * The pet-file actions forward the chosen pet id or nothing; unlike the upload below, they are
     * not gated by isAgentSend.
     */
    fun invokeSwitchPetFromFileListener(petId: String) {
        agentUIViewModel.onSwitchPetFromFileListener?.invoke(petId)
    }

    fun invokeAddPetFromFileListener() {
        agentUIViewModel.onAddPetFromFileListener?.invoke()
    }

    fun invokeUploadFromPetCardListener() {
        // Same isAgentSend guard as the bottom upload shortcut, so an upload from a pet card is
        // ignored while that flag is false.
        if (agentUIViewModel.isAgentSend.value == true) {
            agentUIViewModel.onUploadMedicalRecordFromPetCardListener?.invoke()
        }
    }

    private fun invokeQuestionPhotoGuideListener(msgId: Int, bizExpandJson: String) {
        agentUIViewModel.onQuestionPhotoGuideListener?.invoke(msgId, bizExpandJson)
    }

    private fun invokeFormImageListener(imageList: Int, subItemPosition: Int, cardId: Int) {
        agentUIViewModel.onFormImageListener?.invoke(imageList, subItemPosition, cardId)
    }

}
