/*
 * Handles image messages on the chat screen. Taps on failed image messages lead to a resend flow,
 * and image previews open from a local file or a remote URL. As cached messages load, live upload
 * state from SendImageTaskManager is laid over them. handleMessageItemData compares each message's
 * stored status with the in-memory send tasks, while setupCoreChatListUiViewModel wires image
 * clicks and single-image selection into the list view model once the parent setup has run. The
 * "SUCCESS" and "FAIL" status strings from chatViewModel decide which branch applies.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.activity.toPreviewImageActivity
import com.valrera.petpal.activity.toPreviewImageByPath
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.SendImageTaskStatus
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import com.valrera.pictureselector.config.EntryState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.HashUtils

//图片消息
open class Chat15ImageActivity : Chat14FileActivity() {

    /**
     * Kept mutable so the log tag can be replaced through setTAG.
     */
    private var TAG = "Chat12ImageActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Reduces the task lifecycle to three UI states: pending, uploading and sending all show as
     * SENDING, while failed and cancelled both show as FAILED. The when has no else branch, so any
     * new SendImageTaskStatus value must be mapped here before this compiles.
     */
    private fun convertTaskStatusToFileSendStatus(status: SendImageTaskStatus): FileSendStatus {
        return when (status) {
            SendImageTaskStatus.PENDING, SendImageTaskStatus.UPLOADING, SendImageTaskStatus.SENDING -> FileSendStatus.SENDING
            SendImageTaskStatus.SUCCESS -> FileSendStatus.SUCCESS
            SendImageTaskStatus.FAILED, SendImageTaskStatus.CANCELLED -> FileSendStatus.FAILED
        }
    }

    override suspend fun handleFailedImageMessage(entity: MessageChatItemUiEntity) {
        d("函数（handleFailedImageMessage），参数#hxMessageId: ${entity.hxMessageId}")
        // A null result from the dialog ends the flow; otherwise the pair holds whether the user
        // confirmed and whether the old message should be deleted.
        val (ret, shouldDelete) = showResendImageDialog() ?: return
        if (!ret) {
            return
        }
        // Deletion happens before the picker opens, so if the user then cancels the picker, the
        // failed message is gone and nothing is resent.
        if (shouldDelete) {
            deleteMessage(entity.hxMessageId)
        }
        // A blank firstPath means no image was chosen, and then nothing is sent.
        val uriString = pickImagesFromAlbum(maxSelectCount = 1, albumEntry = EntryState.HIDE).firstPath
        if (!uriString.isBlank()) {
            d("函数（handleFailedImageMessage），选择的图片URI: $uriString")
            val uri = Uri.parse(uriString)
            val imageInfo = ImageFastFunc.obtainImageInfoFromUri(this, uri)
            // Unknown dimensions are passed on as 0 rather than null.
            handleSendImage(uriString, imageInfo?.width ?: 0, imageInfo?.height ?: 0)
        }
    }

    override suspend fun handleMessageClick(entity: MessageChatItemUiEntity): Boolean {
        val hxMessageId = entity.hxMessageId
        val messageStatus = chatViewModel.getMessageStatus(hxMessageId)
        val isImageMessage = chatViewModel.isImageMessage(entity)
        // Only failed image messages are intercepted here; returning true marks the click as
        // handled, so the parent handling is skipped.
        if (isImageMessage && messageStatus == "FAIL") {
            handleFailedImageMessage(entity)
            return true
        }
        return super.handleMessageClick(entity)
    }

    override fun handleImageClick(entity: MessageChatItemUiEntity, entityImage: Msg12ImageUIEntity) {
        d("函数（handleImageClick），参数#hxMessageId: ${entity.hxMessageId}，参数#imageEntity: $entityImage")
        // The local file is preferred when it still resolves to a valid image; otherwise the
        // remote URL is used, and if both are blank the tap does nothing.
        if (!entityImage.localImagePath.isBlank() && ImageFastFunc.isValidLocalImagePath(this, entityImage.localImagePath)) {
            toPreviewImageByPath(entityImage.localImagePath, entity.msgMainId)
        } else if (!entityImage.ossImageUrl.isBlank()) {
            toPreviewImageActivity(
                entityImage.ossImageUrl,
                if (entityImage.ossImageUrl.isBlank()) null else entityImage.ossImageUrl,
                if (entityImage.imageSize > 0) entityImage.imageSize else null,
                entity.msgMainId
            )
        }
    }

    override fun handleMessageItemData(item: HxMessageCacheEntity): HxMessageCacheEntity? {
        val entity = super.handleMessageItemData(item)
        if (null != entity && chatViewModel.isImageMessage(entity)) {
            val hxMessageId = entity.hxMessageId
            val messageStatus = chatViewModel.getMessageStatus(hxMessageId)
            // Messages already stored as SUCCESS keep their status unchanged.
            if (messageStatus != "SUCCESS") {
                val task = SendImageTaskManager.getTaskByHxMessageId(hxMessageId)
                if (null == task) {
                    // No send task exists for an unfinished message, so mark it failed
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Any exception from the background status update is swallowed; the entity
                        // is marked failed right away, so the list does not wait for the write.
                        runCatching {
                            chatViewModel.updateMessageStatus4Fail(hxMessageId)
                        }
                    }
                    entity.extImage.sendStatus = FileSendStatus.FAILED
                } else {
                    // A stored FAIL wins over a live task. For example, a task UPLOADING at 40
                    // does not overwrite a message already stored as FAIL.
                    if (messageStatus != "FAIL") {
                        entity.extImage.sendStatus = convertTaskStatusToFileSendStatus(task.status)
                        entity.extImage.sendProgress = task.progress
                    }
                }
            }
        }
        return entity
    }

    override fun setupCoreChatListUiViewModel() {
        d("函数（setupCoreChatListUiViewModel）")
        // The parent setup must run first so that copy() extends its callbacks instead of being
        // overwritten by them.
        super.setupCoreChatListUiViewModel()
        val viewModel: CoreChatListUiViewModel = coreChatListUiViewModel
        viewModel.messageClickCallbacks = viewModel.messageClickCallbacks.copy(
            onImageClick = { entity: MessageChatItemUiEntity, entityImage: Msg12ImageUIEntity ->
                handleImageClick(entity, entityImage)
            }
        )
        // Returns the path of the captured or picked image, or a blank string if none was chosen.
        viewModel.onSelectSingleImageListener = { isCamera ->
            if (isCamera) captureImage().firstPath else pickImagesFromAlbum(maxSelectCount = 1, albumEntry = EntryState.HIDE).firstPath
        }
    }
}
