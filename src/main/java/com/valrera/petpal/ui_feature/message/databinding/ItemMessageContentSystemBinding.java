/*
 * Gives typed access to a system-message layout whose root is a LinearLayout holding two
 * TextViews. The inflate overloads create the view tree without attaching, add it to a parent only
 * on request, and hand the root to bind. bind fills the two fields, or reports the first absent
 * one.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystemText;

  @NonNull
  public final TextView tvSystemTime;

  private ItemMessageContentSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSystemText, @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.tvSystemText = tvSystemText;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its declared layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which is what bind needs.
    // The parent is only used to supply layout params.
    View root = inflater.inflate(R.layout.item_message_content_system, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentSystemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if tv_system_text is present but tv_system_time is not, the second break fires
    // with id equal to R.id.tv_system_time, and that name appears in the message.
    missingId: {
      id = R.id.tv_system_text;
      TextView tvSystemText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSystemText == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSystemTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new ItemMessageContentSystemBinding(((LinearLayout) rootView), tvSystemText,
          tvSystemTime);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message
    // text.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
