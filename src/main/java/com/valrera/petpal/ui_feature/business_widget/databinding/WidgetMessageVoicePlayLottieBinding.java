/*
 * Inflates or binds the widget_message_voice_play_lottie layout and holds its FrameLayout root
 * plus the one required LottieAnimationView child. inflate creates the view tree and passes it to
 * bind, which looks the child up by id and either builds the binding or reports which id could not
 * be found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageVoicePlayLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieVoice;

  private WidgetMessageVoicePlayLottieBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieVoice) {
    this.rootView = rootView;
    this.lottieVoice = lottieVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageVoicePlayLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageVoicePlayLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_message_voice_play_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageVoicePlayLottieBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error report, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.lottieVoice;
      LottieAnimationView lottieVoice = (LottieAnimationView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (lottieVoice == null) {
        break missingId;
      }

      return new WidgetMessageVoicePlayLottieBinding((FrameLayout) rootView, lottieVoice);
    }
    // The message joins the fixed prefix with the resource name of id, which Android returns in
    // the form package:id/entry, here ending in id/lottieVoice.
    ExceptionThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
