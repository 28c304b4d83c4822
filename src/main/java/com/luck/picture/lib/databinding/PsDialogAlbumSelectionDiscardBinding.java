/*
 * Binds the discard-selection dialog. Its CornerRoundLayout root is also exposed as the dialog
 * card, alongside continue and discard MaterialButtons and a title label. inflate builds the tree
 * from ps_dialog_album_selection_discard and hands it to bind. bind takes the card from the root
 * and looks up the other three views by ID in order. The root must be a CornerRoundLayout for the
 * casts to succeed.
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

@SuppressWarnings("all")
public final class PsDialogAlbumSelectionDiscardBinding implements ViewBinding {
  @NonNull
  private final CornerRoundLayout rootView;

  /**
   * Same object as rootView, set from a cast of the root without any lookup.
   */
  @NonNull
  public final CornerRoundLayout psMediaSelectionDialogCard;

  @NonNull
  public final MaterialButton psMediaSelectionDialogContinue;

  @NonNull
  public final MaterialButton psMediaSelectionDialogDiscard;

  @NonNull
  public final TextView psMediaSelectionDialogTitle;

  private PsDialogAlbumSelectionDiscardBinding(@NonNull CornerRoundLayout rootView,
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
  public static PsDialogAlbumSelectionDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsDialogAlbumSelectionDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_dialog_album_selection_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsDialogAlbumSelectionDiscardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned, so a wrong root type throws ClassCastException
      // and never reaches the missing-ID message. Every break below happens after id is assigned,
      // so the error path always has a valid ID.
      CornerRoundLayout psMediaSelectionDialogCard = (CornerRoundLayout) rootView;

      id = R.id.ps_media_selection_dialog_continue;
      // Cast to MaterialButton, so a plain Button carrying this ID would throw ClassCastException.
      MaterialButton psMediaSelectionDialogContinue = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psMediaSelectionDialogContinue == null) {
        break missingId;
      }

      id = R.id.ps_media_selection_dialog_discard;
      MaterialButton psMediaSelectionDialogDiscard = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psMediaSelectionDialogDiscard == null) {
        break missingId;
      }

      // Checked last, so the title is reported only when both buttons were found.
      id = R.id.ps_media_selection_dialog_title;
      TextView psMediaSelectionDialogTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psMediaSelectionDialogTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already held as the card.
      return new PsDialogAlbumSelectionDiscardBinding((CornerRoundLayout) rootView,
          psMediaSelectionDialogCard, psMediaSelectionDialogContinue, psMediaSelectionDialogDiscard,
          psMediaSelectionDialogTitle);
    }
    // For example, if ps_media_selection_dialog_discard is absent, id holds that ID and its full
    // resource name ends the message.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
