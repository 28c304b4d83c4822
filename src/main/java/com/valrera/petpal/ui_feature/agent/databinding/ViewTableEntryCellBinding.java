/*
 * Binds the view_table_entry_cell layout, whose root is a single TextView with no children to look
 * up. inflate creates it and passes it to bind, which only null-checks and casts the root.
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

/**
 * Exposes only the root, with no public view fields.
 */
public final class ViewTableEntryCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Stores the TextView that bind cast from the inflated root.
   */
  private ViewTableEntryCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_table_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableEntryCellBinding bind(@NonNull View rootView) {
    // A null rootView is handed to EmptyIteratorThrower.throwNullPointer with the name rootView
    // before any cast.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // A root of any other class throws a ClassCastException here.
    return new ViewTableEntryCellBinding((TextView) rootView);
  }
}
