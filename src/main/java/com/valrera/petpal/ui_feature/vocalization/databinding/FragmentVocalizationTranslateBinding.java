/*
 * Binds the translate screen, whose root is a ConstraintLayout, to eighteen typed child views.
 * These include two mic entry frames, the talk and init layouts, camera, gallery and mic images, a
 * RecyclerView and two project widgets. The inflate overloads inflate
 * fragment_vocalization_translate and hand the root to bind. bind resolves each id in a fixed
 * order and stops at the first one that is absent. Only a complete set of non-null views reaches
 * the private constructor, so callers can read every public field without null checks.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.VocalizationPetModeSwitchWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.VocalizationTalkExchangeWidget;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Every field is final and set only in the constructor. A binding therefore always reflects the
 * single view tree it was bound to, and rebinding needs a new instance.
 */
public final class FragmentVocalizationTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTalkMicEntry;

  @NonNull
  public final FrameLayout flTranslateMicEntry;

  @NonNull
  public final LinearLayout initLayout;

  @NonNull
  public final ImageView ivTalkCamera;

  /**
   * Declared as the project's VocalizationTalkExchangeWidget, not ImageView, despite the iv
   * prefix. Code that uses it gets the widget's own API.
   */
  @NonNull
  public final VocalizationTalkExchangeWidget ivTalkExchange;

  @NonNull
  public final ImageView ivTalkGallery;

  @NonNull
  public final ImageView ivTalkMicEntryGif;

  @NonNull
  public final ImageView ivTranslateCamera;

  @NonNull
  public final ImageView ivTranslateGallery;

  @NonNull
  public final ImageView ivTranslateMicBallGif;

  @NonNull
  public final ImageView ivTranslateMicIcon;

  /**
   * A project widget, VocalizationPetModeSwitchWidget. The binding only holds the reference, and
   * any mode state lives in the widget itself.
   */
  @NonNull
  public final VocalizationPetModeSwitchWidget switchMode;

  @NonNull
  public final LinearLayout talkLayout;

  @NonNull
  public final RecyclerView talkList;

  @NonNull
  public final ImageView title479;

  @NonNull
  public final TextView tvTranslateRecordHint;

  @NonNull
  public final TextView tvTranslateSubtitle;

  @NonNull
  public final ImageView warn478;

  /**
   * Private and called only from bind. It takes nineteen arguments in a fixed order: the root
   * followed by the eighteen children.
   */
  private FragmentVocalizationTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTalkMicEntry, @NonNull FrameLayout flTranslateMicEntry,
      @NonNull LinearLayout initLayout, @NonNull ImageView ivTalkCamera,
      @NonNull VocalizationTalkExchangeWidget ivTalkExchange, @NonNull ImageView ivTalkGallery,
      @NonNull ImageView ivTalkMicEntryGif, @NonNull ImageView ivTranslateCamera,
      @NonNull ImageView ivTranslateGallery, @NonNull ImageView ivTranslateMicBallGif,
      @NonNull ImageView ivTranslateMicIcon, @NonNull VocalizationPetModeSwitchWidget switchMode,
      @NonNull LinearLayout talkLayout, @NonNull RecyclerView talkList, @NonNull ImageView title479,
      @NonNull TextView tvTranslateRecordHint, @NonNull TextView tvTranslateSubtitle,
      @NonNull ImageView warn478) {
    this.rootView = rootView;
    this.flTalkMicEntry = flTalkMicEntry;
    this.flTranslateMicEntry = flTranslateMicEntry;
    this.initLayout = initLayout;
    this.ivTalkCamera = ivTalkCamera;
    this.ivTalkExchange = ivTalkExchange;
    this.ivTalkGallery = ivTalkGallery;
    this.ivTalkMicEntryGif = ivTalkMicEntryGif;
    this.ivTranslateCamera = ivTranslateCamera;
    this.ivTranslateGallery = ivTranslateGallery;
    this.ivTranslateMicBallGif = ivTranslateMicBallGif;
    this.ivTranslateMicIcon = ivTranslateMicIcon;
    this.switchMode = switchMode;
    this.talkLayout = talkLayout;
    this.talkList = talkList;
    this.title479 = title479;
    this.tvTranslateRecordHint = tvTranslateRecordHint;
    this.tvTranslateSubtitle = tvTranslateSubtitle;
    this.warn478 = warn478;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or through the one-argument overload where parent is null, the
    // caller must add the returned root itself. A true flag with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_vocalization_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in this order, and this order, not the layout's, decides which id is
    // reported when several are missing. For example, if both talkList and warn478 are absent, the
    // loop breaks at talkList and the message names it.
    missingId: {
      id = R.id.fl_talk_mic_entry;
      FrameLayout flTalkMicEntry = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flTalkMicEntry == null) {
        break missingId;
      }

      id = R.id.fl_translate_mic_entry;
      FrameLayout flTranslateMicEntry = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flTranslateMicEntry == null) {
        break missingId;
      }

      id = R.id.initLayout;
      LinearLayout initLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.iv_talk_camera;
      ImageView ivTalkCamera = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTalkCamera == null) {
        break missingId;
      }

      id = R.id.iv_talk_exchange;
      // The local takes the widget type here. Changing the type of the view with this id in the
      // layout must be matched in this declaration and in the field.
      VocalizationTalkExchangeWidget ivTalkExchange = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTalkExchange == null) {
        break missingId;
      }

      id = R.id.iv_talk_gallery;
      ImageView ivTalkGallery = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTalkGallery == null) {
        break missingId;
      }

      id = R.id.iv_talk_mic_entry_gif;
      ImageView ivTalkMicEntryGif = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTalkMicEntryGif == null) {
        break missingId;
      }

      id = R.id.iv_translate_camera;
      ImageView ivTranslateCamera = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTranslateCamera == null) {
        break missingId;
      }

      id = R.id.iv_translate_gallery;
      ImageView ivTranslateGallery = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTranslateGallery == null) {
        break missingId;
      }

      id = R.id.iv_translate_mic_ball_gif;
      ImageView ivTranslateMicBallGif = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTranslateMicBallGif == null) {
        break missingId;
      }

      id = R.id.iv_translate_mic_icon;
      ImageView ivTranslateMicIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTranslateMicIcon == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      VocalizationPetModeSwitchWidget switchMode = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.talkLayout;
      LinearLayout talkLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.talkList;
      // Only the reference is stored. No adapter or layout manager is set by this binding, so the
      // fragment has to configure the list before it shows items.
      RecyclerView talkList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (talkList == null) {
        break missingId;
      }

      id = R.id.title479;
      ImageView title479 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (title479 == null) {
        break missingId;
      }

      id = R.id.tv_translate_record_hint;
      TextView tvTranslateRecordHint = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTranslateRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_translate_subtitle;
      TextView tvTranslateSubtitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTranslateSubtitle == null) {
        break missingId;
      }

      id = R.id.warn478;
      ImageView warn478 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (warn478 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Nine of them are ImageView, so
      // swapping two of those would compile without error and silently wire the wrong view to a
      // field. Any edit must keep this call and the constructor aligned. The ConstraintLayout cast
      // runs only after every lookup has succeeded.
      return new FragmentVocalizationTranslateBinding((ConstraintLayout) rootView, flTalkMicEntry,
          flTranslateMicEntry, initLayout, ivTalkCamera, ivTalkExchange, ivTalkGallery,
          ivTalkMicEntryGif, ivTranslateCamera, ivTranslateGallery, ivTranslateMicBallGif,
          ivTranslateMicIcon, switchMode, talkLayout, talkList, title479, tvTranslateRecordHint,
          tvTranslateSubtitle, warn478);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
