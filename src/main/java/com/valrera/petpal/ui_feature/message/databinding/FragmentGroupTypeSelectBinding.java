/*
 * Binds the group type selection layout's views to typed fields. inflate builds the tree from
 * R.layout.fragment_group_type_select, and bind resolves five required children by id before
 * calling the private constructor. If any child is missing, the object is not built and that
 * child's resource name goes into the message passed to EmptyIteratorThrower.throwNpe.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvGroupTypes;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  private FragmentGroupTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvGroupTypes,
      @NonNull MaterialToolbar toolbar, @NonNull Space top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnConfirm = btnConfirm;
    this.rvGroupTypes = rvGroupTypes;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step, and only
    // when asked for.
    View root = inflater.inflate(R.layout.fragment_group_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bottom, btn_confirm, rv_group_types, toolbar, top. If both
    // btn_confirm and toolbar were absent, id would still be R.id.btn_confirm at the break, so
    // only the first gap is reported.
    missingId: {
      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // btnConfirm is typed as a plain Button, so any Button subclass in the layout passes this
      // cast.
      Button btnConfirm = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_group_types;
      RecyclerView rvGroupTypes = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvGroupTypes == null) {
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

      // The root is cast rather than looked up. A layout whose root is not a LinearLayout fails
      // here with ClassCastException, even after all five lookups have succeeded.
      return new FragmentGroupTypeSelectBinding((LinearLayout) rootView, bottom, btnConfirm,
          rvGroupTypes, toolbar, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
