package com.valrera.petpal.activity.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.os.dialog.PickerViewDialog
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LogUtil
import androidx.lifecycle.lifecycleScope

/**
 * AI 对话页。
 */
@AndroidEntryPoint
open class AgentActivity : Hilt_AgentActivity() {

    private fun handleOnChatHistoryDeleteClick(id: String) {
        lifecycleScope.launch {
            val success = agentViewModel.deleteChatHistoryFromNetwork(id)
            // success is a nullable Boolean. Both null and false leave the local list untouched,
            // so local deletion happens only after the server confirms it.
            if (success == true) {
                // The record is read before it is deleted so that its isSelect flag is still
                // available for the check further down.
                val history = chatHistoryUIViewModel.getChatHistory(id)
                chatHistoryUIViewModel.deleteChatHistory(id)
                //2.9、判断是否还有历史记录，没有就显示一条欢迎消息
                if (!chatHistoryUIViewModel.hasHistoryRecord()) {
                    //显示一条欢迎消息
                    agentUIViewModel.clearChatList() //公用，删除聊天记录，显示初始化消息
                    addStartTextMessage()
                    addPetBodyMessage()
                    addPetFileTextMessage()
                    return@launch
                }
                // Only deleting the selected record triggers a reload. Deleting an unselected
                // record leaves the current conversation on screen.
                if (history != null && history.isSelect) {
                    //清除选中，并且选中第一条历史记录，并且需要首次加载第一条历史记录
                    val targetRecordId =
                        chatHistoryUIViewModel.getFirstHistoryRecordSessionId() ?: return@launch
                    //更新其他项为未选中
                    val updatedChatHistoryList =
                        chatHistoryUIViewModel.getChatHistoryList().map {
                            // Exactly one record ends up selected, the one whose id matches the
                            // first remaining session id. Every other record is reset to
                            // unselected.
                            if (it.id == targetRecordId) it.copy(isSelect = true) else it.copy(
                                isSelect = false
                            )
                        }
                    chatHistoryUIViewModel.setChatHistoryList(updatedChatHistoryList)
                    //2.10、选中第一条历史记录，并且需要首次加载第一条历史记录
                    //3、重置页码
                    agentUIViewModel.setPageNo(1)
                    // The page number is read back after being reset to 1, so the detail request
                    // always fetches the first page of the newly selected record.
                    val pageNo = agentUIViewModel.getPageNo()
                    val pageSize = agentUIViewModel.getPageSize()

                    //查询历史记录详情
                    val chatHistoryDetailEntity =
                        agentViewModel.requestChatHistoryDetailFromNetwork(
                            pageNo,
                            pageSize,
                            targetRecordId
                        ) ?: return@launch

                    //转换
                    val chatHistoryDetailUIEntity =
                        chatHistoryDetailEntity.toChatHistoryDetailCacheEntity().toChatHistoryDetailUIEntity()
                    //显示到聊天列表
                    agentUIViewModel.setChatList(chatHistoryDetailUIEntity.data)
                    // With isRefresh set, the fixed messages are added in the reverse order of the
                    // empty-history branch above. Keep the two orders as they are.
                    addPetFileTextMessage(isRefresh = true)
                    addPetBodyMessage(isRefresh = true)
                    //显示一条欢迎消息
                    addStartTextMessage(isRefresh = true)
                    //请求刷新
                    agentUIViewModel.setRefresh(true)
                }
            }
        }
    }

