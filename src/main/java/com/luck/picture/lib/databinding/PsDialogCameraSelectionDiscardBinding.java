/*
 * Binds the views of the ps_dialog_camera_selection_discard layout into one holder whose final
 * fields give direct access to the dialog card, its two buttons and its title. Both inflate
 * overloads build the view tree and then pass it to bind. bind looks up each child by id and
 * either constructs the holder or reports the first id it could not find. The root view also
 * serves as the card, so getRoot and psMediaSelectionDialogCard return the same CornerRoundLayout
 * instance.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PsDialogCameraSelectionDiscardBinding implements ViewBinding {
  @NonNull
  private final CornerRoundLayout rootView;

  /**
   * Same object as rootView: bind passes the root in both constructor positions instead of finding
   * a separate child.
   */
  @NonNull
  public final CornerRoundLayout psMediaSelectionDialogCard;

  @NonNull
  public final MaterialButton psMediaSelectionDialogContinue;

  @NonNull
  public final MaterialButton psMediaSelectionDialogDiscard;

  @NonNull
  public final TextView psMediaSelectionDialogTitle;

  private PsDialogCameraSelectionDiscardBinding(@NonNull CornerRoundLayout rootView,
      @NonNull CornerRoundLayout psMediaSelectionDialogCard,
      @NonNull MaterialButton psMediaSelectionDialogContinue,
      @NonNull MaterialButton psMediaSelectionDialogDiscard,
      @NonNull TextView psMediaSelectionDialogTitle) {
    this.rootView = rootView;
    this.psMediaSelectionDialogCard = psMediaSelectionDialogCard;
    this.psMediaSelectionDialogContinue = psMediaSelectionDialogContinue;
    this.psMediaSelectionDialogDiscard = psMediaSelectionDialogDiscard;
    this.psMediaSelectionDialogTitle = psMediaSelectionDialogTitle;
  }

  @Override
  @NonNull
  public CornerRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsDialogCameraSelectionDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so LayoutInflater can build
   * layout params from it without adding the view. The view is added afterwards only when
   * attachToParent is true, so that case needs a non-null parent or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PsDialogCameraSelectionDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_dialog_camera_selection_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsDialogCameraSelectionDiscardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if the continue button is found but the discard button is not, id
    // holds R.id.ps_media_selection_dialog_discard when the error branch runs.
    missingId: {
      // The root is cast directly without a lookup, so a root of any other type throws
      // ClassCastException before any child is searched.
      CornerRoundLayout psMediaSelectionDialogCard = (CornerRoundLayout) rootView;

      id = R.id.ps_media_selection_dialog_continue;
      MaterialButton psMediaSelectionDialogContinue =
          (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psMediaSelectionDialogContinue == null) {
        break missingId;
      }

      id = R.id.ps_media_selection_dialog_discard;
      MaterialButton psMediaSelectionDialogDiscard =
          (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psMediaSelectionDialogDiscard == null) {
        break missingId;
      }

      id = R.id.ps_media_selection_dialog_title;
      TextView psMediaSelectionDialogTitle =
          (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psMediaSelectionDialogTitle == null) {
        break missingId;
      }

      return new PsDialogCameraSelectionDiscardBinding(psMediaSelectionDialogCard,
          psMediaSelectionDialogCard, psMediaSelectionDialogContinue, psMediaSelectionDialogDiscard,
          psMediaSelectionDialogTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
