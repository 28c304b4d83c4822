/*
 * Builds and binds item_joined_group_list_footer, a layout made of a single TextView. inflate
 * creates it and bind wraps it without any child lookup, so the view is exposed both as the root
 * and as tvFooter.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;

public final class ItemJoinedGroupListFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFooter;

  /**
   * Only bind calls this, passing the same TextView twice.
   */
  private ItemJoinedGroupListFooterBinding(@NonNull TextView rootView,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedGroupListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedGroupListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_joined_group_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedGroupListFooterBinding bind(@NonNull View rootView) {
    // A null root is passed to throwNullPointer labelled rootView before any cast is tried.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // With no id to look up, the TextView root doubles as tvFooter; a root of any other type
    // throws ClassCastException here.
    TextView tvFooter = (TextView) rootView;

    return new ItemJoinedGroupListFooterBinding((TextView) rootView, tvFooter);
  }
}