    /**
     * 处理确认反馈按钮点击事件。
     * @param chatPosition 聊天对话框位置
     * @param inputString 用户输入的反馈内容
     * @param view 反馈标签布局
     */
    private fun handleOnConfirmFeedbackClick(
        chatPosition: Int,
        inputString: String,
        view: View
    ) {
        lifecycleScope.launch {
            // This child job is not awaited and is not cancelled by the early return below, so
            // confirmFeedbackClickChild runs even when validation fails and the toast is shown.
            lifecycleScope.launch {
                confirmFeedbackClickChild(this@AgentActivity, chatPosition, view)
            }
            // 8.1、获取反馈选中的内容
            val feedbackList =
                chatFeedbackUIViewModel.getChatFeedbackList().map { infoList -> infoList.configList ?: emptyList() }
                    .flatten().filter { feedback -> feedback.isSelect }.map { feedback -> feedback.id }
            // 8.2、判断输入的反馈内容及是否选中
            // 8.3、根据选中的反馈内容发送不喜欢该回答请求到网络层并更新点赞点踩状态

            //输入内容为空且未选中任何反馈
            if (inputString.isBlank() && feedbackList.isEmpty()) {
                // Feedback is sent when there is either non-blank text or at least one selected
                // tag. It is rejected only when both are missing.
                toast(
                    "请填写内容反馈",
                    this@AgentActivity
                )
                return@launch
            }
            // The chat id is looked up only after validation passes, using the same position that
            // is updated on success.
            val chatId = agentUIViewModel.getChat(chatPosition).chatId
            val sendDislike = this@AgentActivity.agentViewModel.sendChatFeedbackFromNetwork(
                "chat", chatId, inputString, feedbackList
            )
            // The chat is marked disliked (isLike = false) only when the request returns true.
            // Null or false leave the state unchanged.
            if (sendDislike == true) {
                //更新反馈状态
                val isLiked = agentUIViewModel.getChat(chatPosition).copy(isLike = false)
                agentUIViewModel.updateChat(chatPosition, isLiked)
            }
        }
    }

    /**
     * 复制文本内容
     */
    private fun handleOnCopyClick(chatPosition: Int) {
        val chat = agentUIViewModel.getChat(chatPosition)
        //复制文本内容
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The chat content is copied as plain text under the label "text".
        var data = ClipData.newPlainText("text", chat.content)
        cmb.setPrimaryClip(data)
        toast("已复制到粘贴板", this@AgentActivity)
    }

    /**
     * 不喜欢该回答并发送埋点数据。
     */
    private fun handleOnDislikeClick(
        chatPosition: Int,
        view: View
    ) {
        //1、发送埋点数据
        val chat = agentUIViewModel.getChat(chatPosition)
        //构建数据
        val extInfoMap = LinkedHashMap<String, String>()
        extInfoMap["id"] = chat.chatId
        // The chat id is attached under this tag key so the tracker can read it from the view.
        // Tracking runs on every click, whatever the current like state.
        view.setTag(R.id.iv_dislike_track41, extInfoMap)
        clickTrackerViewModel.trackClickByView(view)
        //2、消息处理
        val isLike = chat.isLike
        //不为空代表点过赞或者踩
        if (isLike == null) {
            //当前未点击，去点踩
            requestChatDisLike(chatPosition)
            return
        }
        // If the chat was liked, it is switched to disliked. If it was already disliked,
        // requestChatLike is called with true instead.
        if (isLike) {
            //点过赞-》 取消点赞 -》点踩
            requestChatDisLike(chatPosition)
        } else {
            //点过踩
            requestChatLike(chatPosition, true)
            return
        }
    }

    //处理错误刷新点击事件。
    private fun handleOnErrorRefreshClick(chatPosition: Int) {
        //刷新
        sendMessage(sendType = 2, chatPosition = chatPosition)
    }

    private fun handleOnFeedbackClick(
        chatPosition: Int,
        itemPosition: Int
    ) {
        //选择操作
        val chatFeedBack = chatFeedbackUIViewModel.getChatFeedbackByPosition(chatPosition)
        //选中
        val newConfigList = chatFeedBack.configList?.mapIndexed { index, entity ->
            if (index == itemPosition) {
                // The feedback tags act as a single choice. Tapping a tag clears all the others,
                // and tapping the already selected tag leaves nothing selected.
                if (entity.isSelect) {
                    // 点击的当前已选项 -> 取消
                    entity.copy(isSelect = false)
                } else {
                    // 点击的当前未选项 -> 选中
                    entity.copy(isSelect = true)
                }
            } else {
                // 未点击项 -> 取消选中
                entity.copy(isSelect = false)
            }
        }
        // A null configList is stored as an empty list, so later reads get an empty list instead
        // of null.
        val newChatFeedBack = chatFeedBack.copy(
            configList = newConfigList ?: emptyList()
        )
        chatFeedbackUIViewModel.updateChatFeedbackByPosition(
            chatPosition,
            newChatFeedBack
        )
    }

    /**
     * 通用表单：处理图片添加点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param tip 图片提示文本
     */
    private fun handleOnFormAddPhotoClick(
        chatPosition: Int,
        formPosition: Int,
        tip: String
    ) {
        agentUIViewModel.addFormPhoto(chatPosition, formPosition, tip,"")
    }

