/*
 * RecyclerView row holder for a user's audio message. The constructor gives the bubble and audio
 * areas rounded solid backgrounds once. Three bind methods each refresh one part of the row from a
 * VocalizationTalkItemUiEntity: the duration label, the play and text-audio indicators, and the
 * like and dislike icons. The bind methods are independent of each other.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkUserAudioBinding;

public final class UserTranslateHolder extends RecyclerView.ViewHolder {

    public final ItemVocalizationTalkUserAudioBinding binding;

    public UserTranslateHolder(ItemVocalizationTalkUserAudioBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The bubble gets radius 14 and the audio area radius 10, and each color is read from
        // resources through that view's own context.
        binding.llUserBubble.setBackground(ShapeKt.createRoundedSolidDrawable(binding.llUserBubble.getContext(), ContextCompat.getColor(binding.llUserBubble.getContext(), R.color.color290_vocalization_talk_user_bubble_bg), 14.0f));
        binding.llUserAudio.setBackground(ShapeKt.createRoundedSolidDrawable(binding.llUserAudio.getContext(), ContextCompat.getColor(binding.llUserAudio.getContext(), R.color.color291_vocalization_talk_user_audio_bg), 10.0f));
    }

    public final void bindDuration(VocalizationTalkItemUiEntity item) {
        Integer duration = item.getTranslatedAudioDurationSec();
        // A zero or negative duration becomes null and shows as 0s, so -3 shows 0s and 12 shows
        // 12s. A null from the getter throws on unboxing in this comparison.
        if(duration <= 0) duration = null;
        int sec = duration != null ? duration : 0;
        this.binding.tvUserDuration.setText(sec + "s");
    }

    public final void bindAudioState(VocalizationTalkItemUiEntity item) {
        boolean urlPlaying = item.isUrlAudioPlaying();
        this.binding.urlAudio.setImageResource(urlPlaying ? R.drawable.style498_vocalization_talk_pause_teal : R.drawable.style497_vocalization_talk_play_teal);
        this.binding.waveBar.setRunning(urlPlaying);

        boolean textLoading = item.isTextToAudioLoading();
        boolean textPlaying = item.isTextAudioPlaying();
        // With neither flag set, the static icon comes back and the Lottie view is stopped and
        // hidden. Otherwise the Lottie view replaces the icon and shows the loading animation
        // while loading, which takes precedence over playing. It loops without end because a
        // repeat count of -1 means infinite.
        if (!textLoading && !textPlaying) {
            this.binding.textAudioLottie.cancelAnimation();
            this.binding.textAudioLottie.setVisibility(View.GONE);
            this.binding.textAudio.setVisibility(View.VISIBLE);
        } else {
            this.binding.textAudio.setVisibility(View.GONE);
            this.binding.textAudioLottie.setVisibility(View.VISIBLE);
            int lottieRes = textLoading ? R.raw.style003_vocalization_talk_text_audio_lottie_loading : R.raw.style002_vocalization_talk_text_audio_lottie_human;
            this.binding.textAudioLottie.setAnimation(lottieRes);
            this.binding.textAudioLottie.setRepeatCount(-1);
            this.binding.textAudioLottie.playAnimation();
        }
    }

    public final void bindLikeState(VocalizationTalkItemUiEntity item) {
        ImageView ivLike = this.binding.ivLike;
        ImageView ivDislike = this.binding.ivDislike;

        boolean likeSelected = item.isLikeSelected();
        boolean dislikeSelected = item.isDislikeSelected();
        // Like and dislike are set independently, so both show as selected if the item reports
        // both.
        ivLike.setImageResource(likeSelected ? R.drawable.style489_vocalization_talk_like_selected : R.drawable.style488_vocalization_talk_like_normal);
        ivDislike.setImageResource(dislikeSelected ? R.drawable.style491_vocalization_talk_dislike_selected : R.drawable.style490_vocalization_talk_dislike_normal);
    }
}
