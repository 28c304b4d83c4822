package com.valrera.petpal.core.domain.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.hyphenate.chat.EMMessage.Status as MESSAGE_STATUS
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * 一种消息类型的列表策略：viewType、ViewHolder 的创建与绑定、点击与长按。
 */
interface IMessageTypeStrategy {
    fun getViewType(isRight: Boolean): Int

    fun createViewHolder( parent: ViewGroup, inflater: LayoutInflater, viewType: Int ): RecyclerView.ViewHolder

    fun bindViewHolder( holder: RecyclerView.ViewHolder, item: MessageChatItemUiEntity, onStatusChanged: (String, MESSAGE_STATUS) -> Unit, enableClickTrace: Boolean, clickCallbacks: MessageClickCallbacks )

    fun handleClick( item: MessageChatItemUiEntity, holder: RecyclerView.ViewHolder, clickCallbacks: MessageClickCallbacks, lifecycleScope: CoroutineScope ): Boolean

    fun handleLongClick( item: MessageChatItemUiEntity, holder: RecyclerView.ViewHolder, clickCallbacks: MessageClickCallbacks ): Boolean

    fun supportsLongClick(): Boolean
}
