/*
 * Binds the item_pet_breed_tab layout, a LinearLayout root with a title TextView and an indicator
 * view. inflate creates the tree and passes it to bind. bind looks up the two children in order
 * and builds the instance, or goes to its error path naming the first child not found.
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

import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetBreedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Declared as a plain View, so the indicator can be any widget type and is not cast.
   */
  @NonNull
  public final View viewTabIndicator;

  private ItemPetBreedTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBreedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBreedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.item_pet_breed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBreedTabBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported.
    int id;
    // tvTabTitle is looked up before viewTabIndicator, so if both are absent only tvTabTitle is
    // reported.
    missingId: {
      id = R$id.tvTabTitle;
      TextView tvTabTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R$id.viewTabIndicator;
      // Left uncast, matching the View-typed field.
      View viewTabIndicator = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewTabIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPetBreedTabBinding((LinearLayout) rootView, tvTabTitle, viewTabIndicator);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
