/*
 * Routes values from many UI flows into one fragment's views and view model, with a mode number
 * fixed at construction deciding how each emitted value is cast and applied. Most modes toggle one
 * view's visibility. Others reposition the bottom area, sync the EditText, fill the photo and PDF
 * upload lists, or set page-type controls. Modes 4 and 23 share the fragment's
 * isStreamingInProgress flag and lastChatListSize: mode 23 raises the flag on a streaming event,
 * and mode 4 then skips full list syncs while the list size stays the same. Some modes call view
 * model setters, which can feed values back to other collectors.
 */
package unnamed

import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.upload.PdfUploadItemUIEntity
import com.valrera.petpal.core.entity.upload.PhotoUploadItemUIEntity
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setSize
import com.valrera.petpal.ui_feature.agent.AgentFragment
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import kotlinx.coroutines.flow.FlowCollector

/**
 * An instance serves one mode for its whole life, so its flow must emit the type that mode casts
 * to. A wrong type or null makes the cast in emit throw.
 */
class AgentUiUpdater(
    val fragment: AgentFragment,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Nothing is returned, but modes 4 and 23 use a bare return to leave emit early once the list
     * is empty.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val visible = value as Boolean
                fragment.binding.ivAgentSend.isVisible = visible
            }
            1 -> {
                val visible = value as Boolean
                fragment.binding.ivAgentStop.isVisible = visible
            }
            2 -> {
                val visible = value as Boolean
                fragment.binding.ivBottomBg.isVisible = visible
            }
            3 -> {
                // With bottom=120 and inputBox=0, the photo container gets 120px padding, the
                // placeholder is set to 120px, and the chat scrolls to its last item.
                val (bottomHeightPx, inputBoxHeightPx) = value as Pair<*, *>
                val bottom = bottomHeightPx as Int
                val inputBox = inputBoxHeightPx as Int

                // Padding is applied on every emission, but the placeholder height and the scroll
                // only change under the focus or zero-height condition below.
                fragment.binding.photoContainer.updatePadding(bottom = bottom)

                // 输入框有焦点或输入框高度为 0 时，同步底部占位高度并滚动到最后一条
                if (fragment.binding.editText.hasFocus() || inputBox == 0) {
                    fragment.binding.bottom.setSize(height = bottom)
                    if (fragment.agentUIViewModel.chatList.isNotEmpty()) {
                        // This is guarded by isNotEmpty, so the index passed is never -1.
                        fragment.binding.rvChat.scrollToPosition(fragment.agentUIViewModel.chatList.size - 1)
                    }
                }

            }
            4 -> {
                // The signal only appears in the log. The list itself is read from the view model,
                // not from the emitted value.
                val signal = value as Int
                        val thisChatList = fragment.agentUIViewModel.chatList
                        val currentSize = thisChatList.size
                        // 列表变空：重置流式标记与历史大小，并清空 Adapter
                        if (thisChatList.isEmpty()) {
                            // The size is reset to 0 before returning, so the next non-empty list
                            // takes the empty-to-non-empty branch below.
                            fragment.isStreamingInProgress = false
                            fragment.lastChatListSize = 0
                            PplogHelper.debug(fragment.TAG, "函数（collectChatListStatus），列表清空，重置流式状态并同步")
                            fragment.agentChatAdapter.submitList(emptyList())
                            return
                        }

                        // 新聊天第一条消息被appendMessage添加时，重置状态，允许后续update处理
                        if (fragment.lastChatListSize == 0) {
                            fragment.isStreamingInProgress = false
                            PplogHelper.debug(fragment.TAG, "函数（collectChatListStatus），检测到列表从空变为非空，重置流式状态")
                        }

                        // 最后一条消息已完成流式输出时，重置流式标记
                        if (thisChatList.lastOrNull()?.isFinishStreamText == true) {
                            fragment.isStreamingInProgress = false
                        }
                        // 若检测到列表结构发生变化（非纯 streaming），则也以全量为准
                        val sizeChanged = (currentSize != fragment.lastChatListSize)
                        // If lastChatListSize is 3, streaming is true and the list now has 4
                        // items, the flag is cleared and the full sync below runs.
                        if (fragment.isStreamingInProgress && sizeChanged) {
                            PplogHelper.debug(fragment.TAG, "【NEW_CHAT_TRACE】collectChatListStatus: streaming=true 但列表结构变化(size ${fragment.lastChatListSize} -> $currentSize)，强制全量同步并重置流式标记")
                            fragment.isStreamingInProgress = false
                        }

                        // This is stored before branching, so the next signal compares its size
                        // against the list seen here.
                        fragment.lastChatListSize = currentSize
                        if (fragment.isStreamingInProgress) {
                            // 流式进行中且列表大小未变化，判定为纯 streaming 内容更新，跳过全量同步
                            PplogHelper.debug(fragment.TAG, "【NEW_CHAT_TRACE】collectChatListStatus: streaming=true 且 size 未变化(size=$currentSize)，跳过全量同步")
                        } else {
                            // 正常数据变化：以全量方式同步到 Adapter
                            PplogHelper.debug(fragment.TAG, "函数（collectChatListStatus），监听到聊天列表数据变化: $signal, size=${thisChatList.size}")
                            if (thisChatList.isNotEmpty()) {
                                // If any message in the list is a report card, the input, voice,
                                // tips and bottom background are all hidden.
                                val isReportChat = thisChatList.any { chat ->
                                    chat.chatType == ChatType.REPORT_CARD
                                }
                                if (isReportChat) {
                                    fragment.agentUIViewModel.setEditVisible(false)
                                    fragment.agentUIViewModel.setVoiceVisible(false)
                                    fragment.agentUIViewModel.setBottomTipsVisible(false)
                                    fragment.agentUIViewModel.setBottomBgVisible(false)
                                } else {
                                    // The voice and edit controls are set to opposite values, so
                                    // exactly one of the two is shown.
                                    val isVoice = fragment.agentUIViewModel.isVoice.value
                                    fragment.agentUIViewModel.setVoiceVisible(isVoice);
                                    fragment.agentUIViewModel.setEditVisible(!isVoice);
                                    fragment.agentUIViewModel.setBottomTipsVisible(true);
                                    fragment.agentUIViewModel.setBottomBgVisible(true)
                                }
                            }


                            // 禁用历史消息交互：只允许最新消息的交互item可用
                            val disabledList = if (thisChatList.size > 1) {
                                // Only lists with more than one message are passed through the
                                // historical-item filter. A single message is submitted as it is.
                                fragment.disableHistoricalInteractiveItems(thisChatList)
                            } else {
                                thisChatList
                            }

                            // 使用默认的更新方式（ListAdapter会自动计算差异）
                            fragment.agentChatAdapter.submitList(
                                disabledList.toList()) {
                            }
                        }
            }
            5 -> {
                val alpha = value as Float
                fragment.binding.ivAgentChatStartTopBg.alpha = alpha
            }
            6 -> {
                val visible = value as Boolean
                fragment.binding.bottomEdit.isVisible = visible
            }
            7 -> {
                // The first element of the pair is ignored, and only the text is applied.
                val (_, text) = value as Pair<*, *>
                val currentText = text as String
                // The text is replaced only when it differs, which keeps the cursor from resetting
                // while the field already shows this text.
                if (fragment.binding.editText.text?.toString() != currentText) {
                    val cursorPos = fragment.binding.editText.selectionStart
                    fragment.binding.editText.setText(currentText)

                    val newLength = currentText.length
                    // The old cursor is clamped to the new length. With cursor 10 and new text
                    // "abcd", the selection moves to 4.
                    val newCursorPos = if (cursorPos > newLength) newLength else cursorPos
                    fragment.binding.editText.setSelection(newCursorPos)
                }
                if (currentText.isNotEmpty()){
                    // Once a non-empty text has been applied, the stored text in the view model is
                    // set to empty. An empty value does not make this call.
                    fragment.agentUIViewModel.setEditAgentText("")
                }
            }
            8 -> {
                // Only true finishes the refresh. A false value leaves the refresh layout as it
                // is.
                if (value as Boolean) {
                    fragment.binding.refreshLayout.finishRefresh(true)
                }
            }
            9 -> {
                val visible = value as Boolean
                fragment.binding.clInquiryRealPeople.isVisible = visible
            }
            10 -> {
                val (isCheckVisible, isUploadVisible) = value as Pair<*, *>
                val isCheck = isCheckVisible as Boolean
                val isUpload = isUploadVisible as Boolean
                // When check and upload are both true, the upload row shows. When check is true
                // and upload false, the tips show. When check is false, both are hidden.
                fragment.binding.llMedicalRecordUpload.isVisible = isCheck && isUpload
                fragment.binding.llBottomTips.isVisible = isCheck && !isUpload
            }
            11 -> {
                val list = value as List<PhotoUploadItemUIEntity>
                // 确保进度值在 0-100 之间
                val validatedList = list.take(9).map { item ->
                    item.copy(uploadProgress = item.uploadProgress.coerceIn(0, 100))
                }
                fragment.binding.photoUploadList.adapter.submitList(
                    buildList {
                        addAll(validatedList)
                        if (validatedList.size < 9) add(
                            PhotoUploadAdapter.addItemEntity
                        )
                    }
                )
                // Visibility follows the raw list, so with no photos the list holding only the add
                // tile is hidden.
                fragment.binding.photoUploadList.isVisible = list.isNotEmpty()
            }
            12 -> {
                val list = value as List<PdfUploadItemUIEntity>
                // 确保进度值在 0-100 之间
                val validatedList = list.take(1).map { item ->
                    item.copy(uploadProgress = item.uploadProgress.coerceIn(0, 100))
                }
                fragment.binding.pdfUploadList.adapter.submitList(
                    buildList {
                        addAll(validatedList.map { PdfUploadItem(it) })
                        if (validatedList.size < 1) add(
                            PdfUploadAddItem
                        )
                    }
                )
                fragment.binding.pdfUploadList.isVisible = list.isNotEmpty()
            }
            13 -> {
                val visible = value as Boolean
                fragment.binding.llMedicationAdvicePhoto.isVisible = visible
            }
            14 -> {
                val visible = value as Boolean
                fragment.binding.ivMoreHistoryTrack37.isVisible = visible
            }
            15 -> {
                val visible = value as Boolean
                fragment.binding.llNutritionCustom.isVisible = visible
            }
            16 -> {
                val type = value as PageType
                // Each branch only switches controls on, or off for STRESS. Nothing is reset, so
                // visibility set by an earlier page type stays in place.
                fun updatePageType() {
                    when (type) {
                        PageType.COMMON -> {
                            fragment.agentUIViewModel.setInquiryRealPeopleVisible(true)
                        }
                        PageType.INQUIRY -> {
                            fragment.agentUIViewModel.setSelectDepartmentVisible(true)
                            fragment.agentUIViewModel.setSelectSymptomVisible(true)
                            fragment.agentUIViewModel.setSelectMedicalRecordVisible(true)
                            fragment.agentUIViewModel.setInquiryRealPeopleVisible(true)
                        }
                        PageType.STRESS -> {
                            fragment.agentUIViewModel.setMoreHistoryVisible(false)
                            fragment.agentUIViewModel.setSwitchPetVisible(false)
                        }
                        PageType.HEALTH_MANAGEMENT -> {
                            fragment.agentUIViewModel.setInquiryRealPeopleVisible(true)
                        }
                        PageType.NUTRITIONAL -> {
                            fragment.agentUIViewModel.setNutritionCustomVisible(true)
                            fragment.agentUIViewModel.setInquiryRealPeopleVisible(true)
                        }
                        PageType.MEDICATION_ADVICE -> {
                            fragment.agentUIViewModel.setMedicationAdvicePhotoVisible(true)
                            fragment.agentUIViewModel.setInquiryRealPeopleVisible(true)
                        }
                        else -> {}
                    }
                }

                fun updateSwitchPetMargin(){
                    val layoutParams =
                        fragment.binding.llSwitchPetTrack306.layoutParams as ViewGroup.MarginLayoutParams
                    // INQUIRY, NUTRITIONAL and MEDICATION_ADVICE get a margin of -9dp. Every other
                    // type gets 2dp.
                    layoutParams.marginStart =
                        if (type == PageType.INQUIRY || type == PageType.NUTRITIONAL || type == PageType.MEDICATION_ADVICE){
                            (-9).dpToPx(fragment.requireContext())
                        }else{
                            2.dpToPx(fragment.requireContext())
                        }
                    // The params object is set back on the view so the changed margin takes effect
                    // in layout.
                    fragment.binding.llSwitchPetTrack306.layoutParams = layoutParams
                }

                // Visibility is updated through the view model first, then the margin is applied
                // directly to the view.
                updatePageType()
                updateSwitchPetMargin()
            }
            17 -> {
                val enable = value as Boolean
                fragment.binding.refreshLayout.setEnableRefresh(enable)
            }
            18 -> {
                val focusState = value as Int
                // Any non-zero state opens the keyboard. Zero does nothing and does not hide it.
                if (focusState != 0) {
                    fragment.showKeyboard(fragment.binding.editText)
                }
            }
            19 -> {
                val (trigger, targetPosition) = value as Pair<*, *>
                val triggerValue = trigger as Int
                val position = targetPosition as Int
                // 在下一帧滚动到指定位置
                if (triggerValue != 0 && position >= 0) {
                    // The scroll is posted to the view's message queue, so it runs after work
                    // already queued, such as a pending layout pass.
                    fragment.binding.rvChat.post { fragment.binding.rvChat.scrollToPosition(position) }
                }
            }
            20 -> {
                val visible = value as Boolean
                fragment.binding.llSelectDepartmentTrack304.isVisible = visible
            }
            21 -> {
                val visible = value as Boolean
                fragment.binding.llSelectMedicalRecord.isVisible = visible
            }
            22 -> {
                val visible = value as Boolean
                fragment.binding.llSelectSymptomTrack305.isVisible = visible
            }
            23 -> {
                val event = value as StreamChatUpdateEvent
                        // 检查聊天列表是否已清空
                        val chatList = fragment.agentUIViewModel.chatList

                        // On an empty list, the stream event is dropped and the flag is cleared,
                        // so a later mode 4 signal performs a full sync.
                        if (chatList.isEmpty()) {
                            PplogHelper.debug(fragment.TAG, "【流式更新】列表已清空，忽略流式更新事件")
                            fragment.isStreamingInProgress = false
                            return
                        }

                        // 到达这里说明本次是服务端流式输出事件，标记流式进行中
                        fragment.isStreamingInProgress = true

                        // The entity is only used for its type, component count and finish flag.
                        // The whole view model list is what gets submitted.
                        val (position, updatedEntity) = event

                        // 日志：检查component字段
                        val chatType = updatedEntity.chatType
                        PplogHelper.debug(fragment.TAG, "【流式更新】收到事件: position=$position, chatType=$chatType, componentCount=${updatedEntity.componentList?.size}")

                        // Submitting a copy lets the list adapter diff against its previous list
                        // rather than against the same mutable instance.
                        fragment.agentChatAdapter.submitList(chatList.toList()) {
                        }

                        // 最后一项且不是组件消息时，滚动到聊天底部
                        if (position == fragment.agentChatAdapter.itemCount - 1 && chatType != ChatType.COMPONENT_JOIN) {
                            fragment.safeScrollToBottom()
                        }

                        // 流式输出结束时，重置streamingInProgress标志
                        if (updatedEntity.isFinishStreamText) {
                            // A finished stream clears the flag, so the next mode 4 signal
                            // performs a full sync even if the size has not changed.
                            fragment.isStreamingInProgress = false
                        }
            }
            24 -> {
                val visible = value as Boolean
                fragment.binding.llSwitchPetTrack306.isVisible = visible
            }
            else -> {
                // Every mode outside 0 to 24 falls through to the sound control's visibility.
                val visible = value as Boolean
                fragment.binding.bottomSound.isVisible = visible
            }
        }
    }
}
