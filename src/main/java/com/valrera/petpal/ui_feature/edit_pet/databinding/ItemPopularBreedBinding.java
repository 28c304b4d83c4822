/*
 * Binds the item_popular_breed layout to a breed image and a breed name text, with a LinearLayout
 * root. inflate turns the layout into views and delegates to bind, which resolves the two children
 * in order and fails on the first one missing.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPopularBreedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBreed;

  @NonNull
  public final TextView textViewBreedName;

  private ItemPopularBreedBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewBreed, @NonNull TextView textViewBreedName) {
    this.rootView = rootView;
    this.imageViewBreed = imageViewBreed;
    this.textViewBreedName = textViewBreedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBreedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, and only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_popular_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBreedBinding bind(@NonNull View rootView) {
    int id;
    // If imageViewBreed is missing, id still holds R.id.imageViewBreed when the block is left, and
    // textViewBreedName is never looked up.
    missingId: {
      id = R.id.imageViewBreed;
      ShapeableImageView imageViewBreed = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (imageViewBreed == null) {
        break missingId;
      }
      id = R.id.textViewBreedName;
      TextView textViewBreedName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textViewBreedName == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a view tree with another root type throws
      // ClassCastException.
      return new ItemPopularBreedBinding((LinearLayout) rootView, imageViewBreed, textViewBreedName);
    }
    // The resource name of the missing id becomes part of the error message passed below.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
