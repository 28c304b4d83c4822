/*
 * Binds the group message filter layout, a LinearLayout root also exposed as rootMessageFilter, to
 * typed fields. These cover the keyword input, the add button, the keyword containers, a scroll
 * view, the toolbar, spacers and three text views. Callers use inflate, which inflates without
 * attaching and then calls bind, or bind on a root they already have. bind resolves thirteen ids
 * in a fixed order. The first null result ends the lookups, and the message is built from the id
 * that failed.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupMessageFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout layoutEditor;

  @NonNull
  public final LinearLayout layoutKeywordContent;

  @NonNull
  public final FrameLayout layoutKeywordInput;

  /**
   * Typed as a FlexboxLayout from the flexbox library, so the layout must declare that class for
   * this id or the cast in bind fails.
   */
  @NonNull
  public final FlexboxLayout layoutKeywords;

  @NonNull
  public final LinearLayout rootMessageFilter;

  @NonNull
  public final ScrollView scrollKeywords;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvAction;

  /**
   * tvAction, tvCount and tvKeywordCount are all TextViews told apart only by id, so their layout
   * ids must stay distinct for each field to get its own view.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKeywordCount;

  private FragmentGroupMessageFilterBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnAdd, @NonNull EditText etKeyword,
      @NonNull LinearLayout layoutEditor, @NonNull LinearLayout layoutKeywordContent,
      @NonNull FrameLayout layoutKeywordInput, @NonNull FlexboxLayout layoutKeywords,
      @NonNull LinearLayout rootMessageFilter, @NonNull ScrollView scrollKeywords,
      @NonNull MaterialToolbar toolbar, @NonNull Space top, @NonNull TextView tvAction,
      @NonNull TextView tvCount, @NonNull TextView tvKeywordCount) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAdd = btnAdd;
    this.etKeyword = etKeyword;
    this.layoutEditor = layoutEditor;
    this.layoutKeywordContent = layoutKeywordContent;
    this.layoutKeywordInput = layoutKeywordInput;
    this.layoutKeywords = layoutKeywords;
    this.rootMessageFilter = rootMessageFilter;
    this.scrollKeywords = scrollKeywords;
    this.toolbar = toolbar;
    this.top = top;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvKeywordCount = tvKeywordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMessageFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root has no parent layout parameters and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMessageFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only attachToParent decides attaching. When it is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_group_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMessageFilterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      // The cast needs the view with this id to be an EditText or a subclass; another class throws
      // ClassCastException here rather than a missing-view error.
      EditText etKeyword = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.layout_editor;
      LinearLayout layoutEditor = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutEditor == null) {
        break missingId;
      }

      id = R.id.layout_keyword_content;
      LinearLayout layoutKeywordContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutKeywordContent == null) {
        break missingId;
      }

      id = R.id.layout_keyword_input;
      FrameLayout layoutKeywordInput = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutKeywordInput == null) {
        break missingId;
      }

      id = R.id.layout_keywords;
      FlexboxLayout layoutKeywords = (FlexboxLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutKeywords == null) {
        break missingId;
      }

      // The root itself is used, so nothing is looked up and id keeps R.id.layout_keywords until
      // the scroll_keywords step sets it.
      LinearLayout rootMessageFilter = (LinearLayout) rootView;

      id = R.id.scroll_keywords;
      ScrollView scrollKeywords = (ScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scrollKeywords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_keyword_count;
      TextView tvKeywordCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvKeywordCount == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView is passed both as root and as rootMessageFilter, and the
      // cast needs the top view of the layout to be a LinearLayout.
      return new FragmentGroupMessageFilterBinding((LinearLayout) rootView, bottom, btnAdd,
          etKeyword, layoutEditor, layoutKeywordContent, layoutKeywordInput, layoutKeywords,
          rootMessageFilter, scrollKeywords, toolbar, top, tvAction, tvCount, tvKeywordCount);
    }
    // For example, if the first twelve lookups succeed and tv_keyword_count returns null, id still
    // holds R.id.tv_keyword_count and getResourceName puts its full name in the message.
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
