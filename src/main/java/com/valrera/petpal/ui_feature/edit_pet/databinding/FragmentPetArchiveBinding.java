/*
 * Inflates or wraps the fragment_pet_archive layout and holds typed references to its root
 * ConstraintLayout and three child views. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when all three are found. Otherwise it
 * reports the resource name of the first ID that came back null.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.ArchivePanelView;
import com.valrera.petpal.ui_feature.business_widget.widget.PetArchiveHeaderWidget;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArchivePanelView archivePanel;

  @NonNull
  public final MaterialCardView contentPanel;

  @NonNull
  public final PetArchiveHeaderWidget headerWidget;

  private FragmentPetArchiveBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ArchivePanelView archivePanel, @NonNull final MaterialCardView contentPanel,
      @NonNull final PetArchiveHeaderWidget headerWidget) {
    this.rootView = rootView;
    this.archivePanel = archivePanel;
    this.contentPanel = contentPanel;
    this.headerWidget = headerWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetArchiveBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetArchiveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed with attachToParent fixed to false, so it only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_pet_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetArchiveBinding bind(@NonNull final View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before testing, so a break leaves id naming the view that
    // failed. For example, if archive_panel is found but content_panel is null, the message names
    // content_panel and header_widget is never looked up.
    missingId: {
      id = R.id.archive_panel;
      final ArchivePanelView archivePanel = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (archivePanel == null) {
        break missingId;
      }

      id = R.id.content_panel;
      final MaterialCardView contentPanel = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.header_widget;
      final PetArchiveHeaderWidget headerWidget = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (headerWidget == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new FragmentPetArchiveBinding((ConstraintLayout) rootView, archivePanel, contentPanel,
          headerWidget);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
