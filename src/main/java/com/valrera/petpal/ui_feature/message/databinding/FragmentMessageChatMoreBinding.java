/*
 * Holds typed references to the views of the fragment_message_chat_more layout, so callers reach
 * them without repeated id lookups. A binding comes either from inflate, which builds the layout
 * and then delegates to bind, or from bind alone on a view that is already inflated. bind resolves
 * fifteen required children by id in a fixed order and calls the private constructor only when all
 * of them are found. The constructor stores them in public final fields next to the LinearLayout
 * root.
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
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.image.OpenCloseImageButton;
import com.valrera.petpal.ui_feature.business_widget.user.UserNiceNameSexHorizontalWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddContact;

  @NonNull
  public final FollowUserButton btnFollow;

  @NonNull
  public final MaterialButton btnSendMessage;

  @NonNull
  public final MaterialCardView cardBlack;

  @NonNull
  public final UserAvatarImage ivUserAvatar;

  @NonNull
  public final LinearLayout layoutContactAction;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final OpenCloseImageButton switchBlack;

  @NonNull
  public final OpenCloseImageButton switchDisturb;

  @NonNull
  public final OpenCloseImageButton switchPined;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvDeleteContact;

  @NonNull
  public final UserNiceNameSexHorizontalWidget widgetUserNiceNameSex;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references.
   */
  private FragmentMessageChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddContact, @NonNull FollowUserButton btnFollow,
      @NonNull MaterialButton btnSendMessage, @NonNull MaterialCardView cardBlack,
      @NonNull UserAvatarImage ivUserAvatar, @NonNull LinearLayout layoutContactAction,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llReport,
      @NonNull OpenCloseImageButton switchBlack, @NonNull OpenCloseImageButton switchDisturb,
      @NonNull OpenCloseImageButton switchPined, @NonNull MaterialToolbar toolbar,
      @NonNull Space top, @NonNull TextView tvDeleteContact,
      @NonNull UserNiceNameSexHorizontalWidget widgetUserNiceNameSex) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnFollow = btnFollow;
    this.btnSendMessage = btnSendMessage;
    this.cardBlack = cardBlack;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutContactAction = layoutContactAction;
    this.llBlack = llBlack;
    this.llReport = llReport;
    this.switchBlack = switchBlack;
    this.switchDisturb = switchDisturb;
    this.switchPined = switchPined;
    this.toolbar = toolbar;
    this.top = top;
    this.tvDeleteContact = tvDeleteContact;
    this.widgetUserNiceNameSex = widgetUserNiceNameSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, so repeated calls give the identical root view.
    return rootView;
  }

  @NonNull
  public static FragmentMessageChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without attaching. LayoutInflater would return the parent itself if attachToRoot were true,
    // so attaching is done separately below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_message_chat_more, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageChatMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each step assigns id before its lookup and breaks out on a null result, so only the first
    // missing view in this order is reported. For example, if btn_add_contact is found but
    // btnFollow is not, id stays R.id.btnFollow and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.btn_add_contact;
      MaterialButton btnAddContact = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      FollowUserButton btnFollow = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      MaterialButton btnSendMessage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.card_black;
      MaterialCardView cardBlack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardBlack == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserAvatarImage ivUserAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_contact_action;
      LinearLayout layoutContactAction = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutContactAction == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.switch_black;
      OpenCloseImageButton switchBlack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.switch_disturb;
      OpenCloseImageButton switchDisturb = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switch_pined;
      OpenCloseImageButton switchPined = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (switchPined == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_delete_contact;
      TextView tvDeleteContact = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDeleteContact == null) {
        break missingId;
      }

      id = R.id.widget_user_nice_name_sex;
      UserNiceNameSexHorizontalWidget widgetUserNiceNameSex = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetUserNiceNameSex == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast here is where a root that
      // is not a LinearLayout fails.
      return new FragmentMessageChatMoreBinding((LinearLayout) rootView, btnAddContact, btnFollow,
          btnSendMessage, cardBlack, ivUserAvatar, layoutContactAction, llBlack, llReport,
          switchBlack, switchDisturb, switchPined, toolbar, top, tvDeleteContact,
          widgetUserNiceNameSex);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if the fail call returns normally, in which case the caller receives null.
    return null;
  }
}
