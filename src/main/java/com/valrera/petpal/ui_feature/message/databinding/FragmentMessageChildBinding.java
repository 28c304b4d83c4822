/*
 * Holds typed references to the fragment_message_child layout: a bottom Space, an empty-page
 * image, a RecyclerView of messages and a toolbar, along with the LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up four children by id and stops at
 * the first one missing. layoutm2 is never looked up; it is the root itself, cast to LinearLayout.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ShapeableImageView ivEmptyPage;

  @NonNull
  public final LinearLayout layoutm2;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMessageChildBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull ShapeableImageView ivEmptyPage, @NonNull LinearLayout layoutm2,
      @NonNull RecyclerView rvMessages, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivEmptyPage = ivEmptyPage;
    // Always the same object as rootView, because bind passes rootView for both arguments.
    this.layoutm2 = layoutm2;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_child, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageChildBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup so the failure message names the first missing child; the
    // layoutm2 step leaves id alone because it has no lookup that can fail.
    missingId: {
      id = R.id.bottom;
      Space bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_empty_page;
      ShapeableImageView ivEmptyPage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivEmptyPage == null) {
        break missingId;
      }

      // The root stands in for this field instead of a search, so no null check is needed; a root
      // that is not a LinearLayout throws ClassCastException here, before rv_messages is looked
      // up.
      LinearLayout layoutm2 = (LinearLayout) rootView;

      id = R.id.rv_messages;
      RecyclerView rvMessages = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMessageChildBinding((LinearLayout) rootView, bottom, ivEmptyPage, layoutm2,
          rvMessages, toolbar);
    }
    // The message carries the resource name of the failed id; for example, if only rv_messages is
    // absent, it names rv_messages, and toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
