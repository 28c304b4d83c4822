/*
 * Binds the fragment_message_read_detail_list layout, a FrameLayout root holding one BasicListView
 * with id list_users. inflate builds the layout and passes the root to bind. bind either returns
 * the binding or, when list_users is absent, passes an error naming that id to
 * EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageReadDetailListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BasicListView listUsers;

  private FragmentMessageReadDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull BasicListView listUsers) {
    this.rootView = rootView;
    this.listUsers = listUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageReadDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageReadDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_read_detail_list, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageReadDetailListBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on a break id is always R.id.list_users.
    missingId: {
      id = R.id.list_users;
      BasicListView listUsers = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listUsers == null) {
        break missingId;
      }

      // The root must be a FrameLayout, not a LinearLayout as in the other message bindings, or
      // this cast throws ClassCastException.
      return new FragmentMessageReadDetailListBinding((FrameLayout) rootView, listUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if the fail call returns, and then the result is null.
    return null;
  }
}
