/*
 * Binds the five views of the ps_common_dialog layout: a title, content text, cancel and commit
 * buttons, and a bottom divider. The layout can be inflated detached or into a parent. Either way,
 * bind then finds each child by ID beneath a RelativeLayout root. A binding is returned only if
 * all five are found.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

@SuppressWarnings("all")
public final class PsCommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind does not cast it and any view type with this ID is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PsCommonDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. The tree is joined to parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ps_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from any of the five checks leaves id equal to the
    // view that was not found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // This ID is spelled tvTitle, unlike the snake_case IDs above, so the layout must use that
      // exact spelling.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. All children were already found, so a wrong root
      // type fails here with ClassCastException rather than through the missing-ID message.
      return new PsCommonDialogBinding((RelativeLayout) rootView, bottomLine, btnCancel, btnCommit,
          tvContent, tvTitle);
    }
    // For example, when btn_commit is missing, id holds R.id.btn_commit and its full resource name
    // is appended to the message.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
