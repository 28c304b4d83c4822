/*
 * Inflates the about-us screen layout and collects its views into one object with final fields, so
 * callers reach each view without repeated lookups. Both inflate overloads end in bind. bind
 * checks every id-based view in a fixed order and takes the layout's outer LinearLayout as both
 * the root and rootAboutUs. If a lookup returns null, bind reports that view's id by its resource
 * name. The object holds only references into the inflated view tree and keeps no other state.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Same object as rootAboutUs, because bind passes the cast root view for both, so getRoot() and
   * rootAboutUs return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final MaterialToolbar llNav;

  @NonNull
  public final LinearLayout rootAboutUs;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final WebView webView;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppVersion, @NonNull MaterialToolbar llNav,
      @NonNull LinearLayout rootAboutUs, @NonNull TextView tvAppVersion, @NonNull View viewRedDot,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAppVersion = llAppVersion;
    this.llNav = llNav;
    this.rootAboutUs = rootAboutUs;
    this.tvAppVersion = tvAppVersion;
    this.viewRedDot = viewRedDot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params during inflation, and the explicit addView below does the attaching.
    // That way bind always receives the layout's own root rather than the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R$layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R$id.ll_app_version;
      LinearLayout llAppVersion = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R$id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no null check and no id to report. A
      // layout whose root is not a LinearLayout fails here with a ClassCastException instead of
      // the missing-view message.
      LinearLayout rootAboutUs = (LinearLayout) rootView;

      id = R$id.tv_app_version;
      TextView tvAppVersion = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R$id.view_red_dot;
      View viewRedDot = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R$id.webView;
      WebView webView = (WebView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAboutUsBinding((LinearLayout) rootView, llAppVersion, llNav, rootAboutUs,
          tvAppVersion, viewRedDot, webView);
    }
    // Reached only through a break, when id still holds the value of the lookup that returned
    // null. getResourceName turns that int into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
