package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetTranslateBinding;

/**
 * Row holder for a pet reply without video (PET_TO_HUMAN): pet avatar, translated text, the pet
 * audio chip with its duration and playback state, like and dislike icons. Built by
 * MultiCaseInvoker kind 13 and bound by ViewHolderBinder kinds 15 and 16; the same parts as the
 * user audio row (UserTranslateHolder) in the pet's colours.
 */
public final class PetTranslateHolder extends RecyclerView.ViewHolder {

    public final ItemVocalizationTalkPetTranslateBinding binding;

    public PetTranslateHolder(ItemVocalizationTalkPetTranslateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Bubble radius 14 and audio chip radius 10, as in the user audio row.
        binding.llPetBubble.setBackground(ShapeKt.createRoundedSolidDrawable(binding.llPetBubble.getContext(), ContextCompat.getColor(binding.llPetBubble.getContext(), R.color.color288_vocalization_talk_pet_bubble_bg), 14.0f));
        binding.llPetAudio.setBackground(ShapeKt.createRoundedSolidDrawable(binding.llPetAudio.getContext(), ContextCompat.getColor(binding.llPetAudio.getContext(), R.color.color289_vocalization_talk_pet_audio_bg), 10.0f));
    }

    /** A positive duration shows as "12s"; zero or less shows "0s". */
    public final void bindDuration(VocalizationTalkItemUiEntity item) {
        int sec = Math.max(item.getTranslatedAudioDurationSec(), 0);
        this.binding.tvPetDuration.setText(sec + "s");
    }

    /** The audio chip follows the URL playback flag; the text audio icon the text-to-audio flags. */
    public final void bindAudioPlaying(VocalizationTalkItemUiEntity item) {
        boolean urlPlaying = item.isUrlAudioPlaying();
        this.binding.urlAudio.setImageResource(urlPlaying ? R.drawable.style496_vocalization_talk_pause_orange : R.drawable.style495_vocalization_talk_play_orange);
        this.binding.waveBar.setRunning(urlPlaying);

        boolean textLoading = item.isTextToAudioLoading();
        boolean textPlaying = item.isTextAudioPlaying();
        if (!textLoading && !textPlaying) {
            this.binding.textAudioLottie.cancelAnimation();
            this.binding.textAudioLottie.setVisibility(View.GONE);
            this.binding.textAudio.setVisibility(View.VISIBLE);
        } else {
            this.binding.textAudio.setVisibility(View.GONE);
            this.binding.textAudioLottie.setVisibility(View.VISIBLE);
            // Loading wins when both flags are set.
            this.binding.textAudioLottie.setAnimation(textLoading ? R.raw.style003_vocalization_talk_text_audio_lottie_loading : R.raw.style001_vocalization_talk_text_audio_lottie_pet);
            this.binding.textAudioLottie.setRepeatCount(-1);
            this.binding.textAudioLottie.playAnimation();
        }
    }

    public final void bindLikeState(VocalizationTalkItemUiEntity item) {
        ImageView ivLike = this.binding.ivLike;
        ImageView ivDislike = this.binding.ivDislike;
        ivLike.setImageResource(item.isLikeSelected() ? R.drawable.style489_vocalization_talk_like_selected : R.drawable.style488_vocalization_talk_like_normal);
        ivDislike.setImageResource(item.isDislikeSelected() ? R.drawable.style491_vocalization_talk_dislike_selected : R.drawable.style490_vocalization_talk_dislike_normal);
    }
}
