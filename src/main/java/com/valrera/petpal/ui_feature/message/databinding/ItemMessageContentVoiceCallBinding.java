/*
 * Gives typed access to a voice-call message layout whose LinearLayout root holds an ImageView and
 * a TextView. The root is also exposed as the container field. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, and pass it to bind. Only two lookups
 * can fail, and the container assignment in between cannot fail.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentVoiceCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceCallIcon;

  /**
   * Refers to the same object as the root that getRoot returns, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final LinearLayout llVoiceCallContainer;

  @NonNull
  public final TextView tvVoiceCallText;

  private ItemMessageContentVoiceCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceCallIcon, @NonNull LinearLayout llVoiceCallContainer,
      @NonNull TextView tvVoiceCallText) {
    this.rootView = rootView;
    this.ivVoiceCallIcon = ivVoiceCallIcon;
    this.llVoiceCallContainer = llVoiceCallContainer;
    this.tvVoiceCallText = tvVoiceCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with its declared layout params not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind expects. Attaching
    // happens below, only on request.
    View root = inflater.inflate(R.layout.item_message_content_voice_call, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentVoiceCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the icon lookup returns null, the break leaves id at R.id.iv_voice_call_icon, and that
      // name is reported.
      id = R.id.iv_voice_call_icon;
      ImageView ivVoiceCallIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVoiceCallIcon == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout llVoiceCallContainer = (LinearLayout) rootView;

      // id is reassigned here because the container step does not touch it. A null at this point
      // reports R.id.tv_voice_call_text.
      id = R.id.tv_voice_call_text;
      TextView tvVoiceCallText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVoiceCallText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once here and once for the container, so a root of
      // any other type throws ClassCastException.
      return new ItemMessageContentVoiceCallBinding(((LinearLayout) rootView), ivVoiceCallIcon,
          llVoiceCallContainer, tvVoiceCallText);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
