/*
 * Binds the add-note bottom sheet layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up four required child views by id and either wraps them with the
 * root in a new instance or reports the first id it could not find. Instances are created only
 * through bind, and getRoot returns the ConstraintLayout root.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAddNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final LinearLayout llUploadVideo;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentAddNoteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llUploadImage, @NonNull LinearLayout llUploadVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llUploadImage = llUploadImage;
    this.llUploadVideo = llUploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root parent-based layout params yet
    // returns the inflated root itself, which bind needs; attaching happens just below and only on
    // request, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_note_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the last looked-up id.
    int id;
    // Example: if ll_upload_image is absent, id already holds R.id.ll_upload_image when the break
    // runs, so the message names that id and not one found earlier.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_upload_image;
      LinearLayout llUploadImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.ll_upload_video;
      LinearLayout llUploadVideo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUploadVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here.
      return new FragmentAddNoteBottomSheetBinding((ConstraintLayout) rootView, ivClose, llBottom,
          llUploadImage, llUploadVideo);
    }
    EmptyIteratorThrower.throwError("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
