/*
 * Binds one RecyclerView row that shows a pet's translated reply. The constructor gives the pet
 * bubble its rounded background once per holder. bindPetReply picks the dog or cat avatar and sets
 * the text, then calls bindVideoThumb, bindTextAudio and bindLikeButtons in turn. Those three are
 * public, so one part can be refreshed without rebinding the whole row. Every branch sets each
 * view it touches, so a reused row keeps nothing from its previous item.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.vocalization.databinding.ItemVocalizationTalkPetVideoTranslateBinding;
import kotlin.text.StringsKt;

public final class VocalizationTalkPetViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ItemVocalizationTalkPetVideoTranslateBinding binding;

    public VocalizationTalkPetViewHolder(ItemVocalizationTalkPetVideoTranslateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        View llPetBubble = binding.llPetBubble;
        // The colour comes from resources and the radius is a fixed 14.0F, so every row gets the
        // same bubble.
        llPetBubble.setBackground(ShapeKt.createRoundedSolidDrawable(
                llPetBubble.getContext(),
                ContextCompat.getColor(
                        llPetBubble.getContext(),
                        R.color.color288_vocalization_talk_pet_bubble_bg
                ),
                14.0F
        ));
    }

    public final void bindPetReply(boolean isDog, VocalizationTalkItemUiEntity item) {
        binding.ivPetAvatar.setImageResource(
                isDog ? R.drawable.style493_vocalization_talk_pet_dog : R.drawable.style492_vocalization_talk_pet_cat
        );
        // The original video URL wins whenever it is non-null, even if blank; in that case
        // bindVideoThumb falls back to the resource thumbnail instead of trying getVideoUrl.
        String thumbUrl = item.getOriginalVideoUrl() == null ? item.getVideoUrl() : item.getOriginalVideoUrl();
        bindVideoThumb(
                item.getVideoThumbnailRes(),
                thumbUrl
        );
        String text = item.getText();
        binding.tvPetTranslateText.setText(text);
        bindTextAudio(item);
        bindLikeButtons(item);
    }

    public final void bindLikeButtons(VocalizationTalkItemUiEntity item) {
        ImageView ivLike = binding.ivLike;
        ImageView ivDislike = binding.ivDislike;
        // The two flags are read separately, so if both are true both icons show their selected
        // image.
        boolean isLiked = item.isLikeSelected();
        boolean isDisliked = item.isDislikeSelected();
        ivLike.setImageResource(
                isLiked ? R.drawable.style489_vocalization_talk_like_selected : R.drawable.style488_vocalization_talk_like_normal
        );
        ivDislike.setImageResource(
                isDisliked ? R.drawable.style491_vocalization_talk_dislike_selected : R.drawable.style490_vocalization_talk_dislike_normal
        );
    }

    public final void bindTextAudio(VocalizationTalkItemUiEntity item) {
        boolean isTextToAudioLoading = item.isTextToAudioLoading();
        boolean isTextAudioPlaying = item.isTextAudioPlaying();
        // Loading and playing share one Lottie view; when both are true, loading wins and its
        // animation is used.
        boolean showPlayingAnim = isTextToAudioLoading || isTextAudioPlaying;

        if (!showPlayingAnim) {
            // The animation repeats forever once played, so it must be cancelled here before the
            // view is hidden.
            binding.textAudioLottie.cancelAnimation();
            binding.textAudioLottie.setVisibility(View.GONE);
            binding.textAudio.setVisibility(View.VISIBLE);
            return;
        }

        binding.textAudio.setVisibility(View.GONE);
        binding.textAudioLottie.setVisibility(View.VISIBLE);
        int animRes = isTextToAudioLoading
                ? R.raw.style003_vocalization_talk_text_audio_lottie_loading
                : R.raw.style001_vocalization_talk_text_audio_lottie_pet;
        binding.textAudioLottie.setAnimation(animRes);
        binding.textAudioLottie.setRepeatCount(ValueAnimator.INFINITE);
        binding.textAudioLottie.playAnimation();
    }

    public final void bindVideoThumb(int thumbnailRes, String imageUrl) {
        // A null URL, or one for which StringsKt.isBlank returns true, skips Glide and uses the resource
        // thumbnail instead.
        boolean hasUrl = imageUrl != null && !StringsKt.isBlank(imageUrl);
        if (hasUrl) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(binding.ivVideoThumb)
                    .asBitmap()
                    .load(imageUrl)
                    .centerCrop();
            // Resource id 0 means no resource, so with it no placeholder or error image is set and
            // the view shows nothing while loading or after a failure.
            if (thumbnailRes != 0) {
                requestBuilder = requestBuilder
                        .placeholder(thumbnailRes)
                        .error(thumbnailRes);
            }
            // Glide's into replaces any earlier request on this ImageView, so a late image for the
            // row's previous item cannot appear.
            requestBuilder.into(binding.ivVideoThumb);
            return;
        }
        if (thumbnailRes != 0) {
            // clear cancels any pending Glide load on the view first, so a load started for a
            // previous item cannot overwrite the resource set here.
            Glide.with(binding.ivVideoThumb).clear(binding.ivVideoThumb);
            binding.ivVideoThumb.setImageResource(thumbnailRes);
        } else {
            Glide.with(binding.ivVideoThumb).clear(binding.ivVideoThumb);
            // With neither a URL nor a resource, the image is set to null so no previous picture
            // stays.
            binding.ivVideoThumb.setImageDrawable(null);
        }
    }
}
