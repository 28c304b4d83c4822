/*
 * Gives typed access to activity_js_web_view: a LinearLayout root holding an AgentWebView and a
 * MaterialToolbar. Both inflate paths end in bind, which finds the web view and the toolbar under
 * the root and stops at the first one that is missing. The public root field is the same
 * LinearLayout that getRoot returns.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.just.agentweb.AgentWebView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivityJsWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgentWebView agentWebView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar topbar;

  private ActivityJsWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull AgentWebView agentWebView, @NonNull LinearLayout root,
      @NonNull MaterialToolbar topbar) {
    this.rootView = rootView;
    this.agentWebView = agentWebView;
    this.root = root;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; attaching is done afterwards when
    // requested.
    View root = inflater.inflate(R.layout.activity_js_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsWebViewBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.agent_web_view;
      AgentWebView agentWebView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (agentWebView == null) {
        break missingId;
      }

      // Not a lookup: root is the root view itself, so id stays at agent_web_view here and no
      // missing-view check is needed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.topbar;
      MaterialToolbar topbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      // rootView is cast again here, so root and rootView end up as the same object.
      return new ActivityJsWebViewBinding((LinearLayout) rootView, agentWebView, root, topbar);
    }
    // id names agent_web_view or topbar, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
