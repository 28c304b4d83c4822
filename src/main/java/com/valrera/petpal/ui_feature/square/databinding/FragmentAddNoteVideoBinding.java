/*
 * Binds each required child of the fragment_add_note_video layout to a typed, final field, so
 * callers reach every view without repeated lookups. Instances come only from the static
 * factories. inflate builds the view tree from the layout resource and hands its root to bind,
 * while bind accepts a tree that is already inflated. bind resolves each child by id through
 * MediaAuditUtilsKt.findChildViewById and casts it to its declared type. At the first id that
 * yields null it stops and passes that id's resource name to EmptyIteratorThrower.fail. A built
 * instance holds no mutable state, and getRoot returns the layout root, which bind requires to be
 * a ConstraintLayout.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.VideoEditorView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Implements ViewBinding, whose contract here is getRoot. The constructor is private, so a caller
 * cannot build an instance without going through bind, and bind checks every view for null before
 * construction.
 */
public final class FragmentAddNoteVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException
   * just before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and assigned only in the constructor. Each is non-null, because
   * bind breaks out before construction whenever any lookup returns null.
   */
  @NonNull
  public final MaterialButton btnAddNoteTrack51;

  @NonNull
  public final ChipGroup chipGroupBuyLife;

  @NonNull
  public final ChipGroup chipGroupBuyPersonalInfo;

  @NonNull
  public final ChipGroup chipGroupBuyPetType;

  @NonNull
  public final ChipGroup chipGroupNote;

  @NonNull
  public final ChipGroup chipGroupSellHealthInfo;

  @NonNull
  public final ChipGroup chipGroupSellSex;

  @NonNull
  public final ChipGroup chipGroupSellSource;

  @NonNull
  public final Chip chipNoteBuyLifeRun;

  @NonNull
  public final Chip chipNoteBuyLifeStand;

  @NonNull
  public final Chip chipNoteBuyLifeWalk;

  @NonNull
  public final Chip chipNoteBuyPersonalInfoRookie;

  @NonNull
  public final Chip chipNoteBuyPersonalInfoVeteran;

  @NonNull
  public final Chip chipNoteBuyPetTypeCat;

  @NonNull
  public final Chip chipNoteBuyPetTypeDog;

  @NonNull
  public final Chip chipNoteBuyPetTypeOther;

  @NonNull
  public final Chip chipNoteBuyTrack49;

  /**
   * Looked up through R.id.chip_note_sell_health_info_Deworming, whose capital D differs from the
   * casing used by the other ids. A rename in the layout must keep the R reference in bind
   * matching exactly.
   */
  @NonNull
  public final Chip chipNoteSellHealthInfoDeworming;

  @NonNull
  public final Chip chipNoteSellHealthInfoOther;

  @NonNull
  public final Chip chipNoteSellHealthInfoSterilization;

  @NonNull
  public final Chip chipNoteSellHealthInfoVaccine;

  @NonNull
  public final Chip chipNoteSellSexMan;

  @NonNull
  public final Chip chipNoteSellSexWomen;

  @NonNull
  public final Chip chipNoteSellSourceHome;

  @NonNull
  public final Chip chipNoteSellSourceOrganization;

  @NonNull
  public final Chip chipNoteSellSourcePersonal;

  @NonNull
  public final Chip chipNoteSellTrack49;

  @NonNull
  public final Chip chipNoteShareTrack49;

  @NonNull
  public final TextInputEditText etBuyNoteContent;

  @NonNull
  public final TextInputEditText etNoteSellHealthInfoOther;

  /**
   * Typed as TextInputLayout, the wrapper container, while the other et fields are
   * TextInputEditText editors. Reading its text goes through TextInputLayout.getEditText(), which
   * can return null, rather than through this field directly.
   */
  @NonNull
  public final TextInputLayout etNoteSellHealthInfoOtherCount;

  @NonNull
  public final TextInputEditText etSellNoteContent;

  @NonNull
  public final TextInputEditText etShareNoteContent;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuyBreed;

  @NonNull
  public final LinearLayout llBuyLife;

  @NonNull
  public final LinearLayout llBuyLocation;

  @NonNull
  public final LinearLayout llBuyPersonalInfo;

  @NonNull
  public final LinearLayout llBuyPetType;

  @NonNull
  public final LinearLayout llBuyVisibleTo;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSellBreed;

  @NonNull
  public final LinearLayout llSellHealthInfo;

  @NonNull
  public final LinearLayout llSellLocation;

  @NonNull
  public final LinearLayout llSellSex;

  @NonNull
  public final LinearLayout llSellSource;

  @NonNull
  public final LinearLayout llSellVisibleTo;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareLocation;

  @NonNull
  public final LinearLayout llShareVisibleTo;

  /**
   * Bound from R.id.photoContainer, a camelCase id unlike the snake_case ids of most other
   * lookups. Layout edits must keep that exact spelling for bind to find it.
   */
  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvBuyAddress;

  @NonNull
  public final TextView tvBuyBreed;

  @NonNull
  public final TextView tvBuyVisibleTo;

  @NonNull
  public final TextView tvSellAddress;

  @NonNull
  public final TextView tvSellBreed;

  @NonNull
  public final TextView tvSellVisibleTo;

  @NonNull
  public final TextView tvShareAddress;

  @NonNull
  public final TextView tvShareVisibleTo;

  /**
   * Typed as the project's VideoEditorView. bind casts the found view to it, so the layout element
   * must be that class or a subclass.
   */
  @NonNull
  public final VideoEditorView videoEditor;

  /**
   * Held as a plain View, so bind applies no cast for it and any view type in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Takes one argument per field, in the same order as the field declarations, and bind passes
   * them by position. Adding a view means updating the field, this parameter list, the assignments
   * and the call in bind together, with their order kept aligned.
   */
  private FragmentAddNoteVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNoteTrack51, @NonNull ChipGroup chipGroupBuyLife,
      @NonNull ChipGroup chipGroupBuyPersonalInfo, @NonNull ChipGroup chipGroupBuyPetType,
      @NonNull ChipGroup chipGroupNote, @NonNull ChipGroup chipGroupSellHealthInfo,
      @NonNull ChipGroup chipGroupSellSex, @NonNull ChipGroup chipGroupSellSource,
      @NonNull Chip chipNoteBuyLifeRun, @NonNull Chip chipNoteBuyLifeStand,
      @NonNull Chip chipNoteBuyLifeWalk, @NonNull Chip chipNoteBuyPersonalInfoRookie,
      @NonNull Chip chipNoteBuyPersonalInfoVeteran, @NonNull Chip chipNoteBuyPetTypeCat,
      @NonNull Chip chipNoteBuyPetTypeDog, @NonNull Chip chipNoteBuyPetTypeOther,
      @NonNull Chip chipNoteBuyTrack49, @NonNull Chip chipNoteSellHealthInfoDeworming,
      @NonNull Chip chipNoteSellHealthInfoOther, @NonNull Chip chipNoteSellHealthInfoSterilization,
      @NonNull Chip chipNoteSellHealthInfoVaccine, @NonNull Chip chipNoteSellSexMan,
      @NonNull Chip chipNoteSellSexWomen, @NonNull Chip chipNoteSellSourceHome,
      @NonNull Chip chipNoteSellSourceOrganization, @NonNull Chip chipNoteSellSourcePersonal,
      @NonNull Chip chipNoteSellTrack49, @NonNull Chip chipNoteShareTrack49,
      @NonNull TextInputEditText etBuyNoteContent, @NonNull TextInputEditText etNoteSellHealthInfoOther,
      @NonNull TextInputLayout etNoteSellHealthInfoOtherCount,
      @NonNull TextInputEditText etSellNoteContent, @NonNull TextInputEditText etShareNoteContent,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llBuyBreed, @NonNull LinearLayout llBuyLife,
      @NonNull LinearLayout llBuyLocation, @NonNull LinearLayout llBuyPersonalInfo,
      @NonNull LinearLayout llBuyPetType, @NonNull LinearLayout llBuyVisibleTo,
      @NonNull LinearLayout llDraft, @NonNull LinearLayout llSell, @NonNull LinearLayout llSellBreed,
      @NonNull LinearLayout llSellHealthInfo, @NonNull LinearLayout llSellLocation,
      @NonNull LinearLayout llSellSex, @NonNull LinearLayout llSellSource,
      @NonNull LinearLayout llSellVisibleTo, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareLocation, @NonNull LinearLayout llShareVisibleTo,
      @NonNull FrameLayout photoContainer, @NonNull MaterialToolbar topbar,
      @NonNull TextView tvBuyAddress, @NonNull TextView tvBuyBreed, @NonNull TextView tvBuyVisibleTo,
      @NonNull TextView tvSellAddress, @NonNull TextView tvSellBreed,
      @NonNull TextView tvSellVisibleTo, @NonNull TextView tvShareAddress,
      @NonNull TextView tvShareVisibleTo, @NonNull VideoEditorView videoEditor,
      @NonNull View viewBottom) {
    // Plain field stores with no checks, since bind has already confirmed each view non-null
    // before calling here.
    this.rootView = rootView;
    this.btnAddNoteTrack51 = btnAddNoteTrack51;
    this.chipGroupBuyLife = chipGroupBuyLife;
    this.chipGroupBuyPersonalInfo = chipGroupBuyPersonalInfo;
    this.chipGroupBuyPetType = chipGroupBuyPetType;
    this.chipGroupNote = chipGroupNote;
    this.chipGroupSellHealthInfo = chipGroupSellHealthInfo;
    this.chipGroupSellSex = chipGroupSellSex;
    this.chipGroupSellSource = chipGroupSellSource;
    this.chipNoteBuyLifeRun = chipNoteBuyLifeRun;
    this.chipNoteBuyLifeStand = chipNoteBuyLifeStand;
    this.chipNoteBuyLifeWalk = chipNoteBuyLifeWalk;
    this.chipNoteBuyPersonalInfoRookie = chipNoteBuyPersonalInfoRookie;
    this.chipNoteBuyPersonalInfoVeteran = chipNoteBuyPersonalInfoVeteran;
    this.chipNoteBuyPetTypeCat = chipNoteBuyPetTypeCat;
    this.chipNoteBuyPetTypeDog = chipNoteBuyPetTypeDog;
    this.chipNoteBuyPetTypeOther = chipNoteBuyPetTypeOther;
    this.chipNoteBuyTrack49 = chipNoteBuyTrack49;
    this.chipNoteSellHealthInfoDeworming = chipNoteSellHealthInfoDeworming;
    this.chipNoteSellHealthInfoOther = chipNoteSellHealthInfoOther;
    this.chipNoteSellHealthInfoSterilization = chipNoteSellHealthInfoSterilization;
    this.chipNoteSellHealthInfoVaccine = chipNoteSellHealthInfoVaccine;
    this.chipNoteSellSexMan = chipNoteSellSexMan;
    this.chipNoteSellSexWomen = chipNoteSellSexWomen;
    this.chipNoteSellSourceHome = chipNoteSellSourceHome;
    this.chipNoteSellSourceOrganization = chipNoteSellSourceOrganization;
    this.chipNoteSellSourcePersonal = chipNoteSellSourcePersonal;
    this.chipNoteSellTrack49 = chipNoteSellTrack49;
    this.chipNoteShareTrack49 = chipNoteShareTrack49;
    this.etBuyNoteContent = etBuyNoteContent;
    this.etNoteSellHealthInfoOther = etNoteSellHealthInfoOther;
    this.etNoteSellHealthInfoOtherCount = etNoteSellHealthInfoOtherCount;
    this.etSellNoteContent = etSellNoteContent;
    this.etShareNoteContent = etShareNoteContent;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.llBuyBreed = llBuyBreed;
    this.llBuyLife = llBuyLife;
    this.llBuyLocation = llBuyLocation;
    this.llBuyPersonalInfo = llBuyPersonalInfo;
    this.llBuyPetType = llBuyPetType;
    this.llBuyVisibleTo = llBuyVisibleTo;
    this.llDraft = llDraft;
    this.llSell = llSell;
    this.llSellBreed = llSellBreed;
    this.llSellHealthInfo = llSellHealthInfo;
    this.llSellLocation = llSellLocation;
    this.llSellSex = llSellSex;
    this.llSellSource = llSellSource;
    this.llSellVisibleTo = llSellVisibleTo;
    this.llShare = llShare;
    this.llShareLocation = llShareLocation;
    this.llShareVisibleTo = llShareVisibleTo;
    this.photoContainer = photoContainer;
    this.topbar = topbar;
    this.tvBuyAddress = tvBuyAddress;
    this.tvBuyBreed = tvBuyBreed;
    this.tvBuyVisibleTo = tvBuyVisibleTo;
    this.tvSellAddress = tvSellAddress;
    this.tvSellBreed = tvSellBreed;
    this.tvSellVisibleTo = tvSellVisibleTo;
    this.tvShareAddress = tvShareAddress;
    this.tvShareVisibleTo = tvShareVisibleTo;
    this.videoEditor = videoEditor;
    this.viewBottom = viewBottom;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use the
   * root's constraint APIs without casting. It returns the same view object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers that attach the root themselves. With no parent, the root
   * gets no layout params from a parent until it is added somewhere.
   */
  @NonNull
  public static FragmentAddNoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the non-null parent requirement of
    // the three-argument form never applies on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly to add the root.
   */
  @NonNull
  public static FragmentAddNoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. LayoutInflater
    // then returns the layout's own root rather than the parent, which is what bind must cast to
    // ConstraintLayout. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_add_note_video, parent, false);
    // Attachment happens here instead, after inflation, and addView places the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is reported only here, after the root may already have been attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root contains every required id. Lookups run in a fixed order
   * sorted by id name, and the first missing one ends the search. A tree lacking several ids
   * therefore reports only the earliest of them in this sequence.
   */
  @NonNull
  public static FragmentAddNoteVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below reads.
    int id;
    // Labeled block used as a single exit. Each null check breaks out to the failure path after
    // the block, and only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id matching the view that
      // was not found. For example, if the tree lacks chip_group_note, the first four lookups
      // succeed, id becomes R.id.chip_group_note, that lookup yields null, and the message names
      // that id.
      id = R.id.btn_add_note_track51;
      // findChildViewById takes the id first and the root second. Its result is cast before the
      // null check: a null passes the cast without error, while a view of the wrong class throws
      // ClassCastException here and never reaches the check.
      MaterialButton btnAddNoteTrack51 = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      // A null result abandons construction instead of storing null in a @NonNull field. The same
      // check-and-break pattern repeats for every lookup below.
      if (btnAddNoteTrack51 == null) {
        break missingId;
      }

      id = R.id.chip_group_buy_life;
      ChipGroup chipGroupBuyLife = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupBuyLife == null) {
        break missingId;
      }

      id = R.id.chip_group_buy_personal_info;
      ChipGroup chipGroupBuyPersonalInfo = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupBuyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.chip_group_buy_pet_type;
      ChipGroup chipGroupBuyPetType = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupBuyPetType == null) {
        break missingId;
      }

      id = R.id.chip_group_note;
      ChipGroup chipGroupNote = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupNote == null) {
        break missingId;
      }

      id = R.id.chip_group_sell_health_info;
      ChipGroup chipGroupSellHealthInfo = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupSellHealthInfo == null) {
        break missingId;
      }

      id = R.id.chip_group_sell_sex;
      ChipGroup chipGroupSellSex = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupSellSex == null) {
        break missingId;
      }

      id = R.id.chip_group_sell_source;
      ChipGroup chipGroupSellSource = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipGroupSellSource == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_life_run;
      Chip chipNoteBuyLifeRun = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyLifeRun == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_life_stand;
      Chip chipNoteBuyLifeStand = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyLifeStand == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_life_walk;
      Chip chipNoteBuyLifeWalk = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyLifeWalk == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_personal_info_rookie;
      Chip chipNoteBuyPersonalInfoRookie = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyPersonalInfoRookie == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_personal_info_veteran;
      Chip chipNoteBuyPersonalInfoVeteran = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyPersonalInfoVeteran == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_pet_type_cat;
      Chip chipNoteBuyPetTypeCat = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyPetTypeCat == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_pet_type_dog;
      Chip chipNoteBuyPetTypeDog = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyPetTypeDog == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_pet_type_other;
      Chip chipNoteBuyPetTypeOther = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyPetTypeOther == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_track49;
      Chip chipNoteBuyTrack49 = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteBuyTrack49 == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_Deworming;
      Chip chipNoteSellHealthInfoDeworming = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellHealthInfoDeworming == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_other;
      Chip chipNoteSellHealthInfoOther = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellHealthInfoOther == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_sterilization;
      Chip chipNoteSellHealthInfoSterilization = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellHealthInfoSterilization == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_vaccine;
      Chip chipNoteSellHealthInfoVaccine = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellHealthInfoVaccine == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_sex_man;
      Chip chipNoteSellSexMan = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellSexMan == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_sex_women;
      Chip chipNoteSellSexWomen = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellSexWomen == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_source_home;
      Chip chipNoteSellSourceHome = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellSourceHome == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_source_organization;
      Chip chipNoteSellSourceOrganization = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellSourceOrganization == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_source_personal;
      Chip chipNoteSellSourcePersonal = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellSourcePersonal == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_track49;
      Chip chipNoteSellTrack49 = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteSellTrack49 == null) {
        break missingId;
      }

      id = R.id.chip_note_share_track49;
      Chip chipNoteShareTrack49 = (Chip) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (chipNoteShareTrack49 == null) {
        break missingId;
      }

      // The text-entry lookups begin here. Each is cast to its declared Material type, so
      // replacing a layout element with a plain EditText fails the cast at this point rather than
      // producing null.
      id = R.id.et_buy_note_content;
      TextInputEditText etBuyNoteContent = (TextInputEditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etBuyNoteContent == null) {
        break missingId;
      }

      id = R.id.et_note_sell_health_info_other;
      TextInputEditText etNoteSellHealthInfoOther = (TextInputEditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etNoteSellHealthInfoOther == null) {
        break missingId;
      }

      // Cast to TextInputLayout, not to TextInputEditText like the neighbouring et_ lookups, so
      // the layout element with this id must be the input layout itself.
      id = R.id.et_note_sell_health_info_other_count;
      TextInputLayout etNoteSellHealthInfoOtherCount = (TextInputLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etNoteSellHealthInfoOtherCount == null) {
        break missingId;
      }

      id = R.id.et_sell_note_content;
      TextInputEditText etSellNoteContent = (TextInputEditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etSellNoteContent == null) {
        break missingId;
      }

      id = R.id.et_share_note_content;
      TextInputEditText etShareNoteContent = (TextInputEditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etShareNoteContent == null) {
        break missingId;
      }

      // The LinearLayout lookups that follow need the element only to be a LinearLayout or
      // subclass. Their children are not checked here.
      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_breed;
      LinearLayout llBuyBreed = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuyBreed == null) {
        break missingId;
      }

      id = R.id.ll_buy_life;
      LinearLayout llBuyLife = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuyLife == null) {
        break missingId;
      }

      id = R.id.ll_buy_location;
      LinearLayout llBuyLocation = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuyLocation == null) {
        break missingId;
      }

      id = R.id.ll_buy_personal_info;
      LinearLayout llBuyPersonalInfo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_buy_pet_type;
      LinearLayout llBuyPetType = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuyPetType == null) {
        break missingId;
      }

      id = R.id.ll_buy_visible_to;
      LinearLayout llBuyVisibleTo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBuyVisibleTo == null) {
        break missingId;
      }

      id = R.id.ll_draft;
      LinearLayout llDraft = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_sell_breed;
      LinearLayout llSellBreed = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSellBreed == null) {
        break missingId;
      }

      id = R.id.ll_sell_health_info;
      LinearLayout llSellHealthInfo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSellHealthInfo == null) {
        break missingId;
      }

      id = R.id.ll_sell_location;
      LinearLayout llSellLocation = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSellLocation == null) {
        break missingId;
      }

      id = R.id.ll_sell_sex;
      LinearLayout llSellSex = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSellSex == null) {
        break missingId;
      }

      id = R.id.ll_sell_source;
      LinearLayout llSellSource = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSellSource == null) {
        break missingId;
      }

      id = R.id.ll_sell_visible_to;
      LinearLayout llSellVisibleTo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llSellVisibleTo == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_location;
      LinearLayout llShareLocation = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llShareLocation == null) {
        break missingId;
      }

      id = R.id.ll_share_visible_to;
      LinearLayout llShareVisibleTo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llShareVisibleTo == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      // TextView casts accept any TextView subclass in the layout, such as a MaterialTextView or a
      // Button.
      id = R.id.tv_buy_address;
      TextView tvBuyAddress = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvBuyAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_breed;
      TextView tvBuyBreed = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvBuyBreed == null) {
        break missingId;
      }

      id = R.id.tv_buy_visible_to;
      TextView tvBuyVisibleTo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvBuyVisibleTo == null) {
        break missingId;
      }

      id = R.id.tv_sell_address;
      TextView tvSellAddress = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSellAddress == null) {
        break missingId;
      }

      id = R.id.tv_sell_breed;
      TextView tvSellBreed = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSellBreed == null) {
        break missingId;
      }

      id = R.id.tv_sell_visible_to;
      TextView tvSellVisibleTo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSellVisibleTo == null) {
        break missingId;
      }

      id = R.id.tv_share_address;
      TextView tvShareAddress = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvShareAddress == null) {
        break missingId;
      }

      id = R.id.tv_share_visible_to;
      TextView tvShareVisibleTo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvShareVisibleTo == null) {
        break missingId;
      }

      id = R.id.video_editor;
      VideoEditorView videoEditor = (VideoEditorView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoEditor == null) {
        break missingId;
      }

      // Last lookup in the chain. When it succeeds, control falls through to construction.
      id = R.id.view_bottom;
      // No cast here, since the field is a plain View.
      View viewBottom = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, with arguments passed by position in the
      // constructor's order. The rootView cast is the last point of failure and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAddNoteVideoBinding((ConstraintLayout) rootView, btnAddNoteTrack51,
          chipGroupBuyLife, chipGroupBuyPersonalInfo, chipGroupBuyPetType, chipGroupNote,
          chipGroupSellHealthInfo, chipGroupSellSex, chipGroupSellSource, chipNoteBuyLifeRun,
          chipNoteBuyLifeStand, chipNoteBuyLifeWalk, chipNoteBuyPersonalInfoRookie,
          chipNoteBuyPersonalInfoVeteran, chipNoteBuyPetTypeCat, chipNoteBuyPetTypeDog,
          chipNoteBuyPetTypeOther, chipNoteBuyTrack49, chipNoteSellHealthInfoDeworming,
          chipNoteSellHealthInfoOther, chipNoteSellHealthInfoSterilization,
          chipNoteSellHealthInfoVaccine, chipNoteSellSexMan, chipNoteSellSexWomen,
          chipNoteSellSourceHome, chipNoteSellSourceOrganization, chipNoteSellSourcePersonal,
          chipNoteSellTrack49, chipNoteShareTrack49, etBuyNoteContent, etNoteSellHealthInfoOther,
          etNoteSellHealthInfoOtherCount, etSellNoteContent, etShareNoteContent, llAdd, llBottom,
          llBuy, llBuyBreed, llBuyLife, llBuyLocation, llBuyPersonalInfo, llBuyPetType,
          llBuyVisibleTo, llDraft, llSell, llSellBreed, llSellHealthInfo, llSellLocation,
          llSellSex, llSellSource, llSellVisibleTo, llShare, llShareLocation, llShareVisibleTo,
          photoContainer, topbar, tvBuyAddress, tvBuyBreed, tvBuyVisibleTo, tvSellAddress,
          tvSellBreed, tvSellVisibleTo, tvShareAddress, tvShareVisibleTo, videoEditor, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable entry, such as one ending in id/ll_draft, instead of a raw integer. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view through the project's EmptyIteratorThrower.fail, passing the
    // resource name appended to a fixed prefix.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
