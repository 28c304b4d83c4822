/*
 * Binds the inflated group-announcement layout to typed references, one final field per required
 * view, so callers reach each view without doing their own lookups. Both inflate overloads inflate
 * R.layout.fragment_group_announcement and hand the new root to bind. bind can also take a root
 * that was inflated elsewhere. It looks up nine child ids in a fixed order and stops at the first
 * one that comes back null, reporting that id's resource name. Otherwise it passes every view to
 * the private constructor. The root must be a LinearLayout, because it is cast to one for both
 * rootView and rootAnnouncement.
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

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object as rootAnnouncement too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAnnouncement;

  @NonNull
  public final UserAvatarImage ivAuthor;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final MaterialToolbar llNav;

  /**
   * Filled from the root view itself rather than by an id lookup, so this field and getRoot()
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootAnnouncement;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTime;

  /**
   * Kept as a plain View because bind does not cast the result of the view_divider lookup.
   */
  @NonNull
  public final View viewDivider;

  private FragmentGroupAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAnnouncement, @NonNull UserAvatarImage ivAuthor,
      @NonNull LinearLayout layoutAuthor, @NonNull MaterialToolbar llNav,
      @NonNull LinearLayout rootAnnouncement, @NonNull TextView tvAction,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etAnnouncement = etAnnouncement;
    this.ivAuthor = ivAuthor;
    this.layoutAuthor = layoutAuthor;
    this.llNav = llNav;
    this.rootAnnouncement = rootAnnouncement;
    this.tvAction = tvAction;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTime = tvAuthorTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params while the actual add happens
    // below. bind therefore always receives the inflated layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_group_announcement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // being looked up. The error path below turns that id into a name.
    missingId: {
      id = R.id.et_announcement;
      TextInputEditText etAnnouncement = (TextInputEditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (etAnnouncement == null) {
        break missingId;
      }

      id = R.id.iv_author;
      UserAvatarImage ivAuthor = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // No lookup or null check is needed here. A root that is not a LinearLayout fails at this
      // cast with a ClassCastException.
      LinearLayout rootAnnouncement = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_time;
      TextView tvAuthorTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAuthorTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentGroupAnnouncementBinding((LinearLayout) rootView, etAnnouncement, ivAuthor,
          layoutAuthor, llNav, rootAnnouncement, tvAction, tvAnnouncement, tvAuthorName,
          tvAuthorTime, viewDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_action yields a message
    // ending in id/tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if throwException returns normally, in which case the caller gets null instead
    // of a binding.
    return null;
  }
}
