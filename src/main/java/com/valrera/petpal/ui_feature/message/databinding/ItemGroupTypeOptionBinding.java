/*
 * Builds and binds the item_group_type_option layout, whose root MaterialCardView is itself the
 * option card and holds a SceneIconView toggle and a name TextView. inflate creates the tree and
 * hands it to bind, which finds the two children by id and returns them with the card in an
 * immutable holder, or reports the first missing id instead.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.SceneIconView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemGroupTypeOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardGroupTypeOption;

  @NonNull
  public final SceneIconView tivGroupTypeToggle;

  @NonNull
  public final TextView tvGroupTypeName;

  /**
   * Only bind calls this, passing the same object as rootView and cardGroupTypeOption.
   */
  private ItemGroupTypeOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardGroupTypeOption, @NonNull SceneIconView tivGroupTypeToggle,
      @NonNull TextView tvGroupTypeName) {
    this.rootView = rootView;
    this.cardGroupTypeOption = cardGroupTypeOption;
    this.tivGroupTypeToggle = tivGroupTypeToggle;
    this.tvGroupTypeName = tvGroupTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTypeOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    missingId: {
      // The root serves as cardGroupTypeOption, so that field and getRoot() are one object; this
      // cast fails before any child search if the root is not a MaterialCardView.
      MaterialCardView cardGroupTypeOption = (MaterialCardView) rootView;

      // The toggle is searched first, so when both children are missing the message names
      // tiv_group_type_toggle.
      id = R.id.tiv_group_type_toggle;
      SceneIconView tivGroupTypeToggle = (SceneIconView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tivGroupTypeToggle == null) {
        break missingId;
      }

      id = R.id.tv_group_type_name;
      TextView tvGroupTypeName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGroupTypeName == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ItemGroupTypeOptionBinding((MaterialCardView) rootView, cardGroupTypeOption,
          tivGroupTypeToggle, tvGroupTypeName);
    }
    // The id left from the failed step is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
