/*
 * Binds the three children of the ps_album_folder_item layout to final fields: an image, a
 * folder-name label and a select tag. inflate creates the tree, attached or detached, and
 * delegates to bind. bind looks the children up by ID in a fixed order and stops at the first one
 * not found. All three must exist for a binding to be returned, and the root must be a
 * RelativeLayout.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

@SuppressWarnings("all")
public final class PsAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final MediumBoldTextView tvFolderName;

  @NonNull
  public final TextView tvSelectTag;

  private PsAlbumFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull MediumBoldTextView tvFolderName, @NonNull TextView tvSelectTag) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.tvFolderName = tvFolderName;
    this.tvSelectTag = tvSelectTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PsAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsAlbumFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error call. id is
    // reassigned before each lookup, so after a break it always names the view that was missing.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      MediumBoldTextView tvFolderName = (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFolderName == null) {
        break missingId;
      }

      // Checked last. If the first two views exist but this one does not, the error names
      // tv_select_tag.
      id = R.id.tv_select_tag;
      TextView tvSelectTag = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSelectTag == null) {
        break missingId;
      }

      return new PsAlbumFolderItemBinding((RelativeLayout) rootView, firstImage, tvFolderName,
          tvSelectTag);
    }
    // The message ends with getResourceName of the failing id, for example the full name of
    // tv_folder_name when only that view is absent.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
