/*
 * Wraps the short-video detail layout, whose root is a FrameLayout, and exposes a Space, a
 * VidVideoItemWidget and two ImageViews as final fields. Both inflate overloads end in bind, which
 * resolves the four children by id in declaration order. It either returns a complete binding or
 * reports the first id it could not find, so a binding never holds a null field.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget;
import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentShortVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final VidVideoItemWidget content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  private FragmentShortVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull Space bottom,
      @NonNull VidVideoItemWidget content, @NonNull ImageView ivBack, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_video_detail, parent, false);
    if (attachToParent) {
      // The root was inflated with attachToRoot false and is attached here by hand, so parent must
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      // The cast throws ClassCastException if the layout places R.id.content on any view type
      // other than VidVideoItemWidget.
      VidVideoItemWidget content = (VidVideoItemWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a FrameLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentShortVideoDetailBinding((FrameLayout) rootView, bottom, content, ivBack,
          ivSearch);
    }
    // getResourceName turns the int id captured at the failing check into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
