/*
 * Builds a holder of typed references to the long-press bubble menu layout: eight custom action
 * buttons, two tail images and a FlexboxLayout, all under a LinearLayout root. inflate turns the
 * layout resource into views and hands the root to bind, which can also take a view that is
 * already inflated. bind resolves the eleven children by id, one after another, and builds the
 * holder only if every lookup returns a view. Otherwise it reports the first id that came back
 * null. Every child field is final and public, so callers reach the buttons directly instead of
 * searching the tree again.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressCancelToTextButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressCopyButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressDownloadButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressForwardButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressMultiSelectButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressReplyButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressRevokeButton;
import com.valrera.petpal.ui_feature.business_widget.message_long_press_menu.MessageLongPressToTextButton;
import com.google.android.flexbox.FlexboxLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageLongPressBubbleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageLongPressCancelToTextButton btnCancelToText;

  @NonNull
  public final MessageLongPressCopyButton btnCopy;

  @NonNull
  public final MessageLongPressDownloadButton btnDownload;

  @NonNull
  public final MessageLongPressForwardButton btnForward;

  @NonNull
  public final MessageLongPressMultiSelectButton btnMultiSelect;

  @NonNull
  public final MessageLongPressReplyButton btnReply;

  @NonNull
  public final MessageLongPressRevokeButton btnRevoke;

  @NonNull
  public final MessageLongPressToTextButton btnToText;

  /**
   * bind requires both tail images, so a layout that lacks either one fails binding.
   */
  @NonNull
  public final AppCompatImageView ivTailBottom;

  @NonNull
  public final AppCompatImageView ivTailTop;

  /**
   * Declared as FlexboxLayout, and bind casts the view with id llMenu to this type, so a different
   * container type under that id throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout llMenu;

  private WidgetMessageLongPressBubbleMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MessageLongPressCancelToTextButton btnCancelToText,
      @NonNull MessageLongPressCopyButton btnCopy,
      @NonNull MessageLongPressDownloadButton btnDownload,
      @NonNull MessageLongPressForwardButton btnForward,
      @NonNull MessageLongPressMultiSelectButton btnMultiSelect,
      @NonNull MessageLongPressReplyButton btnReply,
      @NonNull MessageLongPressRevokeButton btnRevoke,
      @NonNull MessageLongPressToTextButton btnToText, @NonNull AppCompatImageView ivTailBottom,
      @NonNull AppCompatImageView ivTailTop, @NonNull FlexboxLayout llMenu) {
    this.rootView = rootView;
    this.btnCancelToText = btnCancelToText;
    this.btnCopy = btnCopy;
    this.btnDownload = btnDownload;
    this.btnForward = btnForward;
    this.btnMultiSelect = btnMultiSelect;
    this.btnReply = btnReply;
    this.btnRevoke = btnRevoke;
    this.btnToText = btnToText;
    this.ivTailBottom = ivTailBottom;
    this.ivTailTop = ivTailTop;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageLongPressBubbleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageLongPressBubbleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. When
    // attachToParent is true, the view is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.widget_message_long_press_bubble_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageLongPressBubbleMenuBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. For example,
    // with btnCopy and llMenu both absent, the break at btnCopy fires first and id stays
    // R.id.btnCopy.
    missingId: {
      id = R.id.btnCancelToText;
      // The cast checks the found view's class, so a plain view under this id throws
      // ClassCastException instead of reaching the null check.
      MessageLongPressCancelToTextButton btnCancelToText = (MessageLongPressCancelToTextButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCancelToText == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MessageLongPressCopyButton btnCopy = (MessageLongPressCopyButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MessageLongPressDownloadButton btnDownload = (MessageLongPressDownloadButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnForward;
      MessageLongPressForwardButton btnForward = (MessageLongPressForwardButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnMultiSelect;
      MessageLongPressMultiSelectButton btnMultiSelect = (MessageLongPressMultiSelectButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnMultiSelect == null) {
        break missingId;
      }

      id = R.id.btnReply;
      MessageLongPressReplyButton btnReply = (MessageLongPressReplyButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnRevoke;
      MessageLongPressRevokeButton btnRevoke = (MessageLongPressRevokeButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btnToText;
      MessageLongPressToTextButton btnToText = (MessageLongPressToTextButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnToText == null) {
        break missingId;
      }

      id = R.id.ivTailBottom;
      AppCompatImageView ivTailBottom = (AppCompatImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTailBottom == null) {
        break missingId;
      }

      id = R.id.ivTailTop;
      AppCompatImageView ivTailTop = (AppCompatImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivTailTop == null) {
        break missingId;
      }

      id = R.id.llMenu;
      FlexboxLayout llMenu = (FlexboxLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMenu == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast requires the layout
      // root to be a LinearLayout.
      return new WidgetMessageLongPressBubbleMenuBinding((LinearLayout) rootView, btnCancelToText,
          btnCopy, btnDownload, btnForward, btnMultiSelect, btnReply, btnRevoke, btnToText,
          ivTailBottom, ivTailTop, llMenu);
    }
    // Turns the numeric id left behind by the break into its resource name for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
