/*
 * Binds item_directory_footer, a layout whose root is itself a TextView, so bind performs no child
 * lookups. Instead it casts the given root once and stores it as both rootView and tvFooter.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R$layout;

import unnamed.EmptyIteratorThrower;

public final class ItemDirectoryFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFooter;

  /**
   * Both arguments are the same TextView when built through bind.
   */
  private ItemDirectoryFooterBinding(@NonNull TextView rootView, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_directory_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryFooterBinding bind(@NonNull View rootView) {
    // A null root is reported through EmptyIteratorThrower.throwError with the name "rootView";
    // the null return runs only if that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.throwError("rootView");
      return null;
    }

    // This cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvFooter = (TextView) rootView;

    return new ItemDirectoryFooterBinding((TextView) rootView, tvFooter);
  }
}
