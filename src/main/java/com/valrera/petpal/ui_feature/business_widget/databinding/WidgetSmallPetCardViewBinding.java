/*
 * Binds widget_small_pet_card_view, a ConstraintLayout card with a PetAvatarImage, a breed
 * TextView and a PetNiceNameSexWidget. inflate creates the tree and hands it to bind, which
 * resolves the three views in that order and returns the holder; the first view it cannot find
 * stops it with that view's resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.PetAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.pet.PetNiceNameSexWidget;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSmallPetCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to PetAvatarImage in bind, so the layout must use that class or a subclass under
   * pcvAvatar.
   */
  @NonNull
  public final PetAvatarImage pcvAvatar;

  @NonNull
  public final TextView pcvBreed;

  /**
   * Needs to be a PetNiceNameSexWidget; any other class at this ID fails with ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public final PetNiceNameSexWidget pcvNiceNameSex;

  private WidgetSmallPetCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PetAvatarImage pcvAvatar, @NonNull TextView pcvBreed,
      @NonNull PetNiceNameSexWidget pcvNiceNameSex) {
    this.rootView = rootView;
    this.pcvAvatar = pcvAvatar;
    this.pcvBreed = pcvBreed;
    this.pcvNiceNameSex = pcvNiceNameSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallPetCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallPetCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource passed here decides the view tree; bind only checks presence and types
    // of the three IDs within it.
    View root = inflater.inflate(R.layout.widget_small_pet_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallPetCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camel-case, such as pcvAvatar, unlike the snake-case IDs used by the other
      // bindings here.
      id = R.id.pcvAvatar;
      PetAvatarImage pcvAvatar = (PetAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pcvAvatar == null) {
        break missingId;
      }

      id = R.id.pcvBreed;
      TextView pcvBreed = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pcvBreed == null) {
        break missingId;
      }

      id = R.id.pcvNiceNameSex;
      PetNiceNameSexWidget pcvNiceNameSex =
          (PetNiceNameSexWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pcvNiceNameSex == null) {
        break missingId;
      }

      // This cast applies to the root only; the children were already checked above.
      return new WidgetSmallPetCardViewBinding((ConstraintLayout) rootView, pcvAvatar, pcvBreed,
          pcvNiceNameSex);
    }
    // Example: with pcvAvatar present and pcvBreed absent, id is R.id.pcvBreed and the message
    // names id/pcvBreed.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
