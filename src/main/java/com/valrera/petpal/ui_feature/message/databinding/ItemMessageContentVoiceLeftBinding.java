/*
 * Gives typed access to a voice-message layout whose root is a LinearLayout. It exposes a
 * TextView, a MessageVoicePlayLottieView and a MessageVoiceTextStateWidget as final fields. Both
 * inflate overloads inflate without attaching, add the root to a parent only when asked, and then
 * call bind. bind fills the three fields in order, or reports the first child it cannot find.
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
import com.valrera.petpal.ui_feature.business_widget.widget.MessageVoiceTextStateWidget;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoiceLeftContent;

  /**
   * Typed as the custom MessageVoicePlayLottieView, so bind's cast fails if the layout puts a
   * different view type under this id.
   */
  @NonNull
  public final MessageVoicePlayLottieView voiceLeftIcon;

  @NonNull
  public final MessageVoiceTextStateWidget widgetVoiceLeftTextState;

  private ItemMessageContentVoiceLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoiceLeftContent,
      @NonNull MessageVoicePlayLottieView voiceLeftIcon,
      @NonNull MessageVoiceTextStateWidget widgetVoiceLeftTextState) {
    this.rootView = rootView;
    this.tvVoiceLeftContent = tvVoiceLeftContent;
    this.voiceLeftIcon = voiceLeftIcon;
    this.widgetVoiceLeftTextState = widgetVoiceLeftTextState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore has no parent, and its layout
    // params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root rather than the parent. The
    // optional attach is done by hand below.
    View root = inflater.inflate(R.layout.item_message_content_voice_left, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentVoiceLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in the order written. For example, if tv_voice_left_content is found
    // but voice_left_icon is not, the break leaves id at R.id.voice_left_icon, and
    // widget_voice_left_text_state is never checked.
    missingId: {
      id = R.id.tv_voice_left_content;
      TextView tvVoiceLeftContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVoiceLeftContent == null) {
        break missingId;
      }

      id = R.id.voice_left_icon;
      // A view with this id that is not a MessageVoicePlayLottieView throws ClassCastException
      // here, before any null check.
      MessageVoicePlayLottieView voiceLeftIcon = (MessageVoicePlayLottieView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (voiceLeftIcon == null) {
        break missingId;
      }

      id = R.id.widget_voice_left_text_state;
      // The same cast rule applies: the found view must be a MessageVoiceTextStateWidget.
      MessageVoiceTextStateWidget widgetVoiceLeftTextState = (MessageVoiceTextStateWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetVoiceLeftTextState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns, or this cast throws.
      return new ItemMessageContentVoiceLeftBinding(((LinearLayout) rootView), tvVoiceLeftContent,
          voiceLeftIcon, widgetVoiceLeftTextState);
    }
    // The message names the missing view by the resource name of the id held at the break.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
