/*
 * Binds the ps_fragment_preview layout: a ConstraintLayout root holding a bottom bar, a
 * MagicalView, a complete-select view, two bold text views, a click area and a title bar. inflate
 * creates the tree detached, optionally attaches it, and then calls bind. bind resolves all seven
 * children by id in field order and returns a holder only when every one was found. The first id
 * that yields null stops the search and becomes the resource name in the error message.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PsFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewBottomNavBar bottomNarBar;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final CompleteSelectView psCompleteSelect;

  @NonNull
  public final MediumBoldTextView psTvSelected;

  @NonNull
  public final MediumBoldTextView psTvSelectedWord;

  /**
   * Typed as a plain View, and bind applies no cast to it, so any view type carrying this id is
   * accepted.
   */
  @NonNull
  public final View selectClickArea;

  @NonNull
  public final PreviewTitleBar titleBar;

  private PsFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewBottomNavBar bottomNarBar, @NonNull MagicalView magical,
      @NonNull CompleteSelectView psCompleteSelect, @NonNull MediumBoldTextView psTvSelected,
      @NonNull MediumBoldTextView psTvSelectedWord, @NonNull View selectClickArea,
      @NonNull PreviewTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.magical = magical;
    this.psCompleteSelect = psCompleteSelect;
    this.psTvSelected = psTvSelected;
    this.psTvSelectedWord = psTvSelectedWord;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens separately and
   * dereferences parent, so attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFragmentPreviewBinding bind(@NonNull View rootView) {
    // Left unassigned here because every path into the error branch first stores the id it was
    // searching for.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both magical and title_bar
      // were absent, the message would name only R.id.magical, since it is searched first.
      id = R.id.bottom_nar_bar;
      PreviewBottomNavBar bottomNarBar =
          (PreviewBottomNavBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = (MagicalView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect =
          (CompleteSelectView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView psTvSelected =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvSelected == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      // No cast is applied, so whatever view carries select_click_area is stored as is.
      View selectClickArea = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      PreviewTitleBar titleBar =
          (PreviewTitleBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not at the start.
      return new PsFragmentPreviewBinding((ConstraintLayout) rootView, bottomNarBar, magical, psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar);
    }
    // Only reached by a break. id still holds the id whose lookup returned null, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
