/*
 * Binds the item_chat_voice layout: a ConstraintLayout root with a LinearLayout content area, a
 * TextView and an AudioStatusView. inflate creates the tree and passes its root to bind. bind
 * resolves the three ids in order and fails on the first one it cannot find.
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

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVoiceContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AudioStatusView, so the view registered under voice_icon must be that class or the
   * cast in bind fails.
   */
  @NonNull
  public final AudioStatusView voiceIcon;

  private ItemChatVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVoiceContent, @NonNull TextView tvContent,
      @NonNull AudioStatusView voiceIcon) {
    this.rootView = rootView;
    this.llVoiceContent = llVoiceContent;
    this.tvContent = tvContent;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back rather than parent. The optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Order of checks is ll_voice_content, tv_content, voice_icon. With tv_content and
      // voice_icon both absent, the error names tv_content.
      id = R.id.ll_voice_content;
      LinearLayout llVoiceContent =
          (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llVoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      // A null result breaks out, while a view of the wrong class throws a ClassCastException here
      // instead.
      AudioStatusView voiceIcon = (AudioStatusView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (voiceIcon == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ItemChatVoiceBinding((ConstraintLayout) rootView, llVoiceContent, tvContent,
          voiceIcon);
    }
    // id holds the id that failed the lookup, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
