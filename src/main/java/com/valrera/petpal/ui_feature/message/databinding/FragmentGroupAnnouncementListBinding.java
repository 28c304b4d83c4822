/*
 * Binds the announcement-list layout, whose root is a ConstraintLayout, to typed view references.
 * The inflate overloads inflate R.layout.fragment_group_announcement_list and pass the root to
 * bind. bind looks up four child ids in order and either builds the binding or reports the first
 * id that came back null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnnouncementEmpty;

  @NonNull
  public final MaterialToolbar llNav;

  /**
   * Set from the root view itself rather than by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootAnnouncementList;

  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final TextView tvCreate;

  private FragmentGroupAnnouncementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnnouncementEmpty, @NonNull MaterialToolbar llNav,
      @NonNull ConstraintLayout rootAnnouncementList, @NonNull RecyclerView rvAnnouncement,
      @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.ivAnnouncementEmpty = ivAnnouncementEmpty;
    this.llNav = llNav;
    this.rootAnnouncementList = rootAnnouncementList;
    this.rvAnnouncement = rvAnnouncement;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  public static FragmentGroupAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupAnnouncementListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_announcement_empty, ll_nav, rv_announcement, tv_create. If both
    // ll_nav and tv_create were absent, only ll_nav would be reported, because the first break
    // wins.
    missingId: {
      id = R.id.iv_announcement_empty;
      ImageView ivAnnouncementEmpty = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAnnouncementEmpty == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before rv_announcement is checked.
      ConstraintLayout rootAnnouncementList = (ConstraintLayout) rootView;

      id = R.id.rv_announcement;
      RecyclerView rvAnnouncement = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCreate == null) {
        break missingId;
      }

      return new FragmentGroupAnnouncementListBinding((ConstraintLayout) rootView,
          ivAnnouncementEmpty, llNav, rootAnnouncementList, rvAnnouncement, tvCreate);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
