/*
 * Binds widget_join_source_sub, a layout whose root is itself a single TextView, so bind does no
 * child lookup by ID. bind casts the root and stores it twice, as rootView and as
 * tvSourceSubContent, so both fields refer to the same view.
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

public final class WidgetJoinSourceSubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSourceSubContent;

  private WidgetJoinSourceSubBinding(@NonNull TextView rootView,
      @NonNull TextView tvSourceSubContent) {
    this.rootView = rootView;
    this.tvSourceSubContent = tvSourceSubContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetJoinSourceSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinSourceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView root itself; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_join_source_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinSourceSubBinding bind(@NonNull View rootView) {
    // The null check runs despite the NonNull annotation; a null root goes to throwError with the
    // parameter name, and the method returns null only if that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.throwError("rootView");
      return null;
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvSourceSubContent = (TextView) rootView;

    // The same object is passed for both constructor arguments, so getRoot() and
    // tvSourceSubContent return the same TextView.
    return new WidgetJoinSourceSubBinding((TextView) rootView, tvSourceSubContent);
  }
}
