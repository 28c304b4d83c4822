/*
 * Binds the item_popular_breeds_section layout, a LinearLayout holding one RecyclerView. inflate
 * builds the views and passes the root to bind, which requires that single child to be present
 * under the root.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPopularBreedsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopularBreeds;

  private ItemPopularBreedsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopularBreeds) {
    this.rootView = rootView;
    this.recyclerViewPopularBreeds = recyclerViewPopularBreeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBreedsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBreedsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_popular_breeds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBreedsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the error path can only ever name recyclerViewPopularBreeds.
      id = R.id.recyclerViewPopularBreeds;
      RecyclerView recyclerViewPopularBreeds = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (recyclerViewPopularBreeds == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPopularBreedsSectionBinding((LinearLayout) rootView, recyclerViewPopularBreeds
          );
    }
    // Converts the id to its resource name for the error text; the return null that follows only
    // gives the compiler a value.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
