/*
 * Holds the single SelectableChipGroup of the item_search_filter layout under a LinearLayout root.
 * The inflate overloads create the layout and pass its root to bind. bind resolves the chip_group
 * child once and keeps it in a final field, or reports the id it could not find.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.chip.SelectableChipGroup;
import com.valrera.petpal.ui_feature.square.R$id;
import com.valrera.petpal.ui_feature.square.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableChipGroup chipGroup;

  private ItemSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflated root, not the parent, reaches bind; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R$layout.item_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; when it returns null, id still holds chip_group, and the message names
      // it.
      id = R$id.chip_group;
      SelectableChipGroup chipGroup = (SelectableChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after the chip group was already
      // found.
      return new ItemSearchFilterBinding((LinearLayout) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
