/*
 * Binds a layout whose root LinearLayout holds an action arrow image and three text views for
 * action, card number and label. The inflate overloads build the view tree and pass it to bind.
 * bind checks the four children by id in a fixed order and either builds the binding or throws
 * naming the first missing id. The root is stored twice, as rootView and as identityStatusContent,
 * so both fields point to the same view.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ViewPetIdentityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout identityStatusContent;

  @NonNull
  public final ImageView ivIdentityActionArrow;

  @NonNull
  public final TextView tvIdentityAction;

  @NonNull
  public final TextView tvIdentityCardNo;

  @NonNull
  public final TextView tvIdentityLabel;

  private ViewPetIdentityStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout identityStatusContent, @NonNull ImageView ivIdentityActionArrow,
      @NonNull TextView tvIdentityAction, @NonNull TextView tvIdentityCardNo,
      @NonNull TextView tvIdentityLabel) {
    this.rootView = rootView;
    this.identityStatusContent = identityStatusContent;
    this.ivIdentityActionArrow = ivIdentityActionArrow;
    this.tvIdentityAction = tvIdentityAction;
    this.tvIdentityCardNo = tvIdentityCardNo;
    this.tvIdentityLabel = tvIdentityLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetIdentityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPetIdentityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R$layout.view_pet_identity_status, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPetIdentityStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The content container is the root itself, so no lookup is needed and this step cannot
      // report a missing id. A root that is not a LinearLayout throws a ClassCastException before
      // any child is checked.
      LinearLayout identityStatusContent = (LinearLayout) rootView;

      // The order of these checks decides which id is reported. For example, if tv_identity_action
      // and tv_identity_label are both absent, the message names tv_identity_action.
      id = R$id.iv_identity_action_arrow;
      ImageView ivIdentityActionArrow = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivIdentityActionArrow == null) {
        break missingId;
      }

      id = R$id.tv_identity_action;
      TextView tvIdentityAction = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvIdentityAction == null) {
        break missingId;
      }

      id = R$id.tv_identity_card_no;
      TextView tvIdentityCardNo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvIdentityCardNo == null) {
        break missingId;
      }

      id = R$id.tv_identity_label;
      TextView tvIdentityLabel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      return new ViewPetIdentityStatusBinding((LinearLayout) rootView, identityStatusContent,
          ivIdentityActionArrow, tvIdentityAction, tvIdentityCardNo, tvIdentityLabel);
    }
    // Turns the numeric id of the first absent view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
