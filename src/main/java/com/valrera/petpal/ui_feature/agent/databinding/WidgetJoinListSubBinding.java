/*
 * Maps the widget_join_list_sub layout to a binding that holds its LinearLayout root, one
 * ImageView and two TextViews. inflate creates the view tree and passes its root to bind. bind
 * looks up the three children by ID in order and builds the binding only when all are found. On
 * the first lookup that returns null, bind passes a message naming that resource to
 * EmptyIteratorThrower.throwError.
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
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetJoinListSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListSubIcon;

  @NonNull
  public final TextView tvListSubContent;

  @NonNull
  public final TextView tvListSubTitle;

  private WidgetJoinListSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListSubIcon, @NonNull TextView tvListSubContent,
      @NonNull TextView tvListSubTitle) {
    this.rootView = rootView;
    this.ivListSubIcon = ivListSubIcon;
    this.tvListSubContent = tvListSubContent;
    this.tvListSubTitle = tvListSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinListSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.widget_join_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinListSubBinding bind(@NonNull View rootView) {
    int id;
    // id outlives the labeled block so the code after it can name the view that failed.
    missingId: {
      // Lookup order decides which ID is reported: with both tv_list_sub_content and
      // tv_list_sub_title absent, only tv_list_sub_content is named.
      id = R.id.iv_list_sub_icon;
      ImageView ivListSubIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivListSubIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_sub_content;
      TextView tvListSubContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvListSubContent == null) {
        break missingId;
      }

      id = R.id.tv_list_sub_title;
      TextView tvListSubTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvListSubTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; any other root type throws ClassCastException.
      return new WidgetJoinListSubBinding((LinearLayout) rootView, ivListSubIcon, tvListSubContent,
          tvListSubTitle);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/entry name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns.
    return null;
  }
}
