/*
 * Binds the activity_image_selection_confirm layout: a ConstraintLayout root and seven children,
 * among them a ViewPager2 and a MaterialToolbar, held in final fields. inflate builds the view
 * tree and passes it to bind. bind looks up the seven ids in a fixed order and either constructs
 * the instance or reports the first one it could not find.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Implements ViewBinding; getRoot returns the root as a ConstraintLayout.
 */
public final class ActivityImageSelectionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView psImageConfirmContinue;

  @NonNull
  public final ImageButton psImageConfirmDelete;

  @NonNull
  public final TextView psImageConfirmIndicator;

  /**
   * bind casts to ViewPager2, so the view under ps_image_confirm_pager must be a ViewPager2 or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 psImageConfirmPager;

  @NonNull
  public final FrameLayout psImageConfirmPreviewContainer;

  @NonNull
  public final TextView psImageConfirmSubmit;

  /**
   * Must be a MaterialToolbar, since bind casts it to that class.
   */
  @NonNull
  public final MaterialToolbar psImageConfirmToolbar;

  /**
   * Private and called only from bind, so every field holds a view that was found.
   */
  private ActivityImageSelectionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView psImageConfirmContinue, @NonNull ImageButton psImageConfirmDelete,
      @NonNull TextView psImageConfirmIndicator, @NonNull ViewPager2 psImageConfirmPager,
      @NonNull FrameLayout psImageConfirmPreviewContainer,
      @NonNull TextView psImageConfirmSubmit, @NonNull MaterialToolbar psImageConfirmToolbar) {
    this.rootView = rootView;
    this.psImageConfirmContinue = psImageConfirmContinue;
    this.psImageConfirmDelete = psImageConfirmDelete;
    this.psImageConfirmIndicator = psImageConfirmIndicator;
    this.psImageConfirmPager = psImageConfirmPager;
    this.psImageConfirmPreviewContainer = psImageConfirmPreviewContainer;
    this.psImageConfirmSubmit = psImageConfirmSubmit;
    this.psImageConfirmToolbar = psImageConfirmToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root comes back detached with no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityImageSelectionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is added to parent just below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_selection_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the constructor call's cast to succeed, and each child
   * must match its cast type.
   */
  @NonNull
  public static ActivityImageSelectionConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first view not
    // found. Because the order is fixed, if ps_image_confirm_delete and ps_image_confirm_submit
    // are both missing, only ps_image_confirm_delete is named.
    missingId: {
      id = R.id.ps_image_confirm_continue;
      TextView psImageConfirmContinue = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmContinue == null) {
        break missingId;
      }

      id = R.id.ps_image_confirm_delete;
      ImageButton psImageConfirmDelete = (ImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmDelete == null) {
        break missingId;
      }

      id = R.id.ps_image_confirm_indicator;
      TextView psImageConfirmIndicator = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmIndicator == null) {
        break missingId;
      }

      id = R.id.ps_image_confirm_pager;
      ViewPager2 psImageConfirmPager = (ViewPager2) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmPager == null) {
        break missingId;
      }

      id = R.id.ps_image_confirm_preview_container;
      FrameLayout psImageConfirmPreviewContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmPreviewContainer == null) {
        break missingId;
      }

      id = R.id.ps_image_confirm_submit;
      TextView psImageConfirmSubmit = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.ps_image_confirm_toolbar;
      MaterialToolbar psImageConfirmToolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (psImageConfirmToolbar == null) {
        break missingId;
      }

      return new ActivityImageSelectionConfirmBinding((ConstraintLayout) rootView,
          psImageConfirmContinue, psImageConfirmDelete, psImageConfirmIndicator,
          psImageConfirmPager, psImageConfirmPreviewContainer, psImageConfirmSubmit,
          psImageConfirmToolbar);
    }
    // Turns the id into a resource name, one ending in id/ps_image_confirm_delete in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefixes that name with "Missing required view with ID: "; the return null below
    // runs only if throwError returns normally.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
