/*
 * Builds and binds item_joined_group_list_section, a layout made of one TextView that serves both
 * as the root and as tvSection. inflate creates it and bind wraps it directly, with no child
 * lookup.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;

public final class ItemJoinedGroupListSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSection;

  /**
   * Only bind calls this, with the same TextView for both parameters.
   */
  private ItemJoinedGroupListSectionBinding(@NonNull TextView rootView,
      @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedGroupListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedGroupListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_joined_group_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedGroupListSectionBinding bind(@NonNull View rootView) {
    // A null root goes to throwNullPointer labelled rootView before the cast below is tried.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointer("rootView");
      return null;
    }

    // The root is the section TextView itself; a root of another type throws ClassCastException
    // here.
    TextView tvSection = (TextView) rootView;

    return new ItemJoinedGroupListSectionBinding((TextView) rootView, tvSection);
  }
}
