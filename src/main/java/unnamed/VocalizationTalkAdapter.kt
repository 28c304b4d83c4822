/*
 * Binds the talk list in two ways. getItemViewType gives PET_TO_HUMAN and HUMAN_TO_PET items that
 * have any non-blank video URL one of two fixed view types, and gives every other item its
 * strategy's viewType. Fixed holders are created and bound here, through bindWithPayloads, while
 * all others go to the strategy. Both bind overloads call clickCallbacks again and read isDog at
 * bind time. Changing either one only affects rows bound afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkTypeStrategy
import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkViewTypeRegister
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemPayload
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.resource.R as CoreR
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.R
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetVideoTranslateBinding
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkUserVideoAudioBinding

/**
 * 发声翻译对话列表适配器。
 *
 * 带视频的 PET_TO_HUMAN / HUMAN_TO_PET 条目使用固定 viewType 由适配器直接绑定，
 * 其余条目按 IVocalizationTalkViewTypeRegister 查到的 IVocalizationTalkTypeStrategy 分发。
 */
class VocalizationTalkAdapter(
    private val clickCallbacks: () -> VocalizationTalkClickCallbacks,
    private val viewTypeMapper: IVocalizationTalkViewTypeRegister,
) : BaseListAdapter<VocalizationTalkItemUiEntity, RecyclerView.ViewHolder>(
    ListItemDiffCallback(22)
) {

    companion object {
        /**
         * When this string is among a strategy row's payloads, the partial bind becomes a full
         * strategy bind.
         */
        private const val PAYLOAD_MODE_CHANGED = "payload_mode_changed"

        // 带视频条目的固定 viewType
        private const val VIEW_TYPE_PET_VIDEO = 14101
        /**
         * These are matched in onCreateViewHolder before the register, so a strategy that returned
         * the same viewType would never get its own holder created.
         */
        private const val VIEW_TYPE_USER_VIDEO = 14102
    }

    /**
     * Chooses dog or cat artwork for the pet-video row and is passed to every strategy bind and
     * payload call. It defaults to dog.
     */
    var isDog: Boolean = true

    init {
        // Stable ids make RecyclerView match rows by getItemId, so an item's id must stay the same
        // across list updates.
        setHasStableIds(true)
    }

    /**
     * Throws for an unregistered type, so every type that reaches a strategy bind, or a view type
     * lookup without video, must be registered.
     */
    private fun findStrategy(type: VocalizationTalkItemType): IVocalizationTalkTypeStrategy =
        viewTypeMapper.getStrategy(type) ?: throw IllegalStateException("No strategy for item type: $type")

    /**
     * The id is hashed to an Int and then widened, so equal id strings always give equal row ids.
     */
    override fun getItemId(position: Int): Long =
        getItem(position).id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        val isPetToHuman = item.type == VocalizationTalkItemType.PET_TO_HUMAN
        // For example, a PET_TO_HUMAN item with a null videoUrl and a non-blank originalVideoUrl
        // gets VIEW_TYPE_PET_VIDEO. With both URLs blank or null, it falls through to its
        // strategy.
        if (isPetToHuman && (!item.videoUrl.isNullOrBlank() || !item.originalVideoUrl.isNullOrBlank())) {
            return VIEW_TYPE_PET_VIDEO
        }

        val isHumanToPet = item.type == VocalizationTalkItemType.HUMAN_TO_PET
        if (isHumanToPet && (!item.videoUrl.isNullOrBlank() || !item.originalVideoUrl.isNullOrBlank())) {
            return VIEW_TYPE_USER_VIDEO
        }

        // Other types, and video types without any URL, take the strategy's viewType. This throws
        // if no strategy exists.
        return findStrategy(item.type).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            VIEW_TYPE_PET_VIDEO -> {
                return VocalizationTalkPetViewHolder(ItemVocalizationTalkPetVideoTranslateBinding.inflate(inflater, parent, false))
            }

            VIEW_TYPE_USER_VIDEO -> {
                return UserVideoAudioViewHolder(ItemVocalizationTalkUserVideoAudioBinding.inflate(inflater, parent, false))
            }

            else -> {
                // The register is asked by viewType first. On a miss, the item type whose own
                // viewType matches is used. If none matches, PET_TO_HUMAN's strategy builds the
                // holder.
                val strategy = viewTypeMapper.findStrategyByViewType(viewType)
                    ?: run {
                        val fallbackType = when {
                            viewType == VIEW_TYPE_PET_VIDEO -> VocalizationTalkItemType.PET_TO_HUMAN
                            viewType == VIEW_TYPE_USER_VIDEO -> VocalizationTalkItemType.HUMAN_TO_PET
                            else -> VocalizationTalkItemType.entries.find { itemType -> itemType.viewType == viewType }
                        }
                        findStrategy(fallbackType ?: VocalizationTalkItemType.PET_TO_HUMAN)
                    }
                // The viewType is passed on, so one strategy can build holders for more than one
                // view type.
                return strategy.createViewHolder(parent, inflater, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Callbacks are fetched on every bind, so the screen may replace them at any time.
        val callbacks = clickCallbacks()

        // With null payloads, bindWithPayloads does a full bind of the fixed holders. It returns
        // true only for those two holder classes, so strategy binding is skipped for them.
        if (bindWithPayloads(holder, item, callbacks, payloads = null)) {
            bindClickListeners(item, holder, callbacks)
            return
        }
        val strategy = findStrategy(item.type)
        strategy.bindViewHolder(holder, item, isDog, callbacks)
        // Called after the strategy bind so the debounced child listeners capture this item rather
        // than the one the recycled holder showed before.
        bindClickListeners(item, holder, callbacks)

        if (!strategy.handleClick(item, holder, callbacks)) {
            // Recycled holders may still carry a row click from an earlier item, so it is cleared
            // when the strategy does not claim the click.
            holder.itemView.setOnClickListener(null)
        }
        if (!strategy.handleLongClick(item, holder, callbacks)) {
            holder.itemView.setOnLongClickListener(TalkItemLongClickListener(callbacks, item, 1))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Empty payloads mean a full rebind, which is left to the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = getItem(position)
        val callbacks = clickCallbacks()

        // Fixed holders apply their payloads here and never reach the strategy.
        if (bindWithPayloads(holder, item, callbacks, payloads)) {
            bindClickListeners(item, holder, callbacks)
            return
        }

        val strategy = findStrategy(item.type)
        // This marker forces a full strategy bind, and any other payloads in the same list are not
        // applied separately.
        if (PAYLOAD_MODE_CHANGED in payloads) {
            strategy.bindViewHolder(holder, item, isDog, callbacks)
            bindClickListeners(item, holder, callbacks)
        } else {
            // If the strategy cannot apply the payloads, the superclass receives the same
            // non-empty list.
            val handled = strategy.handlePayload(holder, item, payloads, isDog)
            if (handled) bindClickListeners(item, holder, callbacks)
            else super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * 宠物视频 / 用户视频两种固定 viewType 的绑定：有 payload 时局部刷新，否则完整绑定。
     * 返回 true 表示已处理，调用方跳过策略绑定。
     */
    private fun bindWithPayloads(
        holder: RecyclerView.ViewHolder,
        item: VocalizationTalkItemUiEntity,
        callbacks: VocalizationTalkClickCallbacks,
        payloads: List<Any>?,
    ): Boolean {
        if (holder is VocalizationTalkPetViewHolder) {
            run bindPet@{
                // Every VocalizationTalkItemPayload in the list is applied. Payloads of
                // other types are skipped. If none is found, the full bind below runs.
                if (!payloads.isNullOrEmpty()) {
                    var applied = false
                    for (payload in payloads) {
                        val p = payload as? VocalizationTalkItemPayload ?: continue
                        // The avatar is reset on each applied payload whatever its flags are, so
                        // an isDog change shows up even on a text-only update.
                        holder.binding.ivPetAvatar.setImageResource(
                            if (isDog) CoreR.drawable.style493_vocalization_talk_pet_dog
                            else CoreR.drawable.style492_vocalization_talk_pet_cat
                        )
                        if (p.thumbnailChanged) {
                            // A non-blank originalVideoUrl takes precedence over videoUrl.
                            holder.bindVideoThumb(item.videoThumbnailRes, item.originalVideoUrl?.takeIf { it.isNotBlank() } ?: item.videoUrl)
                        }
                        if (p.textChanged) {
                            holder.binding.tvPetTranslateText.text = item.text
                        }
                        if (p.audioPlayingChanged) {
                            holder.bindTextAudio(item)
                        }
                        if (p.likeStateChanged) {
                            holder.bindLikeButtons(item)
                        }
                        applied = true
                    }
                    if (applied) return@bindPet
                }
                // This runs when payloads are null, empty, or hold no VocalizationTalkItemPayload.
                holder.bindPetReply(isDog, item)
            }
            // Listeners are replaced on every bind so the long click captures the current item and
            // callbacks.
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(TalkItemLongClickListener(callbacks, item, 0))
            // True makes both callers skip the strategy but still attach the child-view listeners.
            return true
        }
        if (holder is UserVideoAudioViewHolder) {
            run bindUserVideo@{
                if (!payloads.isNullOrEmpty()) {
                    var applied = false
                    for (payload in payloads) {
                        val p = payload as? VocalizationTalkItemPayload ?: continue
                        if (p.thumbnailChanged) {
                            holder.bindVideoThumb(item.videoThumbnailRes, item.originalVideoUrl?.takeIf { it.isNotBlank() } ?: item.videoUrl)
                        }
                        if (p.durationChanged) {
                            holder.bindDuration(item)
                        }
                        if (p.audioPlayingChanged) {
                            // While playing, the button shows the pause icon and the wave bar
                            // runs. Otherwise it shows the play icon and the bar stops.
                            val playing = item.isUrlAudioPlaying
                            holder.binding.urlAudio.setImageResource(
                                if (playing) CoreR.drawable.style498_vocalization_talk_pause_teal
                                else CoreR.drawable.style497_vocalization_talk_play_teal
                            )
                            holder.binding.waveBar.setRunning(playing)
                        }
                        if (p.likeStateChanged) {
                            holder.bindLikeButtons(item)
                        }
                        applied = true
                    }
                    if (applied) return@bindUserVideo
                }
                // The full bind runs every partial step in one pass (thumbnail, duration, audio
                // state, likes) but, unlike the pet row, does not touch an avatar or text.
                holder.bindVideoThumb(item.videoThumbnailRes, item.originalVideoUrl?.takeIf { it.isNotBlank() } ?: item.videoUrl)
                holder.bindDuration(item)
                val playing = item.isUrlAudioPlaying
                holder.binding.urlAudio.setImageResource(
                    if (playing) CoreR.drawable.style498_vocalization_talk_pause_teal
                    else CoreR.drawable.style497_vocalization_talk_play_teal
                )
                holder.binding.waveBar.setRunning(playing)
                holder.bindLikeButtons(item)
            }
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(TalkItemLongClickListener(callbacks, item, 2))
            return true
        }
        // Any other holder class is left to the strategy.
        return false
    }

    // ========== 条目内子控件的防抖点击绑定 ==========

    private fun bindClickListeners(
        item: VocalizationTalkItemUiEntity,
        holder: RecyclerView.ViewHolder,
        callbacks: VocalizationTalkClickCallbacks,
    ) {
        // findViewById returns null when a layout lacks the id, and the ?. then skips it, so this
        // one method can serve every row layout. It is called on every bind path because each
        // lambda captures the item.
        holder.itemView.findViewById<ImageView>(R.id.iv_pet_avatar)
            ?.setClickDebounce { callbacks.onAvatarClick(item) }
        holder.itemView.findViewById<ImageView>(R.id.iv_user_avatar)
            ?.setClickDebounce { callbacks.onAvatarClick(item) }
        holder.itemView.findViewById<ImageView>(R.id.iv_like)
            ?.setClickDebounce { callbacks.onLikeClick(item) }
        holder.itemView.findViewById<ImageView>(R.id.iv_dislike)
            ?.setClickDebounce { callbacks.onDislikeClick(item) }
        holder.itemView.findViewById<ImageView>(R.id.iv_video_thumb)
            ?.setClickDebounce { callbacks.onVideoClick(item) }
        holder.itemView.findViewById<View>(R.id.textAudioContainer)
            ?.setClickDebounce { callbacks.onTextAudioClick(item) }
        holder.itemView.findViewById<View>(R.id.urlAudioBtn)
            ?.setClickDebounce { callbacks.onUrlAudioClick(item) }
        holder.itemView.findViewById<View>(R.id.originalAudioUrlButton)
            ?.setClickDebounce { callbacks.onOriginalUrlAudioClick(item) }
    }
}
