/*
 * Binds the video info layout, whose root is a LinearLayout, to a back button and a close image.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds both children and
 * builds the instance, or reports the first missing id.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVocalizationVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so an instance exists only after bind found both the button and the image.
   */
  private FragmentVocalizationVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added to it directly.
    View root = inflater.inflate(R.layout.fragment_vocalization_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationVideoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_back is checked before iv_close. If both are missing, the message names btn_back.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      return new FragmentVocalizationVideoInfoBinding((LinearLayout) rootView, btnBack, ivClose);
    }
    // id holds the value of the failing lookup. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
