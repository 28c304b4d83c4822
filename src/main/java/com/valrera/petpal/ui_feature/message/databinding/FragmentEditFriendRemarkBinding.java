/*
 * Binds the fragment_edit_friend_remark layout: a remark input, two text views, two spacers and a
 * done widget under a LinearLayout root. The inflate overloads create the tree and hand its root
 * to bind, which looks each child up by id, casts it and passes the set to the private
 * constructor. A failed lookup ends bind with the failed id in the message.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.CountDoneActionWidget;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Instances come only from bind after all six lookups succeed, so every field is non-null.
 */
public final class FragmentEditFriendRemarkBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, no public field aliases the root; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final CountDoneActionWidget widgetDone;

  /**
   * Private; only bind calls it, and it only stores the arguments.
   */
  private FragmentEditFriendRemarkBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull TextInputEditText etRemark, @NonNull Space top, @NonNull TextView tvCancel,
      @NonNull TextView tvRemarkCount, @NonNull CountDoneActionWidget widgetDone) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etRemark = etRemark;
    this.top = top;
    this.tvCancel = tvCancel;
    this.tvRemarkCount = tvRemarkCount;
    this.widgetDone = widgetDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFriendRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFriendRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R$layout.fragment_edit_friend_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFriendRemarkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a break, id holds the lookup that failed and the return below is skipped; if bottom and
    // et_remark resolve but top does not, the message names top.
    missingId: {
      id = R$id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R$id.et_remark;
      TextInputEditText etRemark = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etRemark == null) {
        break missingId;
      }

      id = R$id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_remark_count;
      TextView tvRemarkCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R$id.widget_done;
      // Cast to the project widget type; a view of another type with this id throws
      // ClassCastException.
      CountDoneActionWidget widgetDone = (CountDoneActionWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetDone == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new FragmentEditFriendRemarkBinding((LinearLayout) rootView, bottom, etRemark, top,
          tvCancel, tvRemarkCount, widgetDone);
    }
    // getResourceName yields a name of the form package:type/entry and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // If this call returns, bind returns null.
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
