/*
 * Gathers the fragment_login_phone layout, rooted at a ConstraintLayout, into twelve typed fields:
 * the login button, the phone, verification-code and invitation-code inputs, the code-request
 * text, the logo, a ruler row with its image and text, and several container layouts. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every child by id in a fixed
 * order and calls the private constructor only when all twelve are present. If any lookup returns
 * null, it stops there and builds an error message from that id's resource name.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  /**
   * Bound as a ShapeableImageView, not a CheckBox, despite the cb prefix; bind casts to exactly
   * this type.
   */
  @NonNull
  public final ShapeableImageView cbRuler;

  /**
   * The three text inputs are cast to AppCompatEditText in bind, so the layout must declare them
   * with that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText editTextInvitationCode;

  @NonNull
  public final AppCompatEditText editTextPhone;

  @NonNull
  public final AppCompatEditText editTextPhoneVerCode;

  /**
   * The LinearLayout and RelativeLayout fields are container views; their declared types in the
   * layout must match these casts too.
   */
  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRuler;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvObtainVerCode;

  @NonNull
  public final TextView tvRuler;

  /**
   * Private; bind constructs it only after all twelve lookups succeed, so every field is non-null.
   */
  private FragmentLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull ShapeableImageView cbRuler, @NonNull AppCompatEditText editTextInvitationCode,
      @NonNull AppCompatEditText editTextPhone, @NonNull AppCompatEditText editTextPhoneVerCode,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llRuler,
      @NonNull ShapeableImageView logo, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvObtainVerCode, @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRuler = cbRuler;
    this.editTextInvitationCode = editTextInvitationCode;
    this.editTextPhone = editTextPhone;
    this.editTextPhoneVerCode = editTextPhoneVerCode;
    this.llMiddle = llMiddle;
    this.llRuler = llRuler;
    this.logo = logo;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvObtainVerCode = tvObtainVerCode;
    this.tvRuler = tvRuler;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which bind
    // needs; parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for twelve ids in a fixed order, from btn_login to tv_ruler. For example, if
   * ll_ruler is absent, the seven lookups up to and including it run, the remaining five do not,
   * and the message names ll_ruler.
   */
  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_ruler;
      ShapeableImageView cbRuler = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cbRuler == null) {
        break missingId;
      }

      id = R.id.edit_text_invitation_code;
      AppCompatEditText editTextInvitationCode = (AppCompatEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editTextInvitationCode == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      AppCompatEditText editTextPhone = (AppCompatEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_ver_code;
      AppCompatEditText editTextPhoneVerCode = (AppCompatEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editTextPhoneVerCode == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_ruler;
      LinearLayout llRuler = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llRuler == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_obtain_ver_code;
      TextView tvObtainVerCode = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvObtainVerCode == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRuler == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, btnLogin, cbRuler,
          editTextInvitationCode, editTextPhone, editTextPhoneVerCode, llMiddle, llRuler, logo,
          rlBottom, rlTop, tvObtainVerCode, tvRuler);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so a failed cb_ruler
    // lookup produces a message ending in id/cb_ruler.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
