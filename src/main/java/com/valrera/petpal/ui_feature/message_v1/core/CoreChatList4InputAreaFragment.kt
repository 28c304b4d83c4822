/*
 * Builds the chat screen's input area on top of the consultation-input layer: text field, emoji
 * panel, add panel, voice bar and bottom tips. onViewCreated wires each part, starts flows from
 * coreChatListUiViewModel and emojiPanelViewModel that drive visibility, then leaves both panels
 * hidden with the keyboard closed. Opening the add or emoji panel hides the other one, and the
 * keyboard opening hides both. User actions are forwarded to optional listener lambdas held by the
 * view model, and most visibility changes end with a scroll of the message list to its last item.
 */
package com.valrera.petpal.ui_feature.message_v1.core

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.emoji.EmojiItemEntity
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.showSoftKeyboard
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.EmojiPanelAdapter
import unnamed.RecordStartListener
import unnamed.VoiceActionListener
import com.valrera.petpal.core.entity.emoji.EmojiPanelEvent
import unnamed.sendSelectedFilePath

open class CoreChatList4InputAreaFragment : CoreChatList3ConsultationInputFragment() {

    private var emojiPanelAdapter: EmojiPanelAdapter? = null
    /**
     * Set once the first non-empty emoji list has been preloaded, so later state emissions skip
     * the Glide preload.
     */
    private var hasPreloadedEmojiIcons = false
    var scrollToBottomJob: Job? = null

    /**
     * Holds the last positive soft-keyboard height; a zero height (keyboard closed) never
     * overwrites it, so it keeps the size of the last open keyboard.
     */
    var lastKeyboardHeight = 0

    /**
     * When the keyboard opens, the soft panel area is shown and the emoji and add panels are
     * hidden, so only one input surface is at the bottom; updatePanelVisibility gets false because
     * no custom panel is showing.
     */
    override fun onKeyboardJustOpened() {
        super.onKeyboardJustOpened()
        binding.softPanel.isVisible = true
        binding.emojiPanel.isVisible = false
        binding.chatPanel.isVisible = false
        updatePanelVisibility(false)
    }

    /**
     * Every part is wired before the panels are forced hidden and the keyboard is closed, so the
     * screen always opens with only the input bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChatPanel()
        setupEmojiPanel()
        setupVoiceRecordInteractions()
        setupBottomTips()
        setupConsultationInputMask()
        setupObserver()
        binding.emojiPanel.isVisible = false
        binding.chatPanel.isVisible = false
        updatePanelVisibility(false)
        closeKeyboard()
    }

    /**
     * Replaces the inherited observer with one that only tracks keyboard height, collected on the
     * fragment's lifecycleScope.
     */
    override fun setupSystemStateObserver() {
        val systemStateViewModel = systemStateViewModel
        lifecycleScope.launch {
            systemStateViewModel.softKeyboardHeight.collect { height ->
                if (height > 0) lastKeyboardHeight = height
            }
        }
    }

    /**
     * Bottom tips visibility follows isBottomTipsVisible for the view's lifetime; both buttons do
     * nothing when their view-model listener is null.
     */
    open fun setupBottomTips() {
        val viewModel = coreChatListUiViewModel

        // 显示逻辑：从 ViewModel 的 StateFlow 实时收集
        viewLifecycleOwner.lifecycleScope.launch {
            collectBottomTipsVisibility()
        }

        binding.llSwitchPet.setClickDebounce {
            viewModel.onSwitchPetClickListener?.invoke()
        }
        binding.inquiryRecordButton.setClickDebounce {
            viewModel.onInquiryRecordClickListener?.invoke()
        }
    }

    /**
     * Static entry points that fire the same listeners as the bottom-tips buttons; the view
     * argument is not used.
     */
    companion object {
        /** The bottom tips' switch-pet button (ChatListViewDispatcher action 5): its listener, as its own click does. */
        @JvmStatic
        fun onSwitchPetClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onSwitchPetClickListener?.invoke()
        }

