/*
 * Binds the sound list item, an image view with a shake animation plus a text label, to typed
 * fields. inflate loads the layout and bind resolves both children by id, failing on the first one
 * missing.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.ImageShakeAnimationView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 声音列表项的视图绑定类（View Binding）
 * <p>
 * 用于绑定 item_vocalization_sounds.xml 布局文件中的视图组件，
 * 包含带抖动动画的音频图片(iv_audio_photo)和音频文本(tv_audio_text)。
 * <p>
 * 使用方式：
 * <pre>
 * ItemVocalizationSoundsBinding binding = ItemVocalizationSoundsBinding.inflate(inflater);
 * </pre>
 */
public final class ItemVocalizationSoundsBinding implements ViewBinding {

    /**
     * Root LinearLayout returned from getRoot; bind casts its argument to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 音频图片视图，带有抖动动画效果 */
    @NonNull
    public final ImageShakeAnimationView ivAudioPhoto;

    /** 音频文本 */
    @NonNull
    public final TextView tvAudioText;

    private ItemVocalizationSoundsBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageShakeAnimationView ivAudioPhoto, @NonNull TextView tvAudioText) {
        this.rootView = rootView;
        this.ivAudioPhoto = ivAudioPhoto;
        this.tvAudioText = tvAudioText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVocalizationSoundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVocalizationSoundsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here; attaching happens through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vocalization_sounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVocalizationSoundsBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first, so a break out of the labeled block leaves id pointing at
        // the missing view; for instance a missing tv_audio_text leaves its id there after the
        // image view was already found.
        int id;
        missingId: {
            id = R.id.iv_audio_photo;
            // The cast assumes iv_audio_photo is declared as ImageShakeAnimationView in the
            // layout; a different view type under this id throws ClassCastException.
            ImageShakeAnimationView ivAudioPhoto = (ImageShakeAnimationView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivAudioPhoto == null) {
                break missingId;
            }

            id = R.id.tv_audio_text;
            TextView tvAudioText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvAudioText == null) {
                break missingId;
            }

            return new ItemVocalizationSoundsBinding((LinearLayout) rootView, ivAudioPhoto, tvAudioText);
        }
        // Builds the message from the readable resource name of the failing id before handing it
        // to throwMissingView.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
