/*
 * Binds the item_department_section_header layout, whose root is itself the section-title
 * TextView. No child lookup is done. bind casts the root once and stores the same object as both
 * rootView and tvSectionTitle, so the two fields always refer to one view.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;

public final class ItemDepartmentSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemDepartmentSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the TextView itself. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_department_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSectionHeaderBinding bind(@NonNull View rootView) {
    // A null rootView goes to EmptyIteratorThrower.throwNullPointer with the parameter name,
    // before the cast is reached.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView tvSectionTitle = (TextView) rootView;

    // The same TextView fills both fields, so getRoot() and tvSectionTitle return one object.
    return new ItemDepartmentSectionHeaderBinding(tvSectionTitle, tvSectionTitle);
  }
}
