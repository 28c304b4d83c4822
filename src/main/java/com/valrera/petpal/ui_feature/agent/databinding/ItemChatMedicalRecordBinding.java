/*
 * Gives typed references to the seven required children of the item_chat_medical_record layout
 * under its ConstraintLayout root. These are an ImagePreviewListView, a
 * MedicalRecordPdfPreviewView, two TextViews, and a voice section made of a LinearLayout, a nested
 * ConstraintLayout and an AudioStatusView. Inflation always ends in bind, which resolves these ids
 * one after another and returns a holder only when all seven are found. Several fields use the
 * app's own view classes, so the classes declared in the layout must match these types or the
 * casts in bind fail.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.os.widget.AudioStatusView;
import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordPdfPreviewView;
import com.valrera.petpal.ui_feature.business_widget.widget.image_preview.ImagePreviewListView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatMedicalRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImagePreviewListView imagePreviewList;

    @NonNull
    public final LinearLayout llVoiceContent;

    @NonNull
    public final MedicalRecordPdfPreviewView pdfPreview;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvVoiceContent;

    /**
     * A ConstraintLayout distinct from the root. It shares rootView's type, so getRoot and this
     * field refer to different views.
     */
    @NonNull
    public final ConstraintLayout voiceContentContainer;

    @NonNull
    public final AudioStatusView voiceIcon;

    private ItemChatMedicalRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImagePreviewListView imagePreviewList, @NonNull LinearLayout llVoiceContent,
            @NonNull MedicalRecordPdfPreviewView pdfPreview, @NonNull TextView tvContent,
            @NonNull TextView tvVoiceContent, @NonNull ConstraintLayout voiceContentContainer,
            @NonNull AudioStatusView voiceIcon) {
        this.rootView = rootView;
        this.imagePreviewList = imagePreviewList;
        this.llVoiceContent = llVoiceContent;
        this.pdfPreview = pdfPreview;
        this.tvContent = tvContent;
        this.tvVoiceContent = tvVoiceContent;
        this.voiceContentContainer = voiceContentContainer;
        this.voiceIcon = voiceIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes in the XML are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_medical_record, parent, false);
        // The root is attached here rather than by inflate, so bind always receives the
        // ConstraintLayout root. A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMedicalRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and id is set before each one, so a break leaves id at the
        // first missing child. For example, if pdf_preview and voice_icon are both absent, the
        // message names pdf_preview.
        missingId: {
            id = R.id.image_preview_list;
            ImagePreviewListView imagePreviewList = (ImagePreviewListView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (imagePreviewList == null) {
                break missingId;
            }

            id = R.id.ll_voice_content;
            LinearLayout llVoiceContent = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llVoiceContent == null) {
                break missingId;
            }

            id = R.id.pdf_preview;
            // Casting to MedicalRecordPdfPreviewView throws ClassCastException if the view under
            // pdf_preview has another class. That error bypasses the missing-id message.
            MedicalRecordPdfPreviewView pdfPreview = (MedicalRecordPdfPreviewView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (pdfPreview == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_voice_content;
            TextView tvVoiceContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvVoiceContent == null) {
                break missingId;
            }

            id = R.id.voice_content_container;
            ConstraintLayout voiceContentContainer = (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (voiceContentContainer == null) {
                break missingId;
            }

            id = R.id.voice_icon;
            // This is the last lookup, so reaching the constructor below means all seven children
            // were found.
            AudioStatusView voiceIcon = (AudioStatusView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (voiceIcon == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // rather than in the lookups above.
            return new ItemChatMedicalRecordBinding((ConstraintLayout) rootView, imagePreviewList,
                    llVoiceContent, pdfPreview, tvContent, tvVoiceContent, voiceContentContainer,
                    voiceIcon);
        }
        // getResourceName turns the failing id into its package:type/entry form for the message.
        // The null return is reached only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
