/*
 * Binds the cat and dog mode switch layout: two card frames and the two tab icons. Inflation
 * delegates to bind, which checks the children in a fixed order and constructs the binding only
 * when every one is found, so callers get either a complete set of views or the missing-view
 * failure path, never a partial binding.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVocalizationPetModeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardCat;

  @NonNull
  public final FrameLayout cardDog;

  @NonNull
  public final ImageView ivTabCat;

  @NonNull
  public final ImageView ivTabDog;

  private WidgetVocalizationPetModeSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardCat, @NonNull FrameLayout cardDog, @NonNull ImageView ivTabCat,
      @NonNull ImageView ivTabDog) {
    this.rootView = rootView;
    this.cardCat = cardCat;
    this.cardDog = cardDog;
    this.ivTabCat = ivTabCat;
    this.ivTabDog = ivTabDog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVocalizationPetModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVocalizationPetModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent supply layout parameters while the
    // returned view stays the layout root that bind expects, not the parent.
    View root = inflater.inflate(R$layout.widget_vocalization_pet_mode_switch, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVocalizationPetModeSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups stop at the first absent child: if card_cat is found but card_dog is not, the
      // break leaves id set to card_dog and the two icon lookups never run.
      id = R$id.card_cat;
      FrameLayout cardCat = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (cardCat == null) {
        break missingId;
      }

      id = R$id.card_dog;
      FrameLayout cardDog = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (cardDog == null) {
        break missingId;
      }

      id = R$id.iv_tab_cat;
      ImageView ivTabCat = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivTabCat == null) {
        break missingId;
      }

      id = R$id.iv_tab_dog;
      ImageView ivTabDog = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivTabDog == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, otherwise the cast throws a ClassCastException.
      return new WidgetVocalizationPetModeSwitchBinding((LinearLayout) rootView, cardCat, cardDog,
          ivTabCat, ivTabDog);
    }
    // The id left over from the failed lookup is turned into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
