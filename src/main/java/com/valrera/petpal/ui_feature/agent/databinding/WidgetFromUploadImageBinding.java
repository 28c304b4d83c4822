/*
 * Wraps the widget_from_upload_image layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, and exposes them as final fields. Inflation goes through bind, which looks up the
 * photo list first, then the content text, then the title. Bind builds the object only if all
 * three lookups succeed, and otherwise reports the first missing id. The class only stores the
 * RecyclerView it finds. Setting its adapter and layout manager is left to the caller, and a
 * RecyclerView without a layout manager lays out no items.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetFromUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The photo list is stored exactly as found in the layout, with no adapter or layout manager set
   * here.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionTitle;

  private WidgetFromUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvOptionContent,
      @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFromUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so any layout_ attributes on the root that need
    // a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFromUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create layout params; attachment happens below so that the call
    // still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.widget_from_upload_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFromUploadImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in field order, rvPhoto first, and the first null exits the block.
    missingId: {
      id = R.id.rv_photo;
      RecyclerView rvPhoto = MediaAuditUtilsKt.findViewInChildren(R.id.rv_photo, rootView);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_option_content, rootView);
      if (tvOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_option_title, rootView);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // Every reference passed here has been checked as non-null; the cast needs the layout root
      // to be a LinearLayout.
      return new WidgetFromUploadImageBinding((LinearLayout) rootView, rvPhoto, tvOptionContent,
          tvOptionTitle);
    }
    // If rv_photo is present but tv_option_content is not, id equals R.id.tv_option_content and
    // the message names that id; an unknown id makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
