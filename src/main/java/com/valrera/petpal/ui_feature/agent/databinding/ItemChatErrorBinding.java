/*
 * Binds the item_chat_error layout, a LinearLayout root with a single refresh image that bind
 * finds by id; if it is missing, its resource name goes to EmptyIteratorThrower.throwError and no
 * binding is built.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatErrorBinding implements ViewBinding {
  @NonNull
  public final ImageView ivErrorRefresh;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind after the refresh image was found.
   */
  private ItemChatErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorRefresh) {
    this.rootView = rootView;
    this.ivErrorRefresh = ivErrorRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout root because attachToRoot is false; a true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatErrorBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block used for several lookups,
    // and the error can only ever name iv_error_refresh.
    int id = R.id.iv_error_refresh;
    ImageView ivErrorRefresh = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
    if (ivErrorRefresh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
      return null;
    }
    // This cast throws a ClassCastException if the layout root is not a LinearLayout.
    return new ItemChatErrorBinding((LinearLayout) rootView, ivErrorRefresh);
  }
}
