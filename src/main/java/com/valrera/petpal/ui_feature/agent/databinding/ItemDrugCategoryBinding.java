/*
 * Binds the item_drug_category layout: a FrameLayout root wrapping one UrlIconTextButton. inflate
 * creates the tree and delegates to bind. bind finds the button by the iconBtn id, or builds an
 * error message naming that id's resource.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.UrlIconTextButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Holds the FrameLayout root and its single button, both set once in the private constructor.
 */
public final class ItemDrugCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UrlIconTextButton iconBtn;

  private ItemDrugCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull UrlIconTextButton iconBtn) {
    this.rootView = rootView;
    this.iconBtn = iconBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the FrameLayout root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_drug_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // This is the only lookup, so any failure names iconBtn.
      id = R.id.iconBtn;
      UrlIconTextButton iconBtn =
          (UrlIconTextButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (iconBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and the found view must be a UrlIconTextButton, or a
      // ClassCastException is thrown.
      return new ItemDrugCategoryBinding((FrameLayout) rootView, iconBtn);
    }
    // id still holds the iconBtn id, converted to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
