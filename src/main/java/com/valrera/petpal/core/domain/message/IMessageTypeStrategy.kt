package com.valrera.petpal.core.domain.message

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * 一种消息类型的列表策略：viewType、ViewHolder 的创建与绑定、点击与长按。
 */
interface IMessageTypeStrategy {
    fun getViewType(isRight: Boolean): Int

    fun createViewHolder( parent: ViewGroup, inflater: LayoutInflater, viewType: Int ): RecyclerView.ViewHolder

    /** avatarLoader loads an avatar url into an image view (the list's loader, MessageChatAdapter.contentHelper). */
    fun bindViewHolder( holder: RecyclerView.ViewHolder, item: MessageChatItemUiEntity, avatarLoader: (ImageView, String) -> Unit, enableClickTrace: Boolean, clickCallbacks: MessageClickCallbacks )

    /**
     * Applies the payloads of a partial update (notifyItemChanged with payload); true when handled,
     * so MessageChatAdapter skips the full rebind. Kinds without partial updates answer false.
     */
    fun handlePayload( holder: RecyclerView.ViewHolder, item: MessageChatItemUiEntity, payloads: MutableList<Any> ): Boolean = false

    fun handleClick( item: MessageChatItemUiEntity, holder: RecyclerView.ViewHolder, clickCallbacks: MessageClickCallbacks, lifecycleScope: CoroutineScope ): Boolean

    fun handleLongClick( item: MessageChatItemUiEntity, holder: RecyclerView.ViewHolder, clickCallbacks: MessageClickCallbacks ): Boolean

    fun supportsLongClick(): Boolean
}
