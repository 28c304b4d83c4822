/*
 * Wraps the item_message_content_file layout: a LinearLayout root with a FrameLayout, an
 * ImageView, a nested LinearLayout, a CircularProgressBar and three TextViews. The inflate methods
 * produce the view tree and hand the root to bind. bind finds each child by id in a fixed order
 * and creates the binding only after all seven are present. If one is missing, bind stops and
 * reports that id by name. Instances only hold the view references; getRoot gives back the root
 * LinearLayout.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentFileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from llFileInfo, which is a LinearLayout found by id
   * inside the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFileIconContainer;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout llFileInfo;

  /**
   * A CircularProgressBar; bind casts the view found under pb_send_progress to this type.
   */
  @NonNull
  public final CircularProgressBar pbSendProgress;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSendFailed;

  /**
   * Private; bind is the only caller here and passes the seven views in field order after each was
   * checked non-null.
   */
  private ItemMessageContentFileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFileIconContainer, @NonNull ImageView ivFileIcon,
      @NonNull LinearLayout llFileInfo, @NonNull CircularProgressBar pbSendProgress,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvSendFailed) {
    this.rootView = rootView;
    this.flFileIconContainer = flFileIconContainer;
    this.ivFileIcon = ivFileIcon;
    this.llFileInfo = llFileInfo;
    this.pbSendProgress = pbSendProgress;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvSendFailed = tvSendFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then adding the view by hand, means the returned root is
    // always the layout's own root view. The parent is still used for layout params. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentFileBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // The id is written before each lookup so a break leaves the failing id in place. For example,
    // if fl_file_icon_container, iv_file_icon and ll_file_info are found but pb_send_progress is
    // not, the error names pb_send_progress and the three text views are not looked up.
    missingId: {
      id = R.id.fl_file_icon_container;
      FrameLayout flFileIconContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (flFileIconContainer == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_file_info;
      // Looked up like every other child. Its LinearLayout type is unrelated to the root cast done
      // when the binding is built.
      LinearLayout llFileInfo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llFileInfo == null) {
        break missingId;
      }

      id = R.id.pb_send_progress;
      // A view with this id that is not a CircularProgressBar throws ClassCastException; only a
      // null result leads to the error path.
      CircularProgressBar pbSendProgress = (CircularProgressBar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (pbSendProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_send_failed;
      TextView tvSendFailed = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSendFailed == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must itself be a LinearLayout for
      // the cast.
      return new ItemMessageContentFileBinding((LinearLayout) rootView, flFileIconContainer,
          ivFileIcon, llFileInfo, pbSendProgress, tvFileName, tvFileSize, tvSendFailed);
    }
    // getResourceName gives the failing id's package:type/entry name, which is appended to the
    // message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
