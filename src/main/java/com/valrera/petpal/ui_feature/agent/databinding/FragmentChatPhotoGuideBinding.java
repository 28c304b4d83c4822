/*
 * Exposes the photo guide layout's views as typed fields: a close button, an ordered block with
 * its list container and TextView label, and two unordered blocks, each with a container, a list
 * container and a TextView label. inflate creates the tree from fragment_chat_photo_guide and
 * hands it to bind, which resolves all ten children by id. Any null lookup jumps out of missingId
 * before construction, so a built binding never holds a null field. The root must be a
 * LinearLayout because bind casts it.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentChatPhotoGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final LinearLayout llOrdered;

  @NonNull
  public final LinearLayout llOrderedList;

  @NonNull
  public final LinearLayout llUnordered1;

  @NonNull
  public final LinearLayout llUnordered2;

  @NonNull
  public final LinearLayout llUnorderedList1;

  @NonNull
  public final LinearLayout llUnorderedList2;

  /**
   * This field is typed as TextView although its name starts with ll; bind casts the lookup result
   * to TextView, so the layout must declare a TextView under this id.
   */
  @NonNull
  public final TextView llUnorderedName1;

  @NonNull
  public final TextView llUnorderedName2;

  @NonNull
  public final TextView tvOrderedName;

  private FragmentChatPhotoGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull LinearLayout llOrdered,
      @NonNull LinearLayout llOrderedList, @NonNull LinearLayout llUnordered1,
      @NonNull LinearLayout llUnordered2, @NonNull LinearLayout llUnorderedList1,
      @NonNull LinearLayout llUnorderedList2, @NonNull TextView llUnorderedName1,
      @NonNull TextView llUnorderedName2, @NonNull TextView tvOrderedName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.llOrdered = llOrdered;
    this.llOrderedList = llOrderedList;
    this.llUnordered1 = llUnordered1;
    this.llUnordered2 = llUnordered2;
    this.llUnorderedList1 = llUnorderedList1;
    this.llUnorderedList2 = llUnorderedList2;
    this.llUnorderedName1 = llUnorderedName1;
    this.llUnorderedName2 = llUnorderedName2;
    this.tvOrderedName = tvOrderedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated view rather than parent; if
    // attaching is asked for, it happens on the next line.
    View root = inflater.inflate(R.layout.fragment_chat_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPhotoGuideBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id holding the view that was not found.
    int id;
    missingId: {
      // Checks run in this order, and a layout missing several ids reports only the first one, for
      // example button_close before ll_ordered.
      id = R.id.button_close;
      Button buttonClose = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.ll_ordered;
      LinearLayout llOrdered = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llOrdered == null) {
        break missingId;
      }

      id = R.id.ll_ordered_list;
      LinearLayout llOrderedList = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llOrderedList == null) {
        break missingId;
      }

      // The two unordered blocks are checked containers first, then their lists, then their name
      // labels. As a result, a missing ll_unordered_2 is reported before a missing
      // ll_unordered_list_1.
      id = R.id.ll_unordered_1;
      LinearLayout llUnordered1 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUnordered1 == null) {
        break missingId;
      }

      id = R.id.ll_unordered_2;
      LinearLayout llUnordered2 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUnordered2 == null) {
        break missingId;
      }

      id = R.id.ll_unordered_list_1;
      LinearLayout llUnorderedList1 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUnorderedList1 == null) {
        break missingId;
      }

      id = R.id.ll_unordered_list_2;
      LinearLayout llUnorderedList2 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUnorderedList2 == null) {
        break missingId;
      }

      id = R.id.ll_unordered_name_1;
      TextView llUnorderedName1 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUnorderedName1 == null) {
        break missingId;
      }

      id = R.id.ll_unordered_name_2;
      TextView llUnorderedName2 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUnorderedName2 == null) {
        break missingId;
      }

      // This is the last lookup: the ordered name label is checked after both unordered labels,
      // even though its block's containers came first.
      id = R.id.tv_ordered_name;
      TextView tvOrderedName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOrderedName == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several
      // parameters share the LinearLayout or TextView type, so a swap would still compile.
      return new FragmentChatPhotoGuideBinding((LinearLayout) rootView, buttonClose, llOrdered,
          llOrderedList, llUnordered1, llUnordered2, llUnorderedList1, llUnorderedList2,
          llUnorderedName1, llUnorderedName2, tvOrderedName);
    }
    ExceptionThrower.throwException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