        /** The bottom tips' inquiry-record button (ChatListViewDispatcher default): its listener, as its own click does. */
        @JvmStatic
        fun onInquiryRecordClick(viewModel: CoreChatListUiViewModel, view: View) {
            viewModel.onInquiryRecordClickListener?.invoke()
        }
    }

    /**
     * Each collector gets its own child coroutine because collect suspends until its flow ends, so
     * collecting them in sequence would stop at the first one.
     */
    fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectSwitchPetVisibility() }
            launch { collectFileButtonVisibility() }
            launch { collectVoiceButtonVisibility() }
            launch { collectTalkEnabledAndMessage() }
        }
    }

    suspend fun collectBottomTipsVisibility() {
        coreChatListUiViewModel.isBottomTipsVisible.collect { visible ->
            binding.llBottomTips.isVisible = visible
        }
    }

    suspend fun collectSwitchPetVisibility() {
        coreChatListUiViewModel.isSwitchPetVisible.collect { visible ->
            binding.llSwitchPet.isVisible = visible
        }
    }

    suspend fun collectFileButtonVisibility() {
        coreChatListUiViewModel.isFileButtonVisible.collect { visible ->
            binding.chatPanel.setFileButtonVisible(visible)
        }
    }

    suspend fun collectVoiceButtonVisibility() {
        coreChatListUiViewModel.isVoiceButtonVisible.collect { visible ->
            binding.ivSwitchVoice.isVisible = visible
        }
    }

    suspend fun collectTalkEnabledAndMessage() {
        val viewModel = coreChatListUiViewModel
        // Recomputes the input area whenever any of the three flows emits, once each has emitted.
        // A blocked consultation input forces talkEnabled to false, e.g. (true, "x", true) renders
        // as (false, "x"); otherwise talkEnabled passes through unchanged, including null, which
        // inputArea ignores.
        combine(
            viewModel.isTalkEnabled,
            viewModel.bottomMessage,
            viewModel.isConsultationInputBlocked
        ) { talkEnabled, message, inputBlocked ->
            Triple(talkEnabled, message, inputBlocked)
        }.collect { (talkEnabled, message, inputBlocked) ->
            inputArea(if (inputBlocked == true) false else talkEnabled, message)
        }
    }

    private fun setupChatPanel() {
        // Toggles the add panel. If it is already shown, focus goes back to the text field and the
        // keyboard opens; otherwise the add panel is shown and the emoji panel is hidden. Both
        // paths scroll to the bottom.
        binding.ivChatAdd.setClickDebounce {
            if (binding.chatPanel.isVisible) {
                binding.editText.requestFocus()
                binding.editText.showSoftKeyboard()
                binding.softPanel.isVisible = true
            } else {
                binding.chatPanel.isVisible = true
                binding.emojiPanel.isVisible = false
                updatePanelVisibility(true)
            }
            lifecycleScope.launch { smoothScrollToBottom() }
        }
        // 输入框获得焦点或被点击时，让消息列表回到底部
        val onEditorActivated = {
            lifecycleScope.launch { smoothScrollToBottom() }
        }
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onEditorActivated()
        }
        binding.editText.setClickDebounce { onEditorActivated() }
        // The keyboard action key sends the text; returning false for empty text leaves the action
        // unconsumed.
        binding.editText.setOnEditorActionListener { _, _, _ -> sendInputText() }
        val viewModel = coreChatListUiViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // The add panel's talk state follows isTalkEnabled, with null treated as disabled.
            viewModel.isTalkEnabled.collect { enabled ->
                binding.chatPanel.setTalkEnabled(enabled == true)
            }
        }
        binding.chatPanel.setOnAlbumClickListener { handleSelectImage(false) }
        binding.chatPanel.setOnCameraClickListener { handleSelectImage(true) }
        binding.chatPanel.setOnFileClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Picks a file through the host's onSelectFileListener and sends a non-blank
                // path through onSendFilePathListener (unnamed/CoreChatListCoroutine).
                viewModel.sendSelectedFilePath()
            }
        }
        binding.chatPanel.setOnVoiceClickListener {
            viewModel.onVoiceCallClickListener?.invoke()
        }
    }

    /**
     * Album/camera button (the body of the decompiled unnamed/ChatImageSelectLambda): the host's
     * onSelectSingleImageListener(isCamera) gives the picked image's uri; a non-blank one is sent
     * through onSendImagePathListener with its size (0 x 0 when the size cannot be read).
     */
    open fun handleSelectImage(isCamera: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            val path = coreChatListUiViewModel.onSelectSingleImageListener?.invoke(isCamera).orEmpty()
            // A missing listener and a blank result both stop here, so nothing is sent.
            if (path.isBlank()) return@launch
            val info = ImageFastFunc.obtainImageInfoFromUri(requireContext(), Uri.parse(path))
            coreChatListUiViewModel.onSendImagePathListener?.invoke(path, info?.width ?: 0, info?.height ?: 0)
        }
    }

    private fun setupEmojiPanel() {
        // RecyclerView
        binding.rvEmoji.layoutManager =
            GridLayoutManager(requireContext(), 7)
        // Emoji taps only reach the view model; text is inserted when it emits InsertToken, which
        // collectEmojiEvents handles.
        val adapter = EmojiPanelAdapter {
            emojiPanelViewModel.onEmojiClick(it)
        }
        emojiPanelAdapter = adapter
        binding.rvEmoji.adapter = adapter
        binding.llEmojiDelete.setClickDebounce {
            emojiPanelViewModel.onDeleteClick()
        }
        // Uses the same send path as the keyboard action, so empty or whitespace-only text is
        // ignored.
        binding.tvEmojiSend.setClickDebounce {
            sendInputText()
        }
        // 表情按钮
        binding.ivChatEmoji.setClickDebounce {
            // Toggles the emoji panel. Showing it hides the add panel and loads emojis if needed;
            // hiding it hands input back to the keyboard.
            val shouldShow = binding.emojiPanel.isVisible.not()
            binding.emojiPanel.isVisible = shouldShow
            if (shouldShow) {
                binding.chatPanel.isVisible = false
                updatePanelVisibility(true)
                emojiPanelViewModel.loadIfNeeded()
            } else {
                updatePanelVisibility(false)
                binding.editText.requestFocus()
                binding.editText.showSoftKeyboard()
            }
            lifecycleScope.launch { smoothScrollToBottom() }
        }
        // 面板状态
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectEmojiUiState(adapter) }
            launch { collectEmojiEvents() }
        }
        // Also loads at setup, besides each panel open; loadIfNeeded decides whether any work is
        // done.
        emojiPanelViewModel.loadIfNeeded()
    }

    suspend fun collectEmojiUiState(adapter: EmojiPanelAdapter) {
        emojiPanelViewModel.uiState.collect { state ->
            binding.llEmojiDelete.isVisible = state.showDelete
            // Visibility of the list and loader is written only when it differs from the state.
            if (binding.rvEmoji.isVisible != state.showContent) {
                binding.rvEmoji.isVisible = state.showContent
            }
            if (binding.pbLoading.isVisible != state.showLoading) {
                binding.pbLoading.isVisible = state.showLoading
            }
            // EmojiPanelAdapter shows its emojis list; it is refilled and redrawn on each state.
            adapter.emojis.clear()
            adapter.emojis.addAll(state.list)
            adapter.notifyDataSetChanged()
            state.list?.let { list -> preloadEmojiIconsIfNeeded(list) }
            // Re-renders tokens already in the field against the newly emitted emoji state.
            renderEditTextIfNeeded()
        }
    }

    suspend fun collectEmojiEvents() {
        // Only InsertToken is acted on; every other event is ignored.
        emojiPanelViewModel.events.collect { event ->
            when (event) {
                is EmojiPanelEvent.InsertToken -> insertTextAtCursor(event.token)
                else -> Unit
            }
        }
    }

    /**
     * Trims before checking, so whitespace-only input is not sent and stays in the field. On send,
     * the field is cleared before the listener runs. Returns whether text was sent.
     */
    private fun sendInputText(): Boolean {
        val text = binding.editText.text?.toString()?.trim().orEmpty()
        if (text.isEmpty())
            return false
        binding.editText.setText("")
        coreChatListUiViewModel.onSendTextListener?.invoke(text)
        return true
    }

    /**
     * Target is clamped at zero. With 10 items and no position it scrolls to 9. An empty adapter
     * gives 0 - 1 = -1, which becomes 0, and a position of -3 also becomes 0.
     */
    fun smoothScrollToBottom(position: Int? = null) {
        // 未指定位置时滚动到最后一项
        val target = if (position == null) {
            (binding.rvMessages.adapter?.itemCount ?: 0) - 1
        } else {
            maxOf(position, 0)
        }
        val targetPosition = maxOf(target, 0)
        lifecycleScope.launch {
            binding.rvMessages.smoothScrollToPosition(targetPosition)
        }
    }

    private fun setupVoiceRecordInteractions() {
        // Switching to voice hides both panels and the keyboard, then swaps the edit bar for the
        // sound bar.
        binding.ivSwitchVoice.setClickDebounce {
            binding.chatPanel.isVisible = false
            binding.emojiPanel.isVisible = false
            updatePanelVisibility(false)
            closeKeyboard()
            binding.bottomEdit.isVisible = false
            binding.bottomSound.isVisible = true
            lifecycleScope.launch { smoothScrollToBottom() }
        }

        val viewModel = coreChatListUiViewModel
        val bottomSound = binding.bottomSound
        // 从语音模式切回文字输入
        // The sound bar's switch-to-edit button (rl_switch_edit).
        bottomSound.binding.rlSwitchEdit.setOnClickListener {
            binding.bottomSound.isVisible = false
            binding.bottomEdit.isVisible = true
            showKeyboard()
        }
        // Recording starts only when the listener returns true; with no listener it returns false.
        bottomSound.recordStartListener = RecordStartListener {
            viewModel.onStartVoiceListener?.invoke() ?: false
        }
        bottomSound.sendListener = VoiceActionListener { viewModel.onStopVoiceListener?.invoke() }
        bottomSound.cancelListener = VoiceActionListener { viewModel.onCancelVoiceListener?.invoke() }
    }

    /**
     * A null talkEnabled returns before anything, so the message is not applied either. When
     * enabled, the edit bar shows on white and the voice bar is hidden, putting the user back in
     * text mode. When disabled, both bars are hidden, the background turns transparent and
     * consultation input interactions are closed.
     */
    open fun inputArea(talkEnabled: Boolean?, message: String) {
        if (talkEnabled == null) return
        if (talkEnabled) {
            binding.bottomEdit.isVisible = true
            binding.llBottom2.isVisible = true
            binding.bottomSound.isVisible = false
            binding.llBottom.setBackgroundColor(Color.WHITE)
            binding.llBottom2.setBackgroundColor(Color.WHITE)
        } else {
            binding.bottomEdit.isVisible = false
            binding.bottomSound.isVisible = false
            binding.llBottom2.isVisible = false
            binding.llBottom.setBackgroundColor(Color.TRANSPARENT)
            binding.llBottom2.setBackgroundColor(Color.TRANSPARENT)
            closeConsultationInputInteractions()
        }
        val bottomMessage = binding.bottomMessage
        // A blank message hides the label and clears its text.
        if (message.isNotBlank()) {
            bottomMessage.isVisible = true
            bottomMessage.text = message
        } else {
            bottomMessage.isVisible = false
            bottomMessage.text = ""
        }
        lifecycleScope.launch { smoothScrollToBottom() }
    }

    fun preloadEmojiIconsIfNeeded(list: List<EmojiItemEntity>) {
        // Runs at most once per fragment instance and only for a non-empty list. Up to the first
        // 28 entries are preloaded from local files at a 38dp square.
        if (hasPreloadedEmojiIcons || list.isEmpty())
            return
        hasPreloadedEmojiIcons = true
        val size = 38.dpToPx(requireContext())
        val urls = list.take(28).map { it.filePath }
        urls.forEach { url ->
            val target = Glide.with(this).load(File(url)).dontAnimate()
            target.override(size, size).preload(size, size)
        }
    }

    /**
     * Only text containing both '[' and ']' is rendered at 22f. The cursor is saved first and
     * restored clamped to the new length, e.g. cursor 12 in text that renders to length 10 ends at
     * 10. If render returns something other than Spanned, the field is left as it was.
     */
    fun renderEditTextIfNeeded() {
        // 重绘输入框，让 [xxx] 变图片
        val text = binding.editText.text?.toString().orEmpty()
        // 只在包含表情码时重绘，避免频繁刷新
        if (text.isNotBlank() && text.contains('[') && text.contains(']')) {
            val cursor = binding.editText.selectionStart.coerceAtLeast(0)
            val spanned = emojiPanelViewModel.render(text, 22f)
            if (spanned !is Spanned)
                return
            binding.editText.setText(spanned)
            binding.editText.setSelection(
                cursor.coerceIn(
                    0,
                    binding.editText.text?.length ?: 0
                )
            )
        }
    }

    /**
     * Replaces the current selection with text, or inserts at the caret when nothing is selected.
     * Negative selection values become 0, and reversed bounds are put in order. For example,
     * selection 5..2 with token "[a]" replaces 2..5 and leaves the cursor at 2 + 3 = 5.
     */
    fun insertTextAtCursor(text: String) {
        val editable = binding.editText.text ?: return
        val start = binding.editText.selectionStart.let { if (it < 0) 0 else it }
        val end = binding.editText.selectionEnd.let { if (it < 0) 0 else it }
        val realStart = minOf(start, end)
        val realEnd = maxOf(start, end)
        editable.replace(realStart, realEnd, text)
        val newCursor = (realStart + text.length).coerceIn(0, editable.length)
        binding.editText.setSelection(newCursor)
    }
}
