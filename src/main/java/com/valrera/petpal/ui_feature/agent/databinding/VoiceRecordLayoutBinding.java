/*
 * Holds typed references to the views of the voice_record_layout layout so callers need no id
 * lookups. inflate creates the layout, attaches it to a parent if asked, and hands it to bind.
 * bind looks up each required child by id in a fixed order. It builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. The root view also
 * serves as voicePanel.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.MediaAuditUtilsKt;

public final class VoiceRecordLayoutBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind passes this same object in as
     * voicePanel.
     */
    private final LinearLayout rootView;
    public final LinearLayout llVoiceRecordButton;
    public final LinearLayout llVoiceWave;
    public final RelativeLayout rlSwitchEdit;
    public final TextView tvClickVoice;
    public final TextView tvVoiceWaveStatus;
    public final LinearLayout voicePanel;
    public final View voiceWave;

    private VoiceRecordLayoutBinding(LinearLayout rootView, LinearLayout llVoiceRecordButton, LinearLayout llVoiceWave, RelativeLayout rlSwitchEdit, TextView tvClickVoice, TextView tvVoiceWaveStatus, LinearLayout voicePanel, View voiceWave) {
        this.rootView = rootView;
        this.llVoiceRecordButton = llVoiceRecordButton;
        this.llVoiceWave = llVoiceWave;
        this.rlSwitchEdit = rlSwitchEdit;
        this.tvClickVoice = tvClickVoice;
        this.tvVoiceWaveStatus = tvVoiceWaveStatus;
        this.voicePanel = voicePanel;
        this.voiceWave = voiceWave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached and added to viewGroup afterwards only when z is true, so
     * bind works on the same view either way; with a null viewGroup the layout root gets no parent
     * layout params.
     */
    public static VoiceRecordLayoutBinding inflate(LayoutInflater li, ViewGroup viewGroup, boolean z) {
        View inflate = li.inflate(R.layout.voice_record_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Standalone inflation: there is no parent, and the view is never attached.
     */
    public static VoiceRecordLayoutBinding inflate(LayoutInflater li) {
        return inflate(li, null, false);
    }

    public static VoiceRecordLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and the nested ifs
        // fall through, it still holds the id that failed; for example, a missing tv_click_voice
        // leaves id as R.id.tv_click_voice for the error message.
        int id = R.id.ll_voice_record_button;
        LinearLayout llVoiceRecordButton = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
        if (llVoiceRecordButton != null) {
            id = R.id.ll_voice_wave;
            LinearLayout llVoiceWave = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llVoiceWave != null) {
                id = R.id.rl_switch_edit;
                RelativeLayout rlSwitchEdit = (RelativeLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
                if (rlSwitchEdit != null) {
                    id = R.id.tv_click_voice;
                    TextView tvClickVoice = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
                    if (tvClickVoice != null) {
                        id = R.id.tv_voice_wave_status;
                        TextView tvVoiceWaveStatus = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
                        if (tvVoiceWaveStatus != null) {
                            // The root itself is used as voicePanel; this cast throws
                            // ClassCastException if the root is not a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) rootView;
                            id = R.id.voice_wave;

                            View voiceWave = MediaAuditUtilsKt.findChildViewById(id, rootView);
                            if (voiceWave != null) {
                                return new VoiceRecordLayoutBinding((LinearLayout) rootView, llVoiceRecordButton, llVoiceWave, rlSwitchEdit, tvClickVoice, tvVoiceWaveStatus, linearLayout, voiceWave);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
