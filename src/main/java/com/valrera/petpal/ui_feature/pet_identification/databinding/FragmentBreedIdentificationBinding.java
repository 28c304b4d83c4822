/*
 * Gives typed access to the three children of the fragment_breed_identification layout under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind fetches
 * ll_gene_track25, ll_teeth and ll_title in that order and wraps them, or stops at the first one
 * not found and reports its resource name.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R$id;
import com.valrera.petpal.ui_feature.pet_identification.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBreedIdentificationBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final LinearLayout llGeneTrack25;

  @NotNull
  public final LinearLayout llTeeth;

  /**
   * Typed MaterialToolbar although its ID is ll_title, so bind succeeds only if the layout
   * declares a toolbar, or a subclass of one, under that ID.
   */
  @NotNull
  public final MaterialToolbar llTitle;

  private FragmentBreedIdentificationBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout llGeneTrack25, @NotNull LinearLayout llTeeth,
      @NotNull MaterialToolbar llTitle) {
    this.rootView = rootView;
    this.llGeneTrack25 = llGeneTrack25;
    this.llTeeth = llTeeth;
    this.llTitle = llTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentBreedIdentificationBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FragmentBreedIdentificationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R$layout.fragment_breed_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentBreedIdentificationBinding bind(@NotNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the ID that failed, which the code after
    // the block names in the message.
    missingId: {
      id = R$id.ll_gene_track25;
      LinearLayout llGeneTrack25 = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGeneTrack25 == null) {
        break missingId;
      }

      id = R$id.ll_teeth;
      LinearLayout llTeeth = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTeeth == null) {
        break missingId;
      }

      id = R$id.ll_title;
      MaterialToolbar llTitle = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other class throws ClassCastException.
      return new FragmentBreedIdentificationBinding((LinearLayout) rootView, llGeneTrack25, llTeeth,
          llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
