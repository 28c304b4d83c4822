/*
 * Binds the pet profile layout. inflate builds the view tree from R.layout.fragment_pet_profile,
 * and bind then looks up each required child by resource id and stores it in a final public field,
 * so callers can reach views without their own lookups. bind checks the ids one at a time, in a
 * fixed order, inside a labeled block. The first lookup that returns null ends the block, and the
 * id still held names that view in the failure message. Only after every lookup succeeds is the
 * root narrowed to ConstraintLayout and the private constructor called, so a built binding never
 * holds a null field.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Instances come only from bind, reached directly or through either inflate overload, because the
 * constructor is private.
 */
public final class FragmentPetProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row containers bcsScore, birthday, breed and petweight are typed LinearLayout. bind casts
   * the found view to that type, so if the layout uses another class under one of these ids, bind
   * throws ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public final LinearLayout bcsScore;

  @NonNull
  public final LinearLayout birthday;

  /**
   * bottom and top are Space views, yet bind requires them like any other id, so removing them
   * from the layout makes binding fail.
   */
  @NonNull
  public final Space bottom;

  @NonNull
  public final LinearLayout breed;

  /**
   * btnDelete is declared as a plain TextView while btnSave is a MaterialButton, so only btnSave
   * exposes MaterialButton methods without a further cast.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ShapeableImageView civAvatar;

  /**
   * The eight divider fields are typed as bare View, so bind casts none of them and accepts any
   * view class under those ids; only their presence is checked.
   */
  @NonNull
  public final View dividerArriveHomeNeuter;

  @NonNull
  public final View dividerBirthdayArriveHome;

  @NonNull
  public final View dividerBreedBirthday;

  @NonNull
  public final View dividerGenderBreed;

  @NonNull
  public final View dividerIdentityPhotosBcs;

  @NonNull
  public final View dividerNeuterWeight;

  @NonNull
  public final View dividerNicknameGender;

  @NonNull
  public final View dividerWeightIdentityPhotos;

  /**
   * The only EditText in the binding. The binding reads and writes no text itself.
   */
  @NonNull
  public final EditText etNickname;

  /**
   * female and male are Chips held apart from the gender ChipGroup. The binding keeps no link
   * between a chip and its group.
   */
  @NonNull
  public final Chip female;

  @NonNull
  public final ChipGroup gender;

  @NonNull
  public final ConstraintLayout identityPhotos;

  @NonNull
  public final ShapeableImageView ivBcsArrow;

  @NonNull
  public final ShapeableImageView ivBirthdayArrow;

  @NonNull
  public final ShapeableImageView ivBreedArrow;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivWeightArrow;

  @NonNull
  public final Chip male;

  /**
   * neuterGroup goes with tvNeuterNo, tvNeuterUnknown and tvNeuterYes, which are Chips despite
   * their tv prefix.
   */
  @NonNull
  public final ChipGroup neuterGroup;

  @NonNull
  public final LinearLayout petweight;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Two PhotoEditorView instances from the business widget module are bound under distinct ids,
   * and bind requires both of them.
   */
  @NonNull
  public final PhotoEditorView photoEditorBack;

  @NonNull
  public final PhotoEditorView photoEditorFront;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Space top;

  @NonNull
  public final View topBg;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvBcs;

  @NonNull
  public final TextView tvBcsLabel;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayLabel;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvBreedLabel;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvIdentityPhotosTitle;

  @NonNull
  public final TextView tvNeuterLabel;

  /**
   * Declared as Chip, so the ChipGroup selection calls are available on it directly.
   */
  @NonNull
  public final Chip tvNeuterNo;

  @NonNull
  public final Chip tvNeuterUnknown;

  @NonNull
  public final Chip tvNeuterYes;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  private FragmentPetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bcsScore, @NonNull LinearLayout birthday, @NonNull Space bottom,
      @NonNull LinearLayout breed, @NonNull TextView btnDelete, @NonNull MaterialButton btnSave,
      @NonNull ShapeableImageView civAvatar, @NonNull View dividerArriveHomeNeuter,
      @NonNull View dividerBirthdayArriveHome, @NonNull View dividerBreedBirthday,
      @NonNull View dividerGenderBreed, @NonNull View dividerIdentityPhotosBcs,
      @NonNull View dividerNeuterWeight, @NonNull View dividerNicknameGender,
      @NonNull View dividerWeightIdentityPhotos, @NonNull EditText etNickname,
      @NonNull Chip female, @NonNull ChipGroup gender, @NonNull ConstraintLayout identityPhotos,
      @NonNull ShapeableImageView ivBcsArrow, @NonNull ShapeableImageView ivBirthdayArrow,
      @NonNull ShapeableImageView ivBreedArrow, @NonNull ShapeableImageView ivCamera,
      @NonNull ShapeableImageView ivWeightArrow, @NonNull Chip male, @NonNull ChipGroup neuterGroup,
      @NonNull LinearLayout petweight, @NonNull FrameLayout photoContainer,
      @NonNull PhotoEditorView photoEditorBack, @NonNull PhotoEditorView photoEditorFront,
      @NonNull NestedScrollView scrollContent, @NonNull Space top, @NonNull View topBg,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvBcs, @NonNull TextView tvBcsLabel,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayLabel, @NonNull TextView tvBreed,
      @NonNull TextView tvBreedLabel, @NonNull TextView tvGenderLabel,
      @NonNull TextView tvIdentityPhotosTitle, @NonNull TextView tvNeuterLabel,
      @NonNull Chip tvNeuterNo, @NonNull Chip tvNeuterUnknown, @NonNull Chip tvNeuterYes,
      @NonNull TextView tvNicknameLabel, @NonNull TextView tvTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightLabel) {
    this.rootView = rootView;
    this.bcsScore = bcsScore;
    this.birthday = birthday;
    this.bottom = bottom;
    this.breed = breed;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.civAvatar = civAvatar;
    this.dividerArriveHomeNeuter = dividerArriveHomeNeuter;
    this.dividerBirthdayArriveHome = dividerBirthdayArriveHome;
    this.dividerBreedBirthday = dividerBreedBirthday;
    this.dividerGenderBreed = dividerGenderBreed;
    this.dividerIdentityPhotosBcs = dividerIdentityPhotosBcs;
    this.dividerNeuterWeight = dividerNeuterWeight;
    this.dividerNicknameGender = dividerNicknameGender;
    this.dividerWeightIdentityPhotos = dividerWeightIdentityPhotos;
    this.etNickname = etNickname;
    this.female = female;
    this.gender = gender;
    this.identityPhotos = identityPhotos;
    this.ivBcsArrow = ivBcsArrow;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivBreedArrow = ivBreedArrow;
    this.ivCamera = ivCamera;
    this.ivWeightArrow = ivWeightArrow;
    this.male = male;
    this.neuterGroup = neuterGroup;
    this.petweight = petweight;
    this.photoContainer = photoContainer;
    this.photoEditorBack = photoEditorBack;
    this.photoEditorFront = photoEditorFront;
    this.scrollContent = scrollContent;
    this.top = top;
    this.topBg = topBg;
    this.topbar = topbar;
    this.tvBcs = tvBcs;
    this.tvBcsLabel = tvBcsLabel;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayLabel = tvBirthdayLabel;
    this.tvBreed = tvBreed;
    this.tvBreedLabel = tvBreedLabel;
    this.tvGenderLabel = tvGenderLabel;
    this.tvIdentityPhotosTitle = tvIdentityPhotosTitle;
    this.tvNeuterLabel = tvNeuterLabel;
    this.tvNeuterNo = tvNeuterNo;
    this.tvNeuterUnknown = tvNeuterUnknown;
    this.tvNeuterYes = tvNeuterYes;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
  }

  /**
   * Narrows the return type of the ViewBinding contract, so callers get a ConstraintLayout instead
   * of a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container against which to resolve the
   * root's layout params.
   */
  @NonNull
  public static FragmentPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with false, so parent only supplies layout params.
   * Attaching, when asked for, happens afterwards through addView. A true attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_profile, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the root is already a
      // child of parent when the failure is raised.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The view itself must be a
   * ConstraintLayout, which is checked only by the cast at the end.
   */
  @NonNull
  public static FragmentPetProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // reported.
    int id;
    // Each break jumps past the return straight to the failure path. Example: if bcs_score,
    // birthday, bottom and breed are found but btn_delete is not, id holds R.id.btn_delete at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.bcs_score;
      // findViewInChildren takes the id first and the root second. Its result is cast before the
      // null check, which is legal in Java because casting null does not throw, so only a view of
      // the wrong class throws here.
      LinearLayout bcsScore = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bcsScore == null) {
        break missingId;
      }

      id = R.id.birthday;
      LinearLayout birthday = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.breed;
      LinearLayout breed = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (breed == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      ShapeableImageView civAvatar = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.divider_arrive_home_neuter;
      // No cast here, because the divider field is plain View.
      View dividerArriveHomeNeuter = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerArriveHomeNeuter == null) {
        break missingId;
      }

      id = R.id.divider_birthday_arrive_home;
      View dividerBirthdayArriveHome = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerBirthdayArriveHome == null) {
        break missingId;
      }

      id = R.id.divider_breed_birthday;
      View dividerBreedBirthday = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerBreedBirthday == null) {
        break missingId;
      }

      id = R.id.divider_gender_breed;
      View dividerGenderBreed = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerGenderBreed == null) {
        break missingId;
      }

      id = R.id.divider_identity_photos_bcs;
      View dividerIdentityPhotosBcs = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerIdentityPhotosBcs == null) {
        break missingId;
      }

      id = R.id.divider_neuter_weight;
      View dividerNeuterWeight = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerNeuterWeight == null) {
        break missingId;
      }

      id = R.id.divider_nickname_gender;
      View dividerNicknameGender = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerNicknameGender == null) {
        break missingId;
      }

      id = R.id.divider_weight_identity_photos;
      View dividerWeightIdentityPhotos = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dividerWeightIdentityPhotos == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.female;
      Chip female = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender;
      ChipGroup gender = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (gender == null) {
        break missingId;
      }

      id = R.id.identity_photos;
      // A nested ConstraintLayout. It is separate from the root, which bind casts to
      // ConstraintLayout only at the very end.
      ConstraintLayout identityPhotos = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (identityPhotos == null) {
        break missingId;
      }

      id = R.id.iv_bcs_arrow;
      ShapeableImageView ivBcsArrow = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBcsArrow == null) {
        break missingId;
      }

      id = R.id.iv_birthday_arrow;
      ShapeableImageView ivBirthdayArrow = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.iv_breed_arrow;
      ShapeableImageView ivBreedArrow = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBreedArrow == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ShapeableImageView ivCamera = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_weight_arrow;
      ShapeableImageView ivWeightArrow = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivWeightArrow == null) {
        break missingId;
      }

      id = R.id.male;
      Chip male = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (male == null) {
        break missingId;
      }

      id = R.id.neuter_group;
      ChipGroup neuterGroup = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (neuterGroup == null) {
        break missingId;
      }

      id = R.id.petweight;
      LinearLayout petweight = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petweight == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_editor_back;
      // Back is looked up before front, so if both are absent the message names photo_editor_back.
      PhotoEditorView photoEditorBack = (PhotoEditorView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoEditorBack == null) {
        break missingId;
      }

      id = R.id.photo_editor_front;
      PhotoEditorView photoEditorFront = (PhotoEditorView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoEditorFront == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = (NestedScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_bcs;
      TextView tvBcs = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBcs == null) {
        break missingId;
      }

      id = R.id.tv_bcs_label;
      TextView tvBcsLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBcsLabel == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_label;
      TextView tvBirthdayLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextView tvBreed = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_breed_label;
      TextView tvBreedLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBreedLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_identity_photos_title;
      TextView tvIdentityPhotosTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityPhotosTitle == null) {
        break missingId;
      }

      id = R.id.tv_neuter_label;
      TextView tvNeuterLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNeuterLabel == null) {
        break missingId;
      }

      id = R.id.tv_neuter_no;
      // The three neuter ids are cast to Chip. A plain TextView under any of them would throw
      // ClassCastException, even though the field names start with tv.
      Chip tvNeuterNo = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNeuterNo == null) {
        break missingId;
      }

      id = R.id.tv_neuter_unknown;
      Chip tvNeuterUnknown = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNeuterUnknown == null) {
        break missingId;
      }

      id = R.id.tv_neuter_yes;
      Chip tvNeuterYes = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNeuterYes == null) {
        break missingId;
      }

      id = R.id.tv_nickname_label;
      TextView tvNicknameLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvWeight == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all fifty required ids were found.
      id = R.id.tv_weight_label;
      TextView tvWeightLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvWeightLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a wrong root type throws
      // ClassCastException instead of the missing-view message. The argument order must match the
      // constructor exactly, and because many neighbouring parameters share a type, a swap would
      // still compile.
      return new FragmentPetProfileBinding((ConstraintLayout) rootView, bcsScore, birthday, bottom,
          breed, btnDelete, btnSave, civAvatar, dividerArriveHomeNeuter,
          dividerBirthdayArriveHome, dividerBreedBirthday, dividerGenderBreed,
          dividerIdentityPhotosBcs, dividerNeuterWeight, dividerNicknameGender,
          dividerWeightIdentityPhotos, etNickname, female, gender, identityPhotos, ivBcsArrow,
          ivBirthdayArrow, ivBreedArrow, ivCamera, ivWeightArrow, male, neuterGroup, petweight,
          photoContainer, photoEditorBack, photoEditorFront, scrollContent, top, topBg, topbar,
          tvBcs, tvBcsLabel, tvBirthday, tvBirthdayLabel, tvBreed, tvBreedLabel, tvGenderLabel,
          tvIdentityPhotosTitle, tvNeuterLabel, tvNeuterNo, tvNeuterUnknown, tvNeuterYes,
          tvNicknameLabel, tvTitle, tvWeight, tvWeightLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to the fixed prefix and hands the text to ExceptionThrower to
    // raise.
    ExceptionThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // The call above is not a throw statement, so Java requires this return for the method to
    // compile.
    return null;
  }
}
