/*
 * Binds the item_dev_info layout, a LinearLayout root with three TextViews for content, time and
 * title. inflate builds the view tree and hands its root to bind. bind looks up each TextView by
 * id in the order content, time, title, and only then calls the private constructor. The first
 * lookup that returns null ends the search, and its id is reported by resource name.
 */
package com.valrera.petpal.ui_feature.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.dev.R$id;
import com.valrera.petpal.ui_feature.dev.R$layout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemDevInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDevInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflate call so that the returned view is the item root; when
   * attachToParent is true, the root is then added to parent, which must not be null.
   */
  public static ItemDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_dev_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDevInfoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id keeps the id of the failed lookup; if tvContent and tvTime are found but
    // tvTitle is null, the message names tvTitle, and tvTime is never checked twice.
    missingId: {
      id = R$id.tvContent;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tvTime;
      TextView tvTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of producing the missing-view message.
      return new ItemDevInfoBinding((LinearLayout) rootView, tvContent, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its name for the message; return null runs only if
    // throwException returns.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
