/*
 * Wraps an inflated fragment_ai_data_from layout and keeps direct references to its toolbar and
 * its HTML text view, so callers do not repeat ID lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds each child by ID in a fixed order and then builds
 * the instance. If a child is missing, bind leaves through the missing-ID path and no partly
 * filled binding is returned.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.home.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAiDataFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHtmlContent;

  private FragmentAiDataFromBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHtmlContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvHtmlContent = tvHtmlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDataFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDataFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent still supplies layout parameters.
    // The root is added to parent by hand only when asked, so passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_ai_data_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDataFromBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHtmlContent;
      TextView tvHtmlContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvHtmlContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type fails here with a ClassCastException.
      return new FragmentAiDataFromBinding((LinearLayout) rootView, toolbar, tvHtmlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
}}
