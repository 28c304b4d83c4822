/*
 * Gives typed access to a voice-message layout whose root is a LinearLayout. It exposes an inner
 * LinearLayout, a TextView and a MessageVoicePlayLottieView as final fields. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, and call bind. bind looks up the
 * three children and creates the holder only when all are found.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoicePlayLottieView;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentVoiceRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, distinct from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llVoiceRightBubble;

  @NonNull
  public final TextView tvVoiceRightContent;

  @NonNull
  public final MessageVoicePlayLottieView voiceRightIcon;

  private ItemMessageContentVoiceRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVoiceRightBubble, @NonNull TextView tvVoiceRightContent,
      @NonNull MessageVoicePlayLottieView voiceRightIcon) {
    this.rootView = rootView;
    this.llVoiceRightBubble = llVoiceRightBubble;
    this.tvVoiceRightContent = tvVoiceRightContent;
    this.voiceRightIcon = voiceRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and the layout params declared on it are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root, which is what bind needs. The
    // manual addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_message_content_voice_right, parent, false);
    // Passing true with a null parent fails at this call, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentVoiceRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null result ends the lookups, with id still naming that child. For example, a
    // layout lacking only voice_right_icon passes the first two checks and leaves id at
    // R.id.voice_right_icon.
    missingId: {
      id = R.id.ll_voice_right_bubble;
      // The cast requires this child to be a LinearLayout. Another view type throws
      // ClassCastException rather than being reported as missing.
      LinearLayout llVoiceRightBubble = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVoiceRightBubble == null) {
        break missingId;
      }

      id = R.id.tv_voice_right_content;
      TextView tvVoiceRightContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVoiceRightContent == null) {
        break missingId;
      }

      id = R.id.voice_right_icon;
      // The icon must be a MessageVoicePlayLottieView, or this cast throws before the null check
      // runs.
      MessageVoicePlayLottieView voiceRightIcon = (MessageVoicePlayLottieView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (voiceRightIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching getRoot's declared type.
      return new ItemMessageContentVoiceRightBinding(((LinearLayout) rootView), llVoiceRightBubble,
          tvVoiceRightContent, voiceRightIcon);
    }
    // getResourceName turns the id held at the break into the readable name placed in the message.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
