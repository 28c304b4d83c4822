/*
 * Binds the ps_fragment_selector layout: a ConstraintLayout root containing a bottom bar, a
 * complete-select view, a RecyclerPreloadView list, a title bar and two bold text labels. inflate
 * builds the tree and optionally attaches it before handing it to bind. bind searches for the six
 * children in field order and builds the holder only when none is missing. A null result ends the
 * search at once, and the id being searched becomes the name in the error message.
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
import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PsFragmentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to BottomNavBar here, while the preview binding casts the same R.id.bottom_nar_bar to
   * PreviewBottomNavBar. The cast must match the view type this layout actually uses, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final BottomNavBar bottomNarBar;

  @NonNull
  public final CompleteSelectView psCompleteSelect;

  @NonNull
  public final RecyclerPreloadView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvCurrentDataTime;

  @NonNull
  public final MediumBoldTextView tvDataEmpty;

  private PsFragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavBar bottomNarBar, @NonNull CompleteSelectView psCompleteSelect,
      @NonNull RecyclerPreloadView recycler, @NonNull TitleBar titleBar,
      @NonNull MediumBoldTextView tvCurrentDataTime, @NonNull MediumBoldTextView tvDataEmpty) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.psCompleteSelect = psCompleteSelect;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCurrentDataTime = tvCurrentDataTime;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, with parent used only for layout params. It is then attached
   * only on request, which dereferences parent, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFragmentSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search so that a break carries the current id out of the
      // block. For example, a missing recycler leaves id equal to R.id.recycler, and the title bar
      // and labels are never searched.
      id = R.id.bottom_nar_bar;
      BottomNavBar bottomNarBar = (BottomNavBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect =
          (CompleteSelectView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler =
          (RecyclerPreloadView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      MediumBoldTextView tvCurrentDataTime =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCurrentDataTime == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The root is cast only at construction, after every child lookup succeeded. A root of
      // another type fails here with ClassCastException.
      return new PsFragmentSelectorBinding((ConstraintLayout) rootView, bottomNarBar, psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
    }
    // Runs only after a break. The numeric id becomes its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