    /**
     * 通用表单：处理图片删除点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param photoId 要删除的图片ID
     */
    private fun handleOnFormDeletePhotoClick(
        chatPosition: Int,
        formPosition: Int,
        photoId: Int
    ) {
        agentUIViewModel.deleteFormPhoto(chatPosition, formPosition, photoId)
    }

    /**
     * 通用表单：处理图片点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param photoId 图片在列表中的位置
     */
    private fun handleOnFormImageClick(
        chatPosition: Int,
        formPosition: Int,
        photoId: Int
    ) {
        val fromSubmitComponentList =
            agentUIViewModel.getChat(chatPosition).fromSubmitDTO ?: return
        //1、查找photo item
        val formPhoto =
            fromSubmitComponentList.componentList?.getOrNull(formPosition)?.photoList?.getOrNull(
                photoId
            ) ?: return
        // An out-of-range position or a photo with neither a local URI nor a URL opens no preview.
        if (formPhoto.localUri.isBlank() && formPhoto.imageUrl.isBlank()) {
            return
        }
        //预览图片
        if (!formPhoto.localUri.isBlank()) {
            // A local URI takes precedence over the remote URL.
            toPreviewImageByPath(
                formPhoto.localUri
            )
        } else {
            toPreviewImageActivity(
                formPhoto.imageUrl
            )
        }


    }

    /**
     * 通用表单：处理输入框文本变化事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param inputString 输入文本
     */
    private fun handleOnFormInputTextChanged(
        chatPosition: Int,
        formPosition: Int,
        inputString: String
    ) {
        agentUIViewModel.updateFormInputValue(chatPosition, formPosition, inputString)
    }

    /**
     * 通用表单：处理选择框点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     */
    private fun handleOnFormSelectClick(
        chatPosition: Int,
        formPosition: Int
    ) {
        // 获取当前表单项
        val formItem =
            agentUIViewModel.getChat(chatPosition).fromSubmitDTO?.componentList?.get(formPosition)
                ?: return

        // 将 FormOptionUIEntity 转换为 PickerViewDialog.TextOption
        val pickerOptions = formItem.options.map { option ->
            PickerViewDialog.TextOption(
                key = option.key,
                title = option.value,
                data = option
            )
        }

        // 显示选择器对话框
        PickerViewDialog.showTextListPicker(
            activity = this@AgentActivity,
            title = "选择${formItem.title}",
            pickerOptions,
            { selectedOption ->
                LogUtil.d(TAG, "selectedOption:${selectedOption.title}")
                // 用户选择了选项
                agentUIViewModel.updateFormSelectValue(chatPosition, formPosition, selectedOption.title)
                // 保存用户刚选择的选项
                agentUIViewModel.saveFormSelection(formItem.title, selectedOption.title)
            }
        )
    }

    /**
     * 通用表单：处理跳过按钮点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPositions 要跳过的表单项位置列表
     */
    private fun handleOnFormSkipClick(
        chatPosition: Int,
        formPositions: String
    ) {
        // 获取消息ID
        //通过位置获取消息
        val chatDetail = agentUIViewModel.getChatList().getOrNull(chatPosition)
        val messageId = chatDetail?.id
        // An out-of-range position and a blank id are treated the same way: the event is logged
        // and nothing is disabled.
        if (messageId == null || messageId.isBlank()) {
            LogUtil.w(TAG, "handleOnFormSkipClick: invalid chatPosition=$chatPosition")
            return
        }

        // 禁用表单项
        disableFormSubmitItem(messageId)

        //显示提示消息
        toast("请在输入框描述爱宠的病情", this@AgentActivity)
        // Focus moves to the input box after the form is disabled, so the user can type the
        // description that the toast asks for.
        agentUIViewModel.setRequestEditTextFocus()
    }

    /**
     * 通用表单：处理提交按钮点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPositions 要提交的表单项位置列表
     * @param generateChatId 生成的聊天ID
     */
    private fun handleOnFormSubmitClick(
        chatPosition: Int,
        formPositions: String,
        generateChatId: String
    ) {
        lifecycleScope.launch {
            launch {
                handleOnFormSubmitClickChild(
                    this@AgentActivity, chatPosition, formPositions, generateChatId
                )
            }
        }
    }
}
