/*
 * Holds typed references to the fragment_message_read_detail_enter layout: a top Space, a
 * ViewPager2, two MessageReadCountTabView tabs for read and unread, and a
 * MessageReadDetailTopBarView, under a LinearLayout root. inflate builds the layout and delegates
 * to bind. bind finds each of the five children by id in a fixed order, and a missing child ends
 * the lookup with the failure path instead of a binding.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.message.MessageReadCountTabView;
import com.valrera.petpal.ui_feature.business_widget.message.MessageReadDetailTopBarView;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageReadDetailEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space top;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The two tabs share a type and differ only by id, view_tab_read or view_tab_unread, so swapping
   * the ids in bind would swap the fields without any error.
   */
  @NonNull
  public final MessageReadCountTabView viewTabRead;

  @NonNull
  public final MessageReadCountTabView viewTabUnread;

  @NonNull
  public final MessageReadDetailTopBarView viewTopBar;

  private FragmentMessageReadDetailEnterBinding(@NonNull LinearLayout rootView, @NonNull Space top,
      @NonNull ViewPager2 viewPager, @NonNull MessageReadCountTabView viewTabRead,
      @NonNull MessageReadCountTabView viewTabUnread,
      @NonNull MessageReadDetailTopBarView viewTopBar) {
    this.rootView = rootView;
    this.top = top;
    this.viewPager = viewPager;
    this.viewTabRead = viewTabRead;
    this.viewTabUnread = viewTabUnread;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageReadDetailEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageReadDetailEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the separate addView below keeps the returned root as
    // the layout's own view.
    View root = inflater.inflate(R.layout.fragment_message_read_detail_enter, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent cannot work, because addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageReadDetailEnterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break reports the first missing child; for example,
    // an absent view_pager ends the block before either tab is looked up.
    missingId: {
      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_read;
      MessageReadCountTabView viewTabRead = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewTabRead == null) {
        break missingId;
      }

      id = R.id.view_tab_unread;
      MessageReadCountTabView viewTabUnread = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewTabUnread == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      MessageReadDetailTopBarView viewTopBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewTopBar == null) {
        break missingId;
      }

      // Constructs the binding only after all five lookups succeed; the cast requires a
      // LinearLayout root.
      return new FragmentMessageReadDetailEnterBinding((LinearLayout) rootView, top, viewPager,
          viewTabRead, viewTabUnread, viewTopBar);
    }
    // Converts the failed id into its resource name; unknown ids make getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
