/*
 * Binds a LinearLayout-rooted layout with one required TextView, tvLocal. bind returns a binding
 * only when that ID is found; otherwise it reports the ID as missing.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocal;

  /**
   * Stores the resolved view without any check; only bind calls this.
   */
  private FragmentLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocal) {
    this.rootView = rootView;
    this.tvLocal = tvLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. The parent
   * otherwise only lends layout parameters.
   */
  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // With a single lookup, any report from this method names R.id.tvLocal.
    missingId: {
      id = R.id.tvLocal;
      TextView tvLocal = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLocal == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentLocalBinding((LinearLayout) rootView, tvLocal);
    }
    // Resolves the ID to its resource name so the report names the missing view rather than a
    // number.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
