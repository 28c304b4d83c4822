/*
 * Gives typed access to the three children of widget_video_pet_info (ivIcon, petNiceNameSexWidget
 * and tvDescription) under a LinearLayout root. inflate inflates the layout, adds the root to the
 * parent only when asked, and passes it to bind. bind looks up the three ids in that order and
 * builds the binding only when all are non-null; otherwise it reports the first one that was not
 * found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.pet.PetNiceNameSexWidget;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoPetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PetNiceNameSexWidget petNiceNameSexWidget;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so every instance comes from bind, which checks all three children for null first.
   */
  private WidgetVideoPetInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull PetNiceNameSexWidget petNiceNameSexWidget, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.petNiceNameSexWidget = petNiceNameSexWidget;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetVideoPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  public static WidgetVideoPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.widget_video_pet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a root of another type fails at the cast in the return, after
   * all three lookups succeed.
   */
  public static WidgetVideoPetInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R$id.ivIcon;
      ImageView ivIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      // A child with this id but of another class throws ClassCastException at the cast instead of
      // reaching the error report.
      id = R$id.petNiceNameSexWidget;
      PetNiceNameSexWidget petNiceNameSexWidget = (PetNiceNameSexWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (petNiceNameSexWidget == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded; a null tvDescription leaves id at
      // R$id.tvDescription.
      id = R$id.tvDescription;
      TextView tvDescription = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      return new WidgetVideoPetInfoBinding((LinearLayout) rootView, ivIcon, petNiceNameSexWidget,
          tvDescription);
    }
    // Example: if petNiceNameSexWidget is absent, tvDescription is never looked up, and the
    // message names petNiceNameSexWidget's resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
