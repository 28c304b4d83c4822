/*
 * Binds the fragment_notification_setting layout, a toolbar, a progress indicator, a scroll view
 * with a sections container and a set of OpenCloseImageButton switches, to typed fields. The
 * inflate overloads build the tree and pass its root to bind, which checks each child ID in order
 * and constructs the binding only when all are present. If any ID is absent, bind reports it by
 * resource name through EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.valrera.petpal.ui_feature.mine.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Adding a view to the layout that callers need means adding a field, a constructor parameter and
 * a lookup in bind together.
 */
public final class FragmentNotificationSettingBinding implements ViewBinding {
  /**
   * The layout's root must be a ConstraintLayout, because bind casts to that type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * Each notification toggle is held as an OpenCloseImageButton; its layout element must be that
   * type or a subclass, or the typed lookup will not match.
   */
  @NonNull
  public final OpenCloseImageButton switchAiDiagnosis;

  @NonNull
  public final OpenCloseImageButton switchComment;

  @NonNull
  public final OpenCloseImageButton switchDailyCare;

  @NonNull
  public final OpenCloseImageButton switchFavorite;

  @NonNull
  public final OpenCloseImageButton switchFollow;

  @NonNull
  public final OpenCloseImageButton switchFollowUp;

  @NonNull
  public final OpenCloseImageButton switchLike;

  @NonNull
  public final OpenCloseImageButton switchPetRecognition;

  @NonNull
  public final OpenCloseImageButton switchSystemActivity;

  @NonNull
  public final OpenCloseImageButton switchVaccine;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sectionsContainer, @NonNull OpenCloseImageButton switchAiDiagnosis,
      @NonNull OpenCloseImageButton switchComment, @NonNull OpenCloseImageButton switchDailyCare,
      @NonNull OpenCloseImageButton switchFavorite, @NonNull OpenCloseImageButton switchFollow,
      @NonNull OpenCloseImageButton switchFollowUp, @NonNull OpenCloseImageButton switchLike,
      @NonNull OpenCloseImageButton switchPetRecognition,
      @NonNull OpenCloseImageButton switchSystemActivity,
      @NonNull OpenCloseImageButton switchVaccine, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.sectionsContainer = sectionsContainer;
    this.switchAiDiagnosis = switchAiDiagnosis;
    this.switchComment = switchComment;
    this.switchDailyCare = switchDailyCare;
    this.switchFavorite = switchFavorite;
    this.switchFollow = switchFollow;
    this.switchFollowUp = switchFollowUp;
    this.switchLike = switchLike;
    this.switchPetRecognition = switchPetRecognition;
    this.switchSystemActivity = switchSystemActivity;
    this.switchVaccine = switchVaccine;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root and children match this layout.
   */
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found,
    // which the code after the block uses for the message.
    missingId: {
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sections_container;
      LinearLayout sectionsContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.switch_ai_diagnosis;
      OpenCloseImageButton switchAiDiagnosis = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchAiDiagnosis == null) {
        break missingId;
      }

      id = R.id.switch_comment;
      OpenCloseImageButton switchComment = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switch_daily_care;
      OpenCloseImageButton switchDailyCare = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchDailyCare == null) {
        break missingId;
      }

      id = R.id.switch_favorite;
      OpenCloseImageButton switchFavorite = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.switch_follow;
      OpenCloseImageButton switchFollow = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchFollow == null) {
        break missingId;
      }

      id = R.id.switch_follow_up;
      OpenCloseImageButton switchFollowUp = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchFollowUp == null) {
        break missingId;
      }

      id = R.id.switch_like;
      OpenCloseImageButton switchLike = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchLike == null) {
        break missingId;
      }

      id = R.id.switch_pet_recognition;
      OpenCloseImageButton switchPetRecognition = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchPetRecognition == null) {
        break missingId;
      }

      id = R.id.switch_system_activity;
      OpenCloseImageButton switchSystemActivity = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchSystemActivity == null) {
        break missingId;
      }

      id = R.id.switch_vaccine;
      OpenCloseImageButton switchVaccine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchVaccine == null) {
        break missingId;
      }

      // The toolbar is checked last; if it alone is missing, all earlier lookups succeed and id
      // equals R.id.toolbar when the block is left.
      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed, so a root of the wrong type
      // fails here with a ClassCastException rather than with the missing-view message.
      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView, progressIndicator,
          scrollView, sectionsContainer, switchAiDiagnosis, switchComment, switchDailyCare,
          switchFavorite, switchFollow, switchFollowUp, switchLike, switchPetRecognition,
          switchSystemActivity, switchVaccine, toolbar);
    }
    // getResourceName gives the full name, such as one ending in id/switch_vaccine when that
    // switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This is the value returned only if fail returns instead of leaving the method.
    return null;
  }
}
