package unnamed

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedSolidDrawable
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkUserVideoAudioBinding

/**
 * Talk row of a user message that came with a video: video thumbnail, the audio chip with its
 * duration and playback state, like and dislike icons. The same parts as the user audio row
 * (UserTranslateHolder) and the pet video row (VocalizationTalkPetViewHolder).
 */
class UserVideoAudioViewHolder(val binding: ItemVocalizationTalkUserVideoAudioBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Same backgrounds as the user audio row: bubble radius 14, audio chip radius 10.
        binding.llUserBubble.background = createRoundedSolidDrawable(
            binding.llUserBubble.context,
            ContextCompat.getColor(binding.llUserBubble.context, R.color.color290_vocalization_talk_user_bubble_bg),
            14.0f
        )
        binding.llUserAudio.background = createRoundedSolidDrawable(
            binding.llUserAudio.context,
            ContextCompat.getColor(binding.llUserAudio.context, R.color.color291_vocalization_talk_user_audio_bg),
            10.0f
        )
    }

    /** A positive duration shows as "12s"; zero or less shows "0s" (as the user audio row). */
    fun bindDuration(item: VocalizationTalkItemUiEntity) {
        val sec = item.translatedAudioDurationSec.takeIf { it > 0 } ?: 0
        binding.tvUserDuration.text = "${sec}s"
    }

    fun bindLikeButtons(item: VocalizationTalkItemUiEntity) {
        binding.ivLike.setImageResource(
            if (item.isLikeSelected) R.drawable.style489_vocalization_talk_like_selected
            else R.drawable.style488_vocalization_talk_like_normal
        )
        binding.ivDislike.setImageResource(
            if (item.isDislikeSelected) R.drawable.style491_vocalization_talk_dislike_selected
            else R.drawable.style490_vocalization_talk_dislike_normal
        )
    }

    /** The url wins when it is not blank; otherwise the local thumbnail resource (0: none). */
    fun bindVideoThumb(thumbnailRes: Int, imageUrl: String?) {
        if (!imageUrl.isNullOrBlank()) {
            var request = Glide.with(binding.ivVideoThumb).asBitmap().load(imageUrl).centerCrop()
            if (thumbnailRes != 0) {
                request = request.placeholder(thumbnailRes).error(thumbnailRes)
            }
            request.into(binding.ivVideoThumb)
            return
        }
        if (thumbnailRes != 0) {
            Glide.with(binding.ivVideoThumb).clear(binding.ivVideoThumb)
            binding.ivVideoThumb.setImageResource(thumbnailRes)
        } else {
            Glide.with(binding.ivVideoThumb).clear(binding.ivVideoThumb)
            binding.ivVideoThumb.setImageDrawable(null)
        }
    }
}
