/*
 * Wraps the item_message_content_cmd layout: a LinearLayout root holding eighteen TextViews,
 * exposed as public fields. The inflate overloads turn the layout into a view tree and hand the
 * root to bind. bind checks the eighteen ids one after another and stops at the first one it
 * cannot find. Only when every lookup succeeds does bind call the private constructor, so every
 * instance carries all eighteen views. Instances have no behaviour beyond holding these
 * references; getRoot returns the LinearLayout for the caller to place.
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

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentCmdBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field below is matched in bind to the id spelled the same way in snake case,
   * e.g. tvCmdCallId to R.id.tv_cmd_call_id and tvCmdTs to R.id.tv_cmd_ts.
   */
  @NonNull
  public final TextView tvCmdAction;

  @NonNull
  public final TextView tvCmdBasicTitle;

  @NonNull
  public final TextView tvCmdCallId;

  @NonNull
  public final TextView tvCmdCalleeDevId;

  @NonNull
  public final TextView tvCmdCallerDevId;

  @NonNull
  public final TextView tvCmdConversationId;

  @NonNull
  public final TextView tvCmdDirection;

  @NonNull
  public final TextView tvCmdExtTitle;

  @NonNull
  public final TextView tvCmdFrom;

  @NonNull
  public final TextView tvCmdMsgId;

  @NonNull
  public final TextView tvCmdMsgType;

  @NonNull
  public final TextView tvCmdStatus;

  @NonNull
  public final TextView tvCmdTime;

  @NonNull
  public final TextView tvCmdTimestamp;

  @NonNull
  public final TextView tvCmdTitle;

  @NonNull
  public final TextView tvCmdTo;

  @NonNull
  public final TextView tvCmdTs;

  @NonNull
  public final TextView tvCmdType;

  /**
   * The eighteen parameters are all TextViews and are assigned in declaration order. Because the
   * types match, swapping two arguments in bind's call still compiles and silently binds each
   * field to the other's view.
   */
  private ItemMessageContentCmdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCmdAction, @NonNull TextView tvCmdBasicTitle, @NonNull TextView tvCmdCallId,
      @NonNull TextView tvCmdCalleeDevId, @NonNull TextView tvCmdCallerDevId,
      @NonNull TextView tvCmdConversationId, @NonNull TextView tvCmdDirection,
      @NonNull TextView tvCmdExtTitle, @NonNull TextView tvCmdFrom, @NonNull TextView tvCmdMsgId,
      @NonNull TextView tvCmdMsgType, @NonNull TextView tvCmdStatus, @NonNull TextView tvCmdTime,
      @NonNull TextView tvCmdTimestamp, @NonNull TextView tvCmdTitle, @NonNull TextView tvCmdTo,
      @NonNull TextView tvCmdTs, @NonNull TextView tvCmdType) {
    this.rootView = rootView;
    this.tvCmdAction = tvCmdAction;
    this.tvCmdBasicTitle = tvCmdBasicTitle;
    this.tvCmdCallId = tvCmdCallId;
    this.tvCmdCalleeDevId = tvCmdCalleeDevId;
    this.tvCmdCallerDevId = tvCmdCallerDevId;
    this.tvCmdConversationId = tvCmdConversationId;
    this.tvCmdDirection = tvCmdDirection;
    this.tvCmdExtTitle = tvCmdExtTitle;
    this.tvCmdFrom = tvCmdFrom;
    this.tvCmdMsgId = tvCmdMsgId;
    this.tvCmdMsgType = tvCmdMsgType;
    this.tvCmdStatus = tvCmdStatus;
    this.tvCmdTime = tvCmdTime;
    this.tvCmdTimestamp = tvCmdTimestamp;
    this.tvCmdTitle = tvCmdTitle;
    this.tvCmdTo = tvCmdTo;
    this.tvCmdTs = tvCmdTs;
    this.tvCmdType = tvCmdType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so the root is
    // returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is always false here. Attaching happens in the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_content_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentCmdBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // The id is assigned before each lookup, so after a break it still names the view that was
    // missing. With eighteen checks in a fixed order, a layout missing both tv_cmd_status and
    // tv_cmd_to reports only tv_cmd_status, because it is checked first.
    missingId: {
      id = R.id.tv_cmd_action;
      // A null return is the only missing-view signal. A view found under this id that is not a
      // TextView throws ClassCastException instead of reaching the error message below.
      TextView tvCmdAction = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdAction == null) {
        break missingId;
      }

      id = R.id.tv_cmd_basic_title;
      TextView tvCmdBasicTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdBasicTitle == null) {
        break missingId;
      }

      id = R.id.tv_cmd_call_id;
      TextView tvCmdCallId = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdCallId == null) {
        break missingId;
      }

      id = R.id.tv_cmd_callee_dev_id;
      TextView tvCmdCalleeDevId = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdCalleeDevId == null) {
        break missingId;
      }

      id = R.id.tv_cmd_caller_dev_id;
      TextView tvCmdCallerDevId = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdCallerDevId == null) {
        break missingId;
      }

      id = R.id.tv_cmd_conversation_id;
      TextView tvCmdConversationId = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdConversationId == null) {
        break missingId;
      }

      id = R.id.tv_cmd_direction;
      TextView tvCmdDirection = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdDirection == null) {
        break missingId;
      }

      id = R.id.tv_cmd_ext_title;
      TextView tvCmdExtTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdExtTitle == null) {
        break missingId;
      }

      id = R.id.tv_cmd_from;
      TextView tvCmdFrom = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdFrom == null) {
        break missingId;
      }

      id = R.id.tv_cmd_msg_id;
      TextView tvCmdMsgId = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdMsgId == null) {
        break missingId;
      }

      id = R.id.tv_cmd_msg_type;
      TextView tvCmdMsgType = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdMsgType == null) {
        break missingId;
      }

      id = R.id.tv_cmd_status;
      TextView tvCmdStatus = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdStatus == null) {
        break missingId;
      }

      // tv_cmd_time, tv_cmd_timestamp and later tv_cmd_ts are three separate ids, each needing its
      // own view. A layout that has only one of them fails at the first absent one.
      id = R.id.tv_cmd_time;
      TextView tvCmdTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdTime == null) {
        break missingId;
      }

      id = R.id.tv_cmd_timestamp;
      TextView tvCmdTimestamp = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_cmd_title;
      TextView tvCmdTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdTitle == null) {
        break missingId;
      }

      id = R.id.tv_cmd_to;
      TextView tvCmdTo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdTo == null) {
        break missingId;
      }

      id = R.id.tv_cmd_ts;
      TextView tvCmdTs = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdTs == null) {
        break missingId;
      }

      // Last check: a layout missing only tv_cmd_type passes seventeen lookups before breaking
      // here with id set to R.id.tv_cmd_type.
      id = R.id.tv_cmd_type;
      TextView tvCmdType = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCmdType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root cast requires the
      // bound view to be a LinearLayout.
      return new ItemMessageContentCmdBinding((LinearLayout) rootView, tvCmdAction, tvCmdBasicTitle,
          tvCmdCallId, tvCmdCalleeDevId, tvCmdCallerDevId, tvCmdConversationId, tvCmdDirection,
          tvCmdExtTitle, tvCmdFrom, tvCmdMsgId, tvCmdMsgType, tvCmdStatus, tvCmdTime,
          tvCmdTimestamp, tvCmdTitle, tvCmdTo, tvCmdTs, tvCmdType);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the log shows which entry the
    // layout lacks.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
