/*
 * Binds the item_history_month_title layout, whose root is the month-title TextView itself. bind
 * does no child lookup. It casts the root and stores that one object as both rootView and
 * tvMonthTitle.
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

public final class ItemHistoryMonthTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMonthTitle;

  private ItemHistoryMonthTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the TextView root is returned. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_history_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMonthTitleBinding bind(@NonNull View rootView) {
    // A null rootView is passed to EmptyIteratorThrower.throwNullPointer with the name rootView,
    // ahead of the cast.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView tvMonthTitle = (TextView) rootView;

    // Both constructor arguments are the same view, so getRoot() and tvMonthTitle are
    // interchangeable.
    return new ItemHistoryMonthTitleBinding(tvMonthTitle, tvMonthTitle);
  }
}
