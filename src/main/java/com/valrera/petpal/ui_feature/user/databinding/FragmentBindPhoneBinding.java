/*
 * Gathers the views of the fragment_bind_phone layout, whose root is a LinearLayout, into typed
 * fields: the toolbar, the logo, the phone, verification-code and invitation-code inputs, the
 * code-request text and the bind button. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child by id and calls the private constructor only when all
 * nine are found. Otherwise it ends on an error path whose message carries the resource name of
 * the first id it could not find.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  /**
   * Each input is cast to AppCompatEditText in bind, so the layout must declare these views as
   * that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editTextInvitationCode;

  @NonNull
  public final AppCompatEditText editTextPhone;

  @NonNull
  public final AppCompatEditText editTextPhoneVerCode;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final Space spaceBottom;

  /**
   * top and spaceBottom are Space views, which take room in the layout but draw nothing; bind
   * still requires both, and fails if either is absent.
   */
  @NonNull
  public final Space top;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvObtainVerCode;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind,
      @NonNull AppCompatEditText editTextInvitationCode, @NonNull AppCompatEditText editTextPhone,
      @NonNull AppCompatEditText editTextPhoneVerCode, @NonNull ShapeableImageView logo,
      @NonNull Space spaceBottom, @NonNull Space top, @NonNull MaterialToolbar topbar,
      @NonNull TextView tvObtainVerCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.editTextInvitationCode = editTextInvitationCode;
    this.editTextPhone = editTextPhone;
    this.editTextPhoneVerCode = editTextPhoneVerCode;
    this.logo = logo;
    this.spaceBottom = spaceBottom;
    this.top = top;
    this.topbar = topbar;
    this.tvObtainVerCode = tvObtainVerCode;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, and bind
    // needs that root; passing parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine required views under rootView in a fixed order, from btn_bind to
   * tv_obtain_ver_code; the first lookup that returns null skips the rest and decides which id the
   * error names.
   */
  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_bind;
      TextView btnBind = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnBind == null) {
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

      id = R.id.logo;
      ShapeableImageView logo = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_obtain_ver_code;
      TextView tvObtainVerCode = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvObtainVerCode == null) {
        break missingId;
      }

      // Reached only after all nine views were found; rootView itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new FragmentBindPhoneBinding((LinearLayout) rootView, btnBind, editTextInvitationCode,
          editTextPhone, editTextPhoneVerCode, logo, spaceBottom, top, topbar, tvObtainVerCode);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a failed
    // tv_obtain_ver_code lookup yields a message ending in id/tv_obtain_ver_code.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
