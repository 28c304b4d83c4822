/*
 * Binds the video variant of the pet translation card, holding typed references to the root and
 * nine child views. Compared with the plain pet translation card it adds a video thumbnail and has
 * no audio container, original-audio button, duration text, URL audio icon or wave view. inflate
 * loads the layout and passes its root to bind. bind resolves the nine ids in order, reports the
 * first that yields null, and otherwise builds the binding through the private constructor.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 宠物翻译卡片（视频卡片）布局绑定类（View Binding）。
 * <p>
 * 用于绑定 item_vocalization_talk_pet_video_translate.xml 布局中的视图，
 * 包含视频缩略图(iv_video_thumb)、点赞(iv_like)、点踩(iv_dislike)、
 * 宠物头像(iv_pet_avatar)、宠物气泡(ll_pet_bubble)、文字音频按钮(textAudio)、
 * Lottie 动画(textAudioLottie)、按钮容器(textAudioContainer)、翻译文案(tv_pet_translate_text)等视图。
 * </p>
 */
public final class ItemVocalizationTalkPetVideoTranslateBinding implements ViewBinding {

    /**
     * Root LinearLayout returned from getRoot; bind's cast requires the layout root to be that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 点踩按钮 */
    @NonNull
    public final ImageView ivDislike;

    /** 点赞按钮 */
    @NonNull
    public final ImageView ivLike;

    /** 宠物头像 */
    @NonNull
    public final ImageView ivPetAvatar;

    /** 视频缩略图 */
    @NonNull
    public final ImageView ivVideoThumb;

    /** 宠物气泡容器 */
    @NonNull
    public final LinearLayout llPetBubble;

    /** 文字音频播放按钮 */
    @NonNull
    public final ImageView textAudio;

    /** 文字音频按钮容器 */
    @NonNull
    public final FrameLayout textAudioContainer;

    /** 文字音频 Lottie 动画 */
    @NonNull
    public final LottieAnimationView textAudioLottie;

    /** 宠物翻译文案 */
    @NonNull
    public final TextView tvPetTranslateText;

    /**
     * Called only from bind once each lookup has succeeded; it stores the references as given.
     */
    private ItemVocalizationTalkPetVideoTranslateBinding(@NonNull LinearLayout rootView,
                                                          @NonNull ImageView ivDislike, @NonNull ImageView ivLike,
                                                          @NonNull ImageView ivPetAvatar,
                                                          @NonNull ImageView ivVideoThumb,
                                                          @NonNull LinearLayout llPetBubble,
                                                          @NonNull ImageView textAudio,
                                                          @NonNull FrameLayout textAudioContainer,
                                                          @NonNull LottieAnimationView textAudioLottie,
                                                          @NonNull TextView tvPetTranslateText) {
        this.rootView = rootView;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivPetAvatar = ivPetAvatar;
        this.ivVideoThumb = ivVideoThumb;
        this.llPetBubble = llPetBubble;
        this.textAudio = textAudio;
        this.textAudioContainer = textAudioContainer;
        this.textAudioLottie = textAudioLottie;
        this.tvPetTranslateText = tvPetTranslateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), so the root is neither given parent layout params
     * nor attached.
     */
    @NonNull
    public static ItemVocalizationTalkPetVideoTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVocalizationTalkPetVideoTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; the branch below does it by hand, and parent must
        // then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_vocalization_talk_pet_video_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVocalizationTalkPetVideoTranslateBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so a break leaves it naming the view that was
        // missing; because lookups stop at the first null, at most one missing id is reported per
        // call.
        int id;
        missingId: {
            id = R.id.iv_dislike;
            ImageView ivDislike = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivDislike == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_pet_avatar;
            ImageView ivPetAvatar = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivPetAvatar == null) {
                break missingId;
            }

            // Example: if iv_video_thumb is absent, the three earlier lookups succeed, id holds
            // the thumbnail id, the break skips the remaining five, and the error names
            // iv_video_thumb.
            id = R.id.iv_video_thumb;
            ImageView ivVideoThumb = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivVideoThumb == null) {
                break missingId;
            }

            id = R.id.ll_pet_bubble;
            LinearLayout llPetBubble = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llPetBubble == null) {
                break missingId;
            }

            id = R.id.textAudio;
            ImageView textAudio = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (textAudio == null) {
                break missingId;
            }

            id = R.id.textAudioContainer;
            FrameLayout textAudioContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (textAudioContainer == null) {
                break missingId;
            }

            id = R.id.textAudioLottie;
            // The result is cast to LottieAnimationView; a different view type under
            // textAudioLottie throws ClassCastException here rather than reporting a missing view.
            LottieAnimationView textAudioLottie = (LottieAnimationView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (textAudioLottie == null) {
                break missingId;
            }

            id = R.id.tv_pet_translate_text;
            TextView tvPetTranslateText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvPetTranslateText == null) {
                break missingId;
            }

            // Every local here is non-null, as each null check above would otherwise have left the
            // block.
            return new ItemVocalizationTalkPetVideoTranslateBinding((LinearLayout) rootView, ivDislike, ivLike,
                    ivPetAvatar, ivVideoThumb, llPetBubble, textAudio, textAudioContainer, textAudioLottie,
                    tvPetTranslateText);
        }
        // Turns the numeric id left by the break into its resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        // Needed to compile, as the compiler cannot tell whether throwMissingView returns.
        return null;
    }
}
