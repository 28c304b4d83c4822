/*
 * Binds the widgets of R.layout.fragment_add_note to typed final fields, so callers reach each one
 * without repeated lookups. The inflate overloads build that layout and pass its root to bind.
 * bind finds every required view by id through MediaAuditUtilsKt.findViewInChildren, casts it to
 * its widget type and hands all of them to the private constructor in a single call. The lookups
 * run in a fixed order inside a labelled block. The first null result skips the constructor and
 * reaches a call to EmptyIteratorThrower.fail with that id's resource name. An instance holds no
 * state beyond these view references and the root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
 * Holds one reference per required view plus the root ConstraintLayout. The constructor is
 * private, so instances come only from bind, and every field is final, assigned once and never
 * changed afterwards.
 */
public final class FragmentAddNoteBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout only when it calls the
   * constructor, after all lookups have passed, so a root of another class fails with
   * ClassCastException at that late point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button found under R.id.btn_add_note_track51. It is the first lookup in bind, so a layout
   * lacking it reports this id before any other missing view.
   */
  @NonNull
  public final MaterialButton btnAddNoteTrack51;

  /**
   * First of seven ChipGroup fields, ending at chipGroupSellSource. Each group is found by its own
   * id against the root, and finding a group does not by itself bind any of the chips listed
   * below.
   */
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

  /**
   * First of twenty Chip fields, ending at chipNoteShareTrack49. Each one is a separate lookup and
   * a separate cast, so a view with a matching id but another class fails the cast instead of the
   * null check.
   */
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

  /**
   * One of three chips whose ids end in track49, one each with buy, sell and share in the name.
   * All three are distinct fields bound by distinct ids.
   */
  @NonNull
  public final Chip chipNoteBuyTrack49;

  /**
   * Bound through R.id.chip_note_sell_health_info_Deworming, whose capital letter differs from its
   * neighbours. The reference in bind must match the layout id exactly, case included.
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

  /**
   * First of five text-input fields. Four are TextInputEditText; etNoteSellHealthInfoOtherCount is
   * the exception.
   */
  @NonNull
  public final TextInputEditText etBuyNoteContent;

  @NonNull
  public final TextInputEditText etNoteSellHealthInfoOther;

  /**
   * Typed as TextInputLayout although its name starts with et, so it holds the wrapper rather than
   * a text field. Reading its text means going through the layout's getEditText.
   */
  @NonNull
  public final TextInputLayout etNoteSellHealthInfoOtherCount;

  @NonNull
  public final TextInputEditText etSellNoteContent;

  @NonNull
  public final TextInputEditText etShareNoteContent;

  /**
   * First of twenty LinearLayout fields, from llAdd through llShareVisibleTo, each bound by its
   * own id.
   */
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
   * FrameLayout bound by R.id.photoContainer. This is the only id here written in camel case;
   * every other multi-word id uses underscores.
   */
  @NonNull
  public final FrameLayout photoContainer;

  /**
   * RecyclerView reference only. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNoteImageList;

  /**
   * Cast to MaterialToolbar in bind, so the view under R.id.topbar must be that class or a
   * subclass.
   */
  @NonNull
  public final MaterialToolbar topbar;

  /**
   * First of eight TextView fields, from tvBuyAddress through tvShareVisibleTo.
   */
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
   * Declared as a plain View, so bind stores whatever the lookup returns without a cast. Only a
   * missing view, never its class, can fail this entry.
   */
  @NonNull
  public final View viewBottom;

  private FragmentAddNoteBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextInputEditText etBuyNoteContent,
      @NonNull TextInputEditText etNoteSellHealthInfoOther,
      @NonNull TextInputLayout etNoteSellHealthInfoOtherCount,
      @NonNull TextInputEditText etSellNoteContent, @NonNull TextInputEditText etShareNoteContent,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llBuyBreed, @NonNull LinearLayout llBuyLife,
      @NonNull LinearLayout llBuyLocation, @NonNull LinearLayout llBuyPersonalInfo,
      @NonNull LinearLayout llBuyPetType, @NonNull LinearLayout llBuyVisibleTo,
      @NonNull LinearLayout llDraft, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llSellBreed, @NonNull LinearLayout llSellHealthInfo,
      @NonNull LinearLayout llSellLocation, @NonNull LinearLayout llSellSex,
      @NonNull LinearLayout llSellSource, @NonNull LinearLayout llSellVisibleTo,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareLocation,
      @NonNull LinearLayout llShareVisibleTo, @NonNull FrameLayout photoContainer,
      @NonNull RecyclerView rvNoteImageList, @NonNull MaterialToolbar topbar,
      @NonNull TextView tvBuyAddress, @NonNull TextView tvBuyBreed,
      @NonNull TextView tvBuyVisibleTo, @NonNull TextView tvSellAddress,
      @NonNull TextView tvSellBreed, @NonNull TextView tvSellVisibleTo,
      @NonNull TextView tvShareAddress, @NonNull TextView tvShareVisibleTo, @NonNull View viewBottom) {
    // getRoot returns this exact reference, so it must be the same view bind searched.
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
    this.rvNoteImageList = rvNoteImageList;
    this.topbar = topbar;
    this.tvBuyAddress = tvBuyAddress;
    this.tvBuyBreed = tvBuyBreed;
    this.tvBuyVisibleTo = tvBuyVisibleTo;
    this.tvSellAddress = tvSellAddress;
    this.tvSellBreed = tvSellBreed;
    this.tvSellVisibleTo = tvSellVisibleTo;
    this.tvShareAddress = tvShareAddress;
    this.tvShareVisibleTo = tvShareVisibleTo;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the ConstraintLayout passed into bind, which is the view to attach or return as the
   * screen content so that the whole bound layout shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers with no parent. With no parent, the inflater cannot resolve
   * layout parameters declared on the layout's root against any container.
   */
  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the three-argument overload never calls
    // addView on a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The inflater then
    // returns the layout's own root rather than the parent, which is the view bind needs to search
    // and store. The parent still supplies layout parameters during inflation when one is given.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    // Attachment is done by hand after inflation. parent is used here and nowhere else in this
    // method, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // All required-view checks happen inside bind. If one fails, the root may already have been
    // added to parent by the step above.
    return bind(root);
  }

  /**
   * Builds a binding over a root that already contains the layout's widgets, for example one
   * inflated elsewhere. Lookups run in the same alphabetical order as the fields and constructor
   * parameters. Every lookup passes rootView as the second argument to findViewInChildren.
   */
  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // In Java, break can leave a labelled block. The successful path ends with the return at the
    // bottom of this block, so only a failed lookup reaches the statements after it.
    missingId: {
      // Setting id before each lookup is what lets the failure path name the right view. For
      // example, if the first two lookups succeed and chip_group_buy_personal_info returns null,
      // id still holds R.id.chip_group_buy_personal_info when the break runs.
      id = R.id.btn_add_note_track51;
      // The cast runs before the null check. A null result casts without error and then takes the
      // break; a non-null view of another class throws ClassCastException instead.
      MaterialButton btnAddNoteTrack51 = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddNoteTrack51 == null) {
        break missingId;
      }

      id = R.id.chip_group_buy_life;
      ChipGroup chipGroupBuyLife = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupBuyLife == null) {
        break missingId;
      }

      id = R.id.chip_group_buy_personal_info;
      ChipGroup chipGroupBuyPersonalInfo = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupBuyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.chip_group_buy_pet_type;
      ChipGroup chipGroupBuyPetType = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupBuyPetType == null) {
        break missingId;
      }

      id = R.id.chip_group_note;
      ChipGroup chipGroupNote = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupNote == null) {
        break missingId;
      }

      id = R.id.chip_group_sell_health_info;
      ChipGroup chipGroupSellHealthInfo = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupSellHealthInfo == null) {
        break missingId;
      }

      id = R.id.chip_group_sell_sex;
      ChipGroup chipGroupSellSex = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupSellSex == null) {
        break missingId;
      }

      id = R.id.chip_group_sell_source;
      ChipGroup chipGroupSellSource = (ChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupSellSource == null) {
        break missingId;
      }

      // The chip lookups start only after all seven group lookups have passed. Each chip id is
      // checked on its own, whichever group it belongs to in the layout.
      id = R.id.chip_note_buy_life_run;
      Chip chipNoteBuyLifeRun = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyLifeRun == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_life_stand;
      Chip chipNoteBuyLifeStand = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyLifeStand == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_life_walk;
      Chip chipNoteBuyLifeWalk = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyLifeWalk == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_personal_info_rookie;
      Chip chipNoteBuyPersonalInfoRookie = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyPersonalInfoRookie == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_personal_info_veteran;
      Chip chipNoteBuyPersonalInfoVeteran = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyPersonalInfoVeteran == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_pet_type_cat;
      Chip chipNoteBuyPetTypeCat = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyPetTypeCat == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_pet_type_dog;
      Chip chipNoteBuyPetTypeDog = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyPetTypeDog == null) {
        break missingId;
      }

      id = R.id.chip_note_buy_pet_type_other;
      Chip chipNoteBuyPetTypeOther = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyPetTypeOther == null) {
        break missingId;
      }

      // First of the three track49 chips. The sell and share ones follow later in alphabetical
      // order, not next to this one.
      id = R.id.chip_note_buy_track49;
      Chip chipNoteBuyTrack49 = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteBuyTrack49 == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_Deworming;
      Chip chipNoteSellHealthInfoDeworming = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellHealthInfoDeworming == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_other;
      Chip chipNoteSellHealthInfoOther = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellHealthInfoOther == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_sterilization;
      Chip chipNoteSellHealthInfoSterilization = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellHealthInfoSterilization == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_health_info_vaccine;
      Chip chipNoteSellHealthInfoVaccine = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellHealthInfoVaccine == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_sex_man;
      Chip chipNoteSellSexMan = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellSexMan == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_sex_women;
      Chip chipNoteSellSexWomen = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellSexWomen == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_source_home;
      Chip chipNoteSellSourceHome = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellSourceHome == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_source_organization;
      Chip chipNoteSellSourceOrganization = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellSourceOrganization == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_source_personal;
      Chip chipNoteSellSourcePersonal = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellSourcePersonal == null) {
        break missingId;
      }

      id = R.id.chip_note_sell_track49;
      Chip chipNoteSellTrack49 = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteSellTrack49 == null) {
        break missingId;
      }

      id = R.id.chip_note_share_track49;
      Chip chipNoteShareTrack49 = (Chip) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipNoteShareTrack49 == null) {
        break missingId;
      }

      id = R.id.et_buy_note_content;
      TextInputEditText etBuyNoteContent = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etBuyNoteContent == null) {
        break missingId;
      }

      id = R.id.et_note_sell_health_info_other;
      TextInputEditText etNoteSellHealthInfoOther = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etNoteSellHealthInfoOther == null) {
        break missingId;
      }

      id = R.id.et_note_sell_health_info_other_count;
      // Cast to TextInputLayout to match its field. A TextInputEditText under this id would fail
      // the cast even though the neighbouring et entries use that type.
      TextInputLayout etNoteSellHealthInfoOtherCount = (TextInputLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etNoteSellHealthInfoOtherCount == null) {
        break missingId;
      }

      id = R.id.et_sell_note_content;
      TextInputEditText etSellNoteContent = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etSellNoteContent == null) {
        break missingId;
      }

      id = R.id.et_share_note_content;
      TextInputEditText etShareNoteContent = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etShareNoteContent == null) {
        break missingId;
      }

      // The LinearLayout lookups, like the whole sequence, follow the alphabetical order of the
      // field names. A view added to the binding needs its field, constructor parameter, lookup
      // and constructor argument placed at the same sorted position to keep all four aligned.
      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_breed;
      LinearLayout llBuyBreed = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuyBreed == null) {
        break missingId;
      }

      id = R.id.ll_buy_life;
      LinearLayout llBuyLife = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuyLife == null) {
        break missingId;
      }

      id = R.id.ll_buy_location;
      LinearLayout llBuyLocation = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuyLocation == null) {
        break missingId;
      }

      id = R.id.ll_buy_personal_info;
      LinearLayout llBuyPersonalInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_buy_pet_type;
      LinearLayout llBuyPetType = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuyPetType == null) {
        break missingId;
      }

      id = R.id.ll_buy_visible_to;
      LinearLayout llBuyVisibleTo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBuyVisibleTo == null) {
        break missingId;
      }

      id = R.id.ll_draft;
      LinearLayout llDraft = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llDraft == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_sell_breed;
      LinearLayout llSellBreed = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellBreed == null) {
        break missingId;
      }

      id = R.id.ll_sell_health_info;
      LinearLayout llSellHealthInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellHealthInfo == null) {
        break missingId;
      }

      id = R.id.ll_sell_location;
      LinearLayout llSellLocation = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellLocation == null) {
        break missingId;
      }

      id = R.id.ll_sell_sex;
      LinearLayout llSellSex = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellSex == null) {
        break missingId;
      }

      id = R.id.ll_sell_source;
      LinearLayout llSellSource = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellSource == null) {
        break missingId;
      }

      id = R.id.ll_sell_visible_to;
      LinearLayout llSellVisibleTo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSellVisibleTo == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_location;
      LinearLayout llShareLocation = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llShareLocation == null) {
        break missingId;
      }

      id = R.id.ll_share_visible_to;
      LinearLayout llShareVisibleTo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llShareVisibleTo == null) {
        break missingId;
      }

      // Uses R.id.photoContainer exactly as spelled, with no conversion from underscores, unlike
      // the other ids.
      id = R.id.photoContainer;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      // Lookup only; any adapter wiring for this list happens outside this class.
      id = R.id.rv_note_image_list;
      RecyclerView rvNoteImageList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvNoteImageList == null) {
        break missingId;
      }

      // A plain Toolbar that is not a MaterialToolbar under this id would throw at this cast
      // rather than take the break.
      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_buy_address;
      TextView tvBuyAddress = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBuyAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_breed;
      TextView tvBuyBreed = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBuyBreed == null) {
        break missingId;
      }

      id = R.id.tv_buy_visible_to;
      TextView tvBuyVisibleTo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBuyVisibleTo == null) {
        break missingId;
      }

      id = R.id.tv_sell_address;
      TextView tvSellAddress = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSellAddress == null) {
        break missingId;
      }

      id = R.id.tv_sell_breed;
      TextView tvSellBreed = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSellBreed == null) {
        break missingId;
      }

      id = R.id.tv_sell_visible_to;
      TextView tvSellVisibleTo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSellVisibleTo == null) {
        break missingId;
      }

      id = R.id.tv_share_address;
      TextView tvShareAddress = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvShareAddress == null) {
        break missingId;
      }

      // Last of the TextView lookups; only viewBottom remains before the constructor call.
      id = R.id.tv_share_visible_to;
      TextView tvShareVisibleTo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvShareVisibleTo == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast is needed because the field type is View. This is the final lookup, and passing it
      // leads straight to the constructor.
      View viewBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all sixty-five lookups returned non-null. The root is cast to
      // ConstraintLayout only here, so a root of the wrong class is detected after every child
      // lookup rather than before.
      return new FragmentAddNoteBinding((ConstraintLayout) rootView, btnAddNoteTrack51,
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
          llBuyVisibleTo, llDraft, llSell, llSellBreed, llSellHealthInfo, llSellLocation, llSellSex,
          llSellSource, llSellVisibleTo, llShare, llShareLocation, llShareVisibleTo, photoContainer,
          rvNoteImageList, topbar, tvBuyAddress, tvBuyBreed, tvBuyVisibleTo, tvSellAddress,
          tvSellBreed, tvSellVisibleTo, tvShareAddress, tvShareVisibleTo, viewBottom);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that integer into a package:type/entry name for the message. This works because id is
    // only ever assigned from R.id constants, which all name real resources.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
