/*
 * Builds a holder of typed references to the link-preview layout: an image and two text views
 * under a LinearLayout root. inflate turns the layout resource into views and passes the root to
 * bind, and bind can also be called on a view that is already inflated. bind looks the children up
 * by id in a fixed order, then either builds the holder or reports the first id that was not
 * found.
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
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivLinkPreviewImage;

  @NonNull
  public final TextView tvLinkPreviewDesc;

  @NonNull
  public final TextView tvLinkPreviewTitle;

  private WidgetMessageLinkPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLinkPreviewImage, @NonNull TextView tvLinkPreviewDesc,
      @NonNull TextView tvLinkPreviewTitle) {
    this.rootView = rootView;
    this.ivLinkPreviewImage = ivLinkPreviewImage;
    this.tvLinkPreviewDesc = tvLinkPreviewDesc;
    this.tvLinkPreviewTitle = tvLinkPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attachToRoot false, so it can build layout params from
    // parent while still returning the layout root. Attaching, if asked for, happens in the next
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_message_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageLinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the view just tried,
    // so the code below the block names the first one that is missing.
    missingId: {
      id = R.id.iv_link_preview_image;
      ShapeableImageView ivLinkPreviewImage = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivLinkPreviewImage == null) {
        break missingId;
      }

      id = R.id.tv_link_preview_desc;
      TextView tvLinkPreviewDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLinkPreviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_link_preview_title;
      TextView tvLinkPreviewTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLinkPreviewTitle == null) {
        break missingId;
      }

      return new WidgetMessageLinkPreviewBinding((LinearLayout) rootView, ivLinkPreviewImage,
          tvLinkPreviewDesc, tvLinkPreviewTitle);
    }
    // Example: if the image is found but the description is missing, id stays at
    // R.id.tv_link_preview_desc, and the message ends in its package:id/tv_link_preview_desc name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
