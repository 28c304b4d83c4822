/*
 * Wraps the views of the fragment_chat_appoint_again layout in one object, so callers reach the
 * close icon and the appointment RecyclerView through typed fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind looks up each required child by id, stops at the first
 * lookup that returns null, and otherwise builds the binding around the given root. Fields are
 * final and set once in the private constructor, so a binding keeps the references it was built
 * with.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentChatAppointAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAppointList;

  private FragmentChatAppointAgainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAppointList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAppointList = rvAppointList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatAppointAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatAppointAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the inflated view rather than parent, while
    // parent still supplies layout params. The view is added by hand only when attachToParent is
    // set, and bind runs either way.
    View root = inflater.inflate(R.layout.fragment_chat_appoint_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatAppointAgainBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_appoint_list;
      RecyclerView rvAppointList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvAppointList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentChatAppointAgainBinding((LinearLayout) rootView, ivClose, rvAppointList);
    }
    ExceptionThrower.throwException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
