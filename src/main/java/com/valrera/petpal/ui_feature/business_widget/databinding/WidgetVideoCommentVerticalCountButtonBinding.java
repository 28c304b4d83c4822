/*
 * Binds a vertical comment count button, a LinearLayout root holding a comment icon and a count
 * text, to typed fields. Both inflate overloads create the tree with attachment left off,
 * optionally add the root to a parent, and pass the root to bind. bind looks up the icon first and
 * the text second, and builds the binding only when both exist.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoCommentVerticalCountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView countText;

  private WidgetVideoCommentVerticalCountButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentIcon, @NonNull TextView countText) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoCommentVerticalCountButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoCommentVerticalCountButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind and addView need.
    View root = inflater.inflate(R.layout.widget_video_comment_vertical_count_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoCommentVerticalCountButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup, control leaves the block with id naming the view that was missing. With
    // the icon present but no text, the message names countText.
    missingId: {
      id = R.id.commentIcon;
      ImageView commentIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (countText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs after the lookups, so a missing child is
      // reported before a wrong root type.
      return new WidgetVideoCommentVerticalCountButtonBinding((LinearLayout) rootView, commentIcon,
          countText);
    }
    // getResourceName turns the failed id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
