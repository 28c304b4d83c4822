/*
 * Binds the fragment_search_user layout to typed fields, so callers reach its views without doing
 * their own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the eight required children by id in a fixed order and stops at the first one that is
 * missing. The constructor runs only after all eight are found, so no instance holds a null field.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.SearchPhoneActionWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.SearchShowIdActionWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.SearchUserInputBoxWidget;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Each field is final and set only by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SearchPhoneActionWidget layoutSearchPhone;

  @NonNull
  public final SearchShowIdActionWidget layoutSearchShowId;

  @NonNull
  public final SearchUserInputBoxWidget searchInputBox;

  @NonNull
  public final Space top;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull LinearLayout layoutContent, @NonNull SearchPhoneActionWidget layoutSearchPhone,
      @NonNull SearchShowIdActionWidget layoutSearchShowId,
      @NonNull SearchUserInputBoxWidget searchInputBox, @NonNull Space top,
      @NonNull LinearLayout topBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutContent = layoutContent;
    this.layoutSearchPhone = layoutSearchPhone;
    this.layoutSearchShowId = layoutSearchShowId;
    this.searchInputBox = searchInputBox;
    this.top = top;
    this.topBar = topBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with false and the view is added by hand because inflating with attachToRoot
   * true would return the parent rather than the layout's own root. The parent is still passed so
   * its layout params apply. attachToParent true needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R$id.btn_back;
      // A null result breaks out of missingId at once, and the later ids are never tried. For
      // example, if btn_back and layout_content are found but layout_search_phone is not, id
      // equals R$id.layout_search_phone at the break.
      TextView btnBack = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R$id.layout_content;
      LinearLayout layoutContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R$id.layout_search_phone;
      SearchPhoneActionWidget layoutSearchPhone = (SearchPhoneActionWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutSearchPhone == null) {
        break missingId;
      }

      id = R$id.layout_search_show_id;
      SearchShowIdActionWidget layoutSearchShowId = (SearchShowIdActionWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutSearchShowId == null) {
        break missingId;
      }

      id = R$id.search_input_box;
      SearchUserInputBoxWidget searchInputBox = (SearchUserInputBoxWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchInputBox == null) {
        break missingId;
      }

      id = R$id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R$id.top_bar;
      LinearLayout topBar = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R$id.tv_empty;
      TextView tvEmpty = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new FragmentSearchUserBinding((ConstraintLayout) rootView, btnBack, layoutContent,
          layoutSearchPhone, layoutSearchShowId, searchInputBox, top, topBar, tvEmpty);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
