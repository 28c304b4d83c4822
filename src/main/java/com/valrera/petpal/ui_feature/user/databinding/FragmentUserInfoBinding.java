/*
 * Holds typed references to the views of the user-info layout: a name field, the sex, character
 * and preference chip groups, avatar images, a toolbar and a save button, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind either finds all eighteen child views and
 * builds the binding, or stops at the first missing id and passes its resource name to
 * EmptyIteratorThrower.fail. All fields are final and set once by the private constructor, so a
 * binding never changes which views it points at.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Instances come only from bind, because the constructor is private; every field refers to a view
 * inside the root given to bind.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's outermost element must be a
   * FrameLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ChipGroup chipGroupCharacter;

  @NonNull
  public final ChipGroup chipGroupPreference;

  @NonNull
  public final ChipGroup chipGroupSex;

  /**
   * The three sex chips and chipGroupSex are found by id independently; the binding does not check
   * that the chips sit inside that group.
   */
  @NonNull
  public final Chip chipSexMan;

  @NonNull
  public final Chip chipSexNone;

  @NonNull
  public final Chip chipSexWomen;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPetCharacter;

  @NonNull
  public final LinearLayout llPetPreference;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final FrameLayout rlUserAvatar;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final ShapeableImageView sivUserCamera;

  @NonNull
  public final Space top;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvGenderLabel;

  /**
   * The constructor only assigns and does no null checks, because bind calls it only after every
   * lookup has returned non-null.
   */
  private FragmentUserInfoBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ChipGroup chipGroupCharacter, @NonNull ChipGroup chipGroupPreference,
      @NonNull ChipGroup chipGroupSex, @NonNull Chip chipSexMan, @NonNull Chip chipSexNone,
      @NonNull Chip chipSexWomen, @NonNull EditText editUserName, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llPetCharacter, @NonNull LinearLayout llPetPreference,
      @NonNull FrameLayout photoContainer, @NonNull FrameLayout rlUserAvatar,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull ShapeableImageView sivUserCamera,
      @NonNull Space top, @NonNull MaterialToolbar topbar, @NonNull TextView tvGenderLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.chipGroupCharacter = chipGroupCharacter;
    this.chipGroupPreference = chipGroupPreference;
    this.chipGroupSex = chipGroupSex;
    this.chipSexMan = chipSexMan;
    this.chipSexNone = chipSexNone;
    this.chipSexWomen = chipSexWomen;
    this.editUserName = editUserName;
    this.llMain = llMain;
    this.llPetCharacter = llPetCharacter;
    this.llPetPreference = llPetPreference;
    this.photoContainer = photoContainer;
    this.rlUserAvatar = rlUserAvatar;
    this.sivUserAvatar = sivUserAvatar;
    this.sivUserCamera = sivUserCamera;
    this.top = top;
    this.topbar = topbar;
    this.tvGenderLabel = tvGenderLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a root requested with attachToParent is already inside
    // parent when the binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported below.
    int id;
    // The labelled block works as a jump: a failed lookup breaks past the return, and id still
    // holds the id that failed. For example, if btn_save is found but chip_group_character is not,
    // id equals R.id.chip_group_character when control leaves the block.
    missingId: {
      id = R.id.btn_save;
      // Each cast throws ClassCastException if a view with this id exists but has another type;
      // that error never reaches the missing-view message below.
      MaterialButton btnSave = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chip_group_character;
      ChipGroup chipGroupCharacter = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupCharacter == null) {
        break missingId;
      }

      id = R.id.chip_group_preference;
      ChipGroup chipGroupPreference = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupPreference == null) {
        break missingId;
      }

      id = R.id.chip_group_sex;
      ChipGroup chipGroupSex = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupSex == null) {
        break missingId;
      }

      id = R.id.chip_sex_man;
      Chip chipSexMan = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipSexMan == null) {
        break missingId;
      }

      id = R.id.chip_sex_none;
      Chip chipSexNone = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipSexNone == null) {
        break missingId;
      }

      id = R.id.chip_sex_women;
      Chip chipSexWomen = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipSexWomen == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_pet_character;
      LinearLayout llPetCharacter = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llPetCharacter == null) {
        break missingId;
      }

      id = R.id.ll_pet_preference;
      LinearLayout llPetPreference = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llPetPreference == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      FrameLayout rlUserAvatar = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.siv_user_camera;
      ShapeableImageView sivUserCamera = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivUserCamera == null) {
        break missingId;
      }

      id = R.id.top;
      // The Space is required like every other view, so removing it from the layout makes bind
      // fail.
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGenderLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast of rootView happens here, so a
      // root of the wrong type with all children present fails at this point.
      return new FragmentUserInfoBinding((FrameLayout) rootView, btnSave, chipGroupCharacter,
          chipGroupPreference, chipGroupSex, chipSexMan, chipSexNone, chipSexWomen, editUserName,
          llMain, llPetCharacter, llPetPreference, photoContainer, rlUserAvatar, sivUserAvatar,
          sivUserCamera, top, topbar, tvGenderLabel);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name; for example, a missing btn_save
    // gives text ending in id/btn_save.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Executed only if fail returns normally, in which case the caller receives null.
    return null;
  }
}
