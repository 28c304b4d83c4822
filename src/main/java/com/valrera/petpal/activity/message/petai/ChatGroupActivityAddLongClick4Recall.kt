/*
 * Launches the recall dialog in the activity's lifecycle scope, so this suspend function returns
 * at once instead of waiting for the dialog to close.
 */
package com.valrera.petpal.activity.message.petai

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import kotlinx.coroutines.launch

/**
 * 在消息项上添加长按后的撤回消息对话框。
 *
 * @see showRecallMessageDialog
 */
internal suspend fun ChatGroupActivity.addLongClick4Recall(item: MessageChatItemUiEntity) {
    lifecycleScope.launch {
        showRecallMessageDialog(item)
    }
}
