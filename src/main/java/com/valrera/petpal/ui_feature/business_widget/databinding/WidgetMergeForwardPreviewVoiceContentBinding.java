/*
 * Binds the voice icon and the text of widget_merge_forward_preview_voice_content, whose root is a
 * LinearLayout. Inflation always ends in bind, which requires both children and builds the binding
 * only when both lookups succeed. The icon is typed as MessageVoicePlayLottieView, so the layout
 * must declare that exact view class or a subclass under voice_icon.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoicePlayLottieView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMergeForwardPreviewVoiceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoiceContent;

  @NonNull
  public final MessageVoicePlayLottieView voiceIcon;

  private WidgetMergeForwardPreviewVoiceContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoiceContent, @NonNull MessageVoicePlayLottieView voiceIcon) {
    this.rootView = rootView;
    this.tvVoiceContent = tvVoiceContent;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMergeForwardPreviewVoiceContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-specific layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMergeForwardPreviewVoiceContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied through addView after inflation, so the root keeps its own layout
    // params and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_merge_forward_preview_voice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMergeForwardPreviewVoiceContentBinding bind(@NonNull View rootView) {
    int id;
    // tv_voice_content is searched before voice_icon; if both are absent only tv_voice_content is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.tv_voice_content;
      TextView tvVoiceContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      // A view with id voice_icon of another type passes the null check but fails this cast with
      // ClassCastException.
      MessageVoicePlayLottieView voiceIcon =
          (MessageVoicePlayLottieView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (voiceIcon == null) {
        break missingId;
      }

      return new WidgetMergeForwardPreviewVoiceContentBinding((LinearLayout) rootView,
          tvVoiceContent, voiceIcon);
    }
    // id holds whichever of the two lookups failed, and its resource name becomes part of the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
