/*
 * Binds item_directory_section, whose single view is the root TextView itself. bind therefore
 * skips id lookups and wraps the root directly. tvSection and getRoot give back the same object.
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

public final class ItemDirectorySectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSection;

  /**
   * When built through bind, rootView and tvSection refer to one view.
   */
  private ItemDirectorySectionBinding(@NonNull TextView rootView, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the TextView itself rather than the parent. It
    // is added by hand only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R$layout.item_directory_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectorySectionBinding bind(@NonNull View rootView) {
    // A null root is passed to EmptyIteratorThrower.throwError under the name "rootView" before
    // any cast.
    if (rootView == null) {
      EmptyIteratorThrower.throwError("rootView");
      return null;
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvSection = (TextView) rootView;

    return new ItemDirectorySectionBinding((TextView) rootView, tvSection);
  }
}
