/*
 * Holds direct references to a vertical share button's icon and count text, created either by
 * inflating its layout or by binding a view that is already inflated. Both inflate overloads end
 * in bind, which looks up every child by id and builds an instance only when all are found, so the
 * public fields are set once in the constructor and hold non-null views from then on.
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

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoShareVerticalCountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  private WidgetVideoShareVerticalCountButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareIcon, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoShareVerticalCountButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoShareVerticalCountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, which is the view bind must receive; the parent is still passed so the root gets
    // layout parameters generated by it.
    View root = inflater.inflate(R$layout.widget_video_share_vertical_count_button, parent, false);
    // Adding the view by hand gives the same result as attaching during inflation while keeping
    // the inflated root in hand; this branch needs a non-null parent, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoShareVerticalCountButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R$id.shareIcon;
      ImageView shareIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (shareIcon == null) {
        break missingId;
      }

      id = R$id.shareText;
      TextView shareText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (shareText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the getRoot return type.
      return new WidgetVideoShareVerticalCountButtonBinding((LinearLayout) rootView, shareIcon,
          shareText);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable package:id/name string, e.g. one ending in id/shareText when only
    // the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
