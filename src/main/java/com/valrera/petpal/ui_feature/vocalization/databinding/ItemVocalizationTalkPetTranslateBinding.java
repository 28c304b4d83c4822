/*
 * Holds typed references to the root and thirteen child views of the pet translation card. inflate
 * loads the layout and passes its root to bind. bind resolves the thirteen ids one after another,
 * aborting with an error at the first that returns null, and only then calls the private
 * constructor. All fields are final, so a binding always reflects the view tree it was built from.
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
import com.valrera.petpal.ui_feature.business_widget.widget.vocalization.VocalizationLiveWaveView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 宠物翻译卡片布局绑定类（View Binding）。
 * <p>
 * 用于绑定 item_vocalization_talk_pet_translate.xml 布局中的视图，
 * 包含头像、点赞点踩、波形、气泡、音频播放等视图。
 * </p>
 */
public final class ItemVocalizationTalkPetTranslateBinding implements ViewBinding {

    /**
     * Root view of the card; bind casts its argument to LinearLayout, so the layout root must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 点踩按钮
     */
    @NonNull
    public final ImageView ivDislike;

    /**
     * 点赞按钮
     */
    @NonNull
    public final ImageView ivLike;

    /**
     * 宠物头像
     */
    @NonNull
    public final ImageView ivPetAvatar;

    /**
     * 宠物语音容器
     */
    @NonNull
    public final LinearLayout llPetAudio;

    /**
     * 宠物气泡容器
     */
    @NonNull
    public final LinearLayout llPetBubble;

    /**
     * 播放原始语音的按钮容器
     */
    @NonNull
    public final FrameLayout originalAudioUrlButton;

    /**
     * 文字音频播放按钮
     */
    @NonNull
    public final ImageView textAudio;

    /**
     * 文字音频按钮容器
     */
    @NonNull
    public final FrameLayout textAudioContainer;

    /**
     * 文字音频 Lottie 动画
     */
    @NonNull
    public final LottieAnimationView textAudioLottie;

    /**
     * 音频时长文字
     */
    @NonNull
    public final TextView tvPetDuration;

    /**
     * 宠物翻译文案
     */
    @NonNull
    public final TextView tvPetTranslateText;

    /**
     * URL 音频播放按钮
     */
    @NonNull
    public final ImageView urlAudio;

    /**
     * 实时波形视图
     */
    @NonNull
    public final VocalizationLiveWaveView waveBar;

    /**
     * Stores the references without checks; it is private because bind has already ensured each
     * argument is non-null before calling it.
     */
    private ItemVocalizationTalkPetTranslateBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView ivDislike, @NonNull ImageView ivLike,
                                                    @NonNull ImageView ivPetAvatar,
                                                    @NonNull LinearLayout llPetAudio,
                                                    @NonNull LinearLayout llPetBubble,
                                                    @NonNull FrameLayout originalAudioUrlButton,
                                                    @NonNull ImageView textAudio,
                                                    @NonNull FrameLayout textAudioContainer,
                                                    @NonNull LottieAnimationView textAudioLottie,
                                                    @NonNull TextView tvPetDuration,
                                                    @NonNull TextView tvPetTranslateText,
                                                    @NonNull ImageView urlAudio,
                                                    @NonNull VocalizationLiveWaveView waveBar) {
        this.rootView = rootView;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.ivPetAvatar = ivPetAvatar;
        this.llPetAudio = llPetAudio;
        this.llPetBubble = llPetBubble;
        this.originalAudioUrlButton = originalAudioUrlButton;
        this.textAudio = textAudio;
        this.textAudioContainer = textAudioContainer;
        this.textAudioLottie = textAudioLottie;
        this.tvPetDuration = tvPetDuration;
        this.tvPetTranslateText = tvPetTranslateText;
        this.urlAudio = urlAudio;
        this.waveBar = waveBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload equal to inflate(inflater, null, false): no parent for layout params
     * and no attachment.
     */
    @NonNull
    public static ItemVocalizationTalkPetTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVocalizationTalkPetTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; when attachToParent is true the root is added
        // with addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_vocalization_talk_pet_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVocalizationTalkPetTranslateBinding bind(@NonNull View rootView) {
        // Lookups run in declaration order, each preceded by an assignment to id, so after a break
        // id holds exactly the first id whose view was not found.
        int id;
        missingId: {
            id = R.id.iv_dislike;
            // The first lookup; if iv_dislike is absent, the break happens immediately and no
            // other view is searched.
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

            id = R.id.ll_pet_audio;
            LinearLayout llPetAudio = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llPetAudio == null) {
                break missingId;
            }

            id = R.id.ll_pet_bubble;
            LinearLayout llPetBubble = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llPetBubble == null) {
                break missingId;
            }

            // Ids from here on use camelCase names such as originalAudioUrlButton, unlike the
            // snake_case ids above; the R.id field names must match the layout ids exactly.
            id = R.id.originalAudioUrlButton;
            FrameLayout originalAudioUrlButton = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (originalAudioUrlButton == null) {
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
            // The lookup is cast to LottieAnimationView, so the layout view under textAudioLottie
            // must be that type or this line throws ClassCastException.
            LottieAnimationView textAudioLottie = (LottieAnimationView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (textAudioLottie == null) {
                break missingId;
            }

            id = R.id.tv_pet_duration;
            TextView tvPetDuration = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvPetDuration == null) {
                break missingId;
            }

            id = R.id.tv_pet_translate_text;
            TextView tvPetTranslateText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvPetTranslateText == null) {
                break missingId;
            }

            // Worked case: if urlAudio is absent, eleven lookups have already succeeded, id
            // becomes the urlAudio id, the break skips waveBar, and the error names urlAudio.
            id = R.id.urlAudio;
            ImageView urlAudio = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (urlAudio == null) {
                break missingId;
            }

            id = R.id.waveBar;
            // waveBar is looked up last, so it is reported missing only when all twelve earlier
            // views exist.
            VocalizationLiveWaveView waveBar = (VocalizationLiveWaveView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (waveBar == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null, so every constructor
            // argument meets its @NonNull contract.
            return new ItemVocalizationTalkPetTranslateBinding((LinearLayout) rootView, ivDislike, ivLike,
                    ivPetAvatar, llPetAudio, llPetBubble, originalAudioUrlButton, textAudio, textAudioContainer,
                    textAudioLottie, tvPetDuration, tvPetTranslateText, urlAudio, waveBar);
        }
        // Maps the failing numeric id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        // Needed to compile, since the compiler cannot tell whether the call above returns.
        return null;
    }
}
