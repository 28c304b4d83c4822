/*
 * Binds the fragment_cat_breed layout: a ConstraintLayout root holding an IndexBar and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind requires both children
 * and builds the binding only when each lookup succeeds.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.IndexBar;
import com.valrera.petpal.ui_feature.edit_pet.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentCatBreedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerViewMain;

  private FragmentCatBreedBinding(@NonNull ConstraintLayout rootView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView recyclerViewMain) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.recyclerViewMain = recyclerViewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cat_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatBreedBinding bind(@NonNull View rootView) {
    int id;
    // indexBar is checked before recyclerViewMain. If both are absent, only indexBar is named,
    // because the first null exits the block with id still set to it.
    missingId: {
      id = R.id.indexBar;
      IndexBar indexBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMain;
      RecyclerView recyclerViewMain = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerViewMain == null) {
        break missingId;
      }

      // The root view is assumed to be a ConstraintLayout.
      return new FragmentCatBreedBinding((ConstraintLayout) rootView, indexBar, recyclerViewMain);
    }
    // The failing id is turned into its resource name for the message text.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
