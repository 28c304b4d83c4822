/*
 * Holds the back and share icons and the title and subtitle texts of the
 * widget_merge_forward_preview_top_bar layout, whose root must be a ConstraintLayout. The inflate
 * overloads create the tree and pass it to bind. bind fetches the four children in order and stops
 * at the first absent one, reporting its resource name. Callers that attach click listeners or set
 * text use these fields directly once bind has succeeded.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMergeForwardPreviewTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetMergeForwardPreviewTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMergeForwardPreviewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached top bar; nothing is attached, and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMergeForwardPreviewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater produce layout params suited to that
    // parent, while the addView below decides attachment; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.widget_merge_forward_preview_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMergeForwardPreviewTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_back, iv_share, tv_subtitle, tv_title. Because id is overwritten just
    // before each lookup, a failure at iv_share leaves id equal to R.id.iv_share and the subtitle
    // and title are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the tree passed to bind to start with a ConstraintLayout; a
      // different root throws ClassCastException after all children were found.
      return new WidgetMergeForwardPreviewTopBarBinding((ConstraintLayout) rootView, ivBack, ivShare,
          tvSubtitle, tvTitle);
    }
    // The message is built from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
