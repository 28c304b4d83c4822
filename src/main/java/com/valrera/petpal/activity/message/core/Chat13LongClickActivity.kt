package com.valrera.petpal.activity.message.core

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toHxQuotePreviewUiEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.os.help.toast
import kotlinx.coroutines.launch

open class Chat13LongClickActivity:Chat12AutoScrollListActivity() {
    /**
     * Holds the message chosen for forwarding; the forward action sets it just before opening the
     * conversation picker through activityResultLauncher.
     */
    var pendingForwardMessage:MessageChatItemUiEntity?=null
    private var TAG = "Chat11LongClickActivity"

    /**
     * getTAG returns the mutable field, so a value passed to setTAG changes what later calls
     * report.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }




    override suspend fun addLongClick4Forward(entity: MessageChatItemUiEntity) {
        // When forwarding is not allowed, the entry is removed so that a forward action left from
        // an earlier message cannot show up if this runs without the clear.
        if(canForwardMessage(entity)){
            options4LongClick["转发"]={
                pendingForwardMessage=entity
                toForwardConversationListActivity(activityResultLauncher)
            }
        }else{
            options4LongClick.remove("转发")
        }
    }


    fun addLongClick4Copy(entity: MessageChatItemUiEntity) {
        // Copy is offered only for text messages whose text and hxMessageId are both non-blank;
        // the action puts the text on the clipboard as plain text and shows a toast.
        if(chatViewModel.isTextMessage(entity) && !entity.extText.text.isBlank()&& !entity.hxMessageId.isBlank()){
            options4LongClick["复制"]={
                val clipboardManager=getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip= ClipData.newPlainText("text",entity.extText.text)
                clipboardManager.setPrimaryClip(clip)
                "已复制到粘贴板".toast(this)

            }
        }else{
            options4LongClick.remove("复制")
        }
    }

    fun addLongClick4Download(entity: MessageChatItemUiEntity) {
        // Download needs a file message with a non-blank fileUrl; msgMainId is passed along with
        // the URL.
        if((chatViewModel.isFileMessage(entity)) && (!entity.extFile.fileUrl.isBlank())) {
            options4LongClick["下载"]={
                downloadFile(entity.extFile.fileUrl,entity.msgMainId)
            }
        }else{
            options4LongClick.remove("下载")
        }
    }



    override fun addLongClick4Quote(entity: MessageChatItemUiEntity) {
        // A null isTalkEnabled counts as enabled, so only an explicit false hides quoting.
        if(!(coreChatListUiViewModel.isTalkEnabled.value?:true)) {
            options4LongClick.remove("引用")
            return
        }
        if(canQuoteMessage(entity)){
            // Quoting stores the message in currentQuoteMessage and pushes its preview to the view
            // model, so both stay in step.
            options4LongClick["引用"]={
                this.currentQuoteMessage = entity
                val preview= entity.toHxQuotePreviewUiEntity()
                coreChatListUiViewModel.setQuotePreviewUiEntity(preview)
            }
        }else{
            options4LongClick.remove("引用")
        }
    }




    override fun setupCoreChatListUiViewModel() {
        super.setupCoreChatListUiViewModel()
        // copy swaps only the long-click handler and keeps the other callbacks set by super.
        coreChatListUiViewModel.messageClickCallbacks =
            coreChatListUiViewModel.messageClickCallbacks.copy(onMessageLongClick = { handleMessageLongClick(it) })
        // Closing the preview clears the quote both here and in the view model.
        coreChatListUiViewModel.onQuotePreviewCloseClickListener = { currentQuoteMessage = null; coreChatListUiViewModel.clearQuoteMessage() }
    }

    override fun handleMessageLongClick(entity:MessageChatItemUiEntity){
        d("函数（handleMessageLongClick），参数#item: ${entity}")
        // Clearing first means only the entries added for this message can appear, even if an
        // earlier message had more options.
        options4LongClick.clear() //先清空再添加
        val isMeJoinedGroup=coreChatListUiViewModel.isMeJoinedGroup.value
        // Only an explicit false stops the menu; null is treated as joined.
        if(isMeJoinedGroup==false) return
        // A coroutine is needed because addLongClick4Forward and the bottom dialog are suspend
        // calls.
        lifecycleScope.launch {
            addLongClick4Download(entity)
            addLongClick4Copy(entity)
            addLongClick4Forward(entity)
            addLongClick4Recall(entity)
            addLongClick4Quote(entity)
            if(options4LongClick.isEmpty()){
                return@launch
            }
            val choice=showStringListBottomDialog(options4LongClick.keys.toList())
            // If the returned choice matches no key, the ?. call runs nothing.
            options4LongClick[choice]?.invoke()

        }



    }


}
