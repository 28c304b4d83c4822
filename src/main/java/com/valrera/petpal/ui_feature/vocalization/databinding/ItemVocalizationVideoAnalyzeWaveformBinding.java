/*
 * Binds the item_vocalization_video_analyze_waveform layout, a LinearLayout row holding an
 * ImageView, the app's WaveformView and two TextViews. The inflate overloads create the row
 * without attaching it, add it to the given parent when asked, and hand it to bind. bind looks up
 * the four children in the order iv_sounds_play, sounds_wave, tv_sounds_content, tv_sounds_times
 * and builds the binding only when all four are present; otherwise it reports the first missing
 * id.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.WaveformView;
import com.valrera.petpal.ui_feature.vocalization.R$id;
import com.valrera.petpal.ui_feature.vocalization.R$layout;

import unnamed.ErrorUtils;
import unnamed.MediaAuditUtilsKt;

public final class ItemVocalizationVideoAnalyzeWaveformBinding implements ViewBinding {
    public final ImageView ivSoundsPlay;
    private final LinearLayout rootView;
    /**
     * Typed as WaveformView; bind casts the found view to that class, so the layout must use it at
     * sounds_wave or a ClassCastException is thrown.
     */
    public final WaveformView soundsWave;
    public final TextView tvSoundsContent;
    public final TextView tvSoundsTimes;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The three views of type ImageView and TextView are positional arguments, and the two
     * TextViews share a type, so swapping them would compile but bind the wrong views.
     */
    private ItemVocalizationVideoAnalyzeWaveformBinding(LinearLayout rootView, ImageView ivSoundsPlay, WaveformView soundsWave, TextView tvSoundsContent, TextView tvSoundsTimes) {
        this.rootView = rootView;
        this.ivSoundsPlay = ivSoundsPlay;
        this.soundsWave = soundsWave;
        this.tvSoundsContent = tvSoundsContent;
        this.tvSoundsTimes = tvSoundsTimes;
    }

    public static ItemVocalizationVideoAnalyzeWaveformBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; the row is attached through addView when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ItemVocalizationVideoAnalyzeWaveformBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.item_vocalization_video_analyze_waveform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVocalizationVideoAnalyzeWaveformBinding bind(View rootView) {
        // Worked case: if iv_sounds_play and sounds_wave are found but tv_sounds_content is
        // missing, id holds tv_sounds_content, tv_sounds_times is never looked up, and the message
        // names tv_sounds_content.
        int id = R$id.iv_sounds_play;
        ImageView ivSoundsPlay = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivSoundsPlay != null) {
            id = R$id.sounds_wave;
            WaveformView soundsWave = (WaveformView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (soundsWave != null) {
                id = R$id.tv_sounds_content;
                TextView tvSoundsContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (tvSoundsContent != null) {
                    id = R$id.tv_sounds_times;
                    TextView tvSoundsTimes = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (tvSoundsTimes != null) {
                        // Reached only when all four lookups returned non-null; the root is cast
                        // to LinearLayout here.
                        return new ItemVocalizationVideoAnalyzeWaveformBinding((LinearLayout) rootView, ivSoundsPlay, soundsWave, tvSoundsContent, tvSoundsTimes);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        ErrorUtils.fail(message);
        // Null is returned only if ErrorUtils.fail returns normally, so callers must check the
        // result.
        return null;
    }
}
