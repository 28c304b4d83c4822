/*
 * Gives typed access to the SeekBar and time text inside widget_video_seek_bar, whose root must be
 * a LinearLayout. inflate inflates the layout, adds the root to the parent only when asked, and
 * passes it to bind. bind looks up seekBar and then tvTime, and builds the binding only when both
 * are found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances are created only by bind, after both children were found non-null.
   */
  private WidgetVideoSeekBarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetVideoSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true; inflate here never
   * attaches, and addView below does it.
   */
  public static WidgetVideoSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_video_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return fails once both lookups succeed.
   */
  public static WidgetVideoSeekBarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R$id.seekBar;
      SeekBar seekBar = (SeekBar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      // If tvTime is null, id already equals R$id.tvTime, so the error names tvTime.
      id = R$id.tvTime;
      TextView tvTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      return new WidgetVideoSeekBarBinding((LinearLayout) rootView, seekBar, tvTime);
    }
    // Example: with seekBar absent, tvTime is never looked up, and the message names seekBar's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
