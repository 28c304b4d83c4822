/*
 * Wraps the department selection layout, whose root is a ConstraintLayout, giving typed access to
 * a toolbar, a Space, a content LinearLayout, a RecyclerView, a CircularProgressIndicator and a
 * second LinearLayout. inflate builds the tree, and bind looks up the six children by id in
 * alphabetical order of field name, breaking out at the first null. No child field aliases the
 * root, so the root is reached only through getRoot.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDepartmentSelectionBinding implements ViewBinding {
  /**
   * This is cast from the view given to bind, so the layout's root must be a ConstraintLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvDepartments;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A Space draws nothing, but it is exposed like the other views and must still exist for bind to
   * succeed.
   */
  @NonNull
  public final Space top;

  private FragmentDepartmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull LinearLayout llContent,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvDepartments,
      @NonNull MaterialToolbar toolbar, @NonNull Space top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.llContent = llContent;
    this.progressIndicator = progressIndicator;
    this.rvDepartments = rvDepartments;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs to
    // cast to ConstraintLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_department_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentSelectionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id holding the view that was not found.
    int id;
    missingId: {
      // If both bottom and top were missing, the message would name bottom, because it is the
      // first id checked.
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // Each lookup result is cast to the field's type. A view with the right id but the wrong
      // class therefore throws ClassCastException here instead of reaching missingId.
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rv_departments;
      RecyclerView rvDepartments = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvDepartments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; bottom and llContent are both
      // LinearLayout, so swapping them would compile unnoticed.
      return new FragmentDepartmentSelectionBinding((ConstraintLayout) rootView, bottom, llContent,
          progressIndicator, rvDepartments, toolbar, top);
    }
    // Reached only when a lookup returned null; the message carries the resource name of the id
    // that failed.
    ExceptionThrower.throwException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
