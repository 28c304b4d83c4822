/*
 * Binds the widget_join_list layout. inflate builds the view tree from the layout and hands its
 * root to bind, which finds six named descendants by ID and passes them, with the root, to the
 * private constructor. The result exposes two LinearLayouts, an ImageView, a RecyclerView and two
 * TextViews as final fields. If a lookup comes back null, bind builds a message with the resource
 * name of the first missing ID and passes it to EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetJoinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListTitleIcon;

  @NonNull
  public final LinearLayout llJoinList;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final RecyclerView rvJoinList;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetJoinListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListTitleIcon, @NonNull LinearLayout llJoinList,
      @NonNull LinearLayout llListTitle, @NonNull RecyclerView rvJoinList,
      @NonNull TextView tvListTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivListTitleIcon = ivListTitleIcon;
    this.llJoinList = llJoinList;
    this.llListTitle = llListTitle;
    this.rvJoinList = rvJoinList;
    this.tvListTitle = tvListTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static WidgetJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // and not parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_join_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the remaining lookups and the return, and id still
    // holds the ID that came back null.
    missingId: {
      id = R.id.iv_list_title_icon;
      ImageView ivListTitleIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivListTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_join_list;
      LinearLayout llJoinList = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llJoinList == null) {
        break missingId;
      }

      id = R.id.ll_list_title;
      LinearLayout llListTitle = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.rv_join_list;
      // The RecyclerView is only found and stored here; this class sets no adapter or layout
      // manager on it.
      RecyclerView rvJoinList = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (rvJoinList == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new WidgetJoinListBinding((LinearLayout) rootView, ivListTitleIcon, llJoinList,
          llListTitle, rvJoinList, tvListTitle, tvTitle);
    }
    // getResourceName produces the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns instead of throwing.
    return null;
  }
}
