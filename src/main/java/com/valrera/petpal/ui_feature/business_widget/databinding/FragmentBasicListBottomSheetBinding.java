/*
 * Gives typed access to the views of the basic-list bottom sheet: a list, a divider, a cancel row,
 * a close icon and a toolbar. The inflate overloads create the layout and pass its root to bind.
 * bind resolves six children by id in a fixed order and uses the root as bottomSheetLayout. A
 * holder is built only when every lookup succeeds; otherwise the message names the first id that
 * was not found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBasicListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicListView basicListView;

  /**
   * This is kept as a plain View, so bind applies no cast and accepts any view class under
   * bottom_divider.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * This is the root itself, cast to LinearLayout in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBasicListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BasicListView basicListView, @NonNull View bottomDivider,
      @NonNull LinearLayout bottomSheetLayout, @NonNull TextView cancelButton,
      @NonNull LinearLayout cancelLayout, @NonNull ImageView closeButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.basicListView = basicListView;
    this.bottomDivider = bottomDivider;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not derived from a container.
   */
  @NonNull
  public static FragmentBasicListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the sheet's root rather than the
   * parent. The parent only shapes the root's layout params. If attachToParent is true, parent
   * must be non-null, and the root is added to it before bind runs.
   */
  @NonNull
  public static FragmentBasicListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basic_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicListBottomSheetBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it holds the view that was absent. For
    // example, if cancel_layout is missing, the first three lookups pass and the message names
    // cancel_layout.
    int id;
    missingId: {
      id = R.id.basic_list_view;
      // A view found under this id but of another class fails the cast, so it never reaches the
      // missing-view message.
      BasicListView basicListView = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (basicListView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomDivider == null) {
        break missingId;
      }

      // This needs no lookup, but the cast fails if the layout's root is not a LinearLayout.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBasicListBottomSheetBinding((LinearLayout) rootView, basicListView,
          bottomDivider, bottomSheetLayout, cancelButton, cancelLayout, closeButton, toolbar);
    }
    // This line is reached only through a break, and it appends the resource name of the unfound
    // id.
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
