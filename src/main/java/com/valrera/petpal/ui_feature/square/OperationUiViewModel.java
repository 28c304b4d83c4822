/*
 * Tracks one OperationBottomSheetDialog at a time, together with the state its sheet reads: a
 * showing flag, a title and twelve nullable Function0 click handlers kept in flows. showDialog
 * records a dialog and raises the flag, first dismissing the recorded one if the flag was already
 * up. dismissDialog and reset both drop the recorded dialog and lower the flag. canShowDialog
 * returns the inverse of that flag. reset also restores the default title and sets every handler
 * back to null, which returns all state to what the constructor set up.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class OperationUiViewModel extends ViewModel {
  /**
   * The dialog last passed to showDialog. It is null before any show and again after dismissDialog
   * or reset, which lets this model close the sheet without the caller keeping a reference.
   */
  private OperationBottomSheetDialog currentDialog;

  /**
   * True from showDialog until the next dismissDialog or reset; canShowDialog returns its
   * negation.
   */
  private final MutableStateFlow _isDialogShowing = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

  private final StateFlow isDialogShowing;

  /**
   * The default title, which reset puts back. setTitle replaces it.
   */
  private final MutableStateFlow _title = ContextStateChecks.mutableStateFlowOf("分享到");

  private final StateFlow title;

  /**
   * Each click handler starts null, is set by its own setter and is cleared by reset. Because
   * handlers live in flows rather than plain fields, collectors are told when one is replaced.
   */
  private final MutableStateFlow _onPrivateMessageClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onPrivateMessageClick;

  private final MutableStateFlow _onWeChatFriendsClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onWeChatFriendsClick;

  private final MutableStateFlow _onMomentsClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onMomentsClick;

  private final MutableStateFlow _onCopyLinkClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onCopyLinkClick;

  private final MutableStateFlow _onGenerateShareImageClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onGenerateShareImageClick;

  private final MutableStateFlow _onDownloadClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onDownloadClick;

  private final MutableStateFlow _onEditClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onEditClick;

  private final MutableStateFlow _onPermissionSettingsClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onPermissionSettingsClick;

  private final MutableStateFlow _onReportClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onReportClick;

  private final MutableStateFlow _onDeleteClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onDeleteClick;

  private final MutableStateFlow _onAddBlackUserListClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onAddBlackUserListClick;

  private final MutableStateFlow _onCancelBlackUserListClick = ContextStateChecks.mutableStateFlowOf(null);

  private final StateFlow onCancelBlackUserListClick;

  public OperationUiViewModel() {
    // Each public StateFlow is the same object as its private mutable flow, typed read-only so
    // outside code must use the setters.
    isDialogShowing = _isDialogShowing;
    title = _title;
    onPrivateMessageClick = _onPrivateMessageClick;
    onWeChatFriendsClick = _onWeChatFriendsClick;
    onMomentsClick = _onMomentsClick;
    onCopyLinkClick = _onCopyLinkClick;
    onGenerateShareImageClick = _onGenerateShareImageClick;
    onDownloadClick = _onDownloadClick;
    onEditClick = _onEditClick;
    onPermissionSettingsClick = _onPermissionSettingsClick;
    onReportClick = _onReportClick;
    onDeleteClick = _onDeleteClick;
    onAddBlackUserListClick = _onAddBlackUserListClick;
    onCancelBlackUserListClick = _onCancelBlackUserListClick;
  }

  /**
   * Unboxes the flag and negates it, so this is true only while no dialog is recorded as showing.
   * The unboxing cannot meet null, because the flow starts at FALSE and only Boolean values are
   * ever written to it.
   */
  public final boolean canShowDialog() {
    return !(Boolean) ((StateFlowImpl) _isDialogShowing).getValue();
  }

  /**
   * Dismisses the recorded dialog, if there is one, with dismissAllowingStateLoss, which can still
   * run after the host has saved its state. It then forgets the dialog and lowers the flag. With
   * no dialog recorded, it only lowers the flag.
   */
  public final void dismissDialog() {
    DialogFragment dialog = currentDialog;
    if (dialog != null) {
      dialog.dismissAllowingStateLoss();
    }
    // Dropping the reference means a later reset or showDialog will not dismiss this dialog a
    // second time.
    currentDialog = null;

    MutableStateFlow flow = _isDialogShowing;
    Boolean newValue = Boolean.FALSE;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    flowImpl.updateState(null, newValue);
  }

  /**
   * Each handler getter returns the read-only view, whose value is null until the matching setter
   * runs and again after reset.
   */
  public final StateFlow getOnAddBlackUserListClick() {
    return onAddBlackUserListClick;
  }

  public final StateFlow getOnCancelBlackUserListClick() {
    return onCancelBlackUserListClick;
  }

  public final StateFlow getOnCopyLinkClick() {
    return onCopyLinkClick;
  }

  public final StateFlow getOnDeleteClick() {
    return onDeleteClick;
  }

  public final StateFlow getOnDownloadClick() {
    return onDownloadClick;
  }

  public final StateFlow getOnEditClick() {
    return onEditClick;
  }

  public final StateFlow getOnGenerateShareImageClick() {
    return onGenerateShareImageClick;
  }

  public final StateFlow getOnMomentsClick() {
    return onMomentsClick;
  }

  public final StateFlow getOnPermissionSettingsClick() {
    return onPermissionSettingsClick;
  }

  public final StateFlow getOnPrivateMessageClick() {
    return onPrivateMessageClick;
  }

  public final StateFlow getOnReportClick() {
    return onReportClick;
  }

  public final StateFlow getOnWeChatFriendsClick() {
    return onWeChatFriendsClick;
  }

  /**
   * Emits the default title until setTitle is called.
   */
  public final StateFlow<String> getTitle() {
    return title;
  }

  public final StateFlow<Boolean> isDialogShowing() {
    return isDialogShowing;
  }

  /**
   * Like dismissDialog, but it closes the dialog with plain dismiss(), which does not allow state
   * loss, so it fits only while the host can still commit fragment changes. It then also returns
   * the title and all twelve handlers to their starting values.
   */
  public final void reset() {
    DialogFragment dialog = currentDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    // Cleared whether or not a dialog existed, matching the null the field starts with.
    currentDialog = null;

    MutableStateFlow dialogShowingState = _isDialogShowing;
    Boolean dialogShowingValue = Boolean.FALSE;
    StateFlowImpl dialogShowingFlow = (StateFlowImpl) dialogShowingState;

    dialogShowingFlow.getClass();
    dialogShowingFlow.updateState(null, dialogShowingValue);

    // The flag and title go through updateState, as their setters do. The handlers below are
    // cleared with setValue, the same call their own setters use.
    MutableStateFlow titleState = _title;
    Object titleValue = (Object) "分享到";
    StateFlowImpl titleFlow = (StateFlowImpl) titleState;

    titleFlow.getClass();
    titleFlow.updateState(null, titleValue);

    // Each handler goes back to null, its starting value, so no earlier callback stays reachable
    // through these flows.
    MutableStateFlow privateMessageState = _onPrivateMessageClick;
    Object privateMessageValue = (Object) null;
    StateFlowImpl privateMessageFlow = (StateFlowImpl) privateMessageState;

    privateMessageFlow.setValue(privateMessageValue);

    MutableStateFlow weChatFriendsState = _onWeChatFriendsClick;
    Object weChatFriendsValue = (Object) null;
    StateFlowImpl weChatFriendsFlow = (StateFlowImpl) weChatFriendsState;

    weChatFriendsFlow.setValue(weChatFriendsValue);

    MutableStateFlow momentsState = _onMomentsClick;
    Object momentsValue = (Object) null;
    StateFlowImpl momentsFlow = (StateFlowImpl) momentsState;

    momentsFlow.setValue(momentsValue);

    MutableStateFlow copyLinkState = _onCopyLinkClick;
    Object copyLinkValue = (Object) null;
    StateFlowImpl copyLinkFlow = (StateFlowImpl) copyLinkState;

    copyLinkFlow.setValue(copyLinkValue);

    MutableStateFlow shareImageState = _onGenerateShareImageClick;
    Object shareImageValue = (Object) null;
    StateFlowImpl shareImageFlow = (StateFlowImpl) shareImageState;

    shareImageFlow.setValue(shareImageValue);

    MutableStateFlow downloadState = _onDownloadClick;
    Object downloadValue = (Object) null;
    StateFlowImpl downloadFlow = (StateFlowImpl) downloadState;

    downloadFlow.setValue(downloadValue);

    MutableStateFlow editState = _onEditClick;
    Object editValue = (Object) null;
    StateFlowImpl editFlow = (StateFlowImpl) editState;

    editFlow.setValue(editValue);

    MutableStateFlow permissionSettingsState = _onPermissionSettingsClick;
    Object permissionSettingsValue = (Object) null;
    StateFlowImpl permissionSettingsFlow = (StateFlowImpl) permissionSettingsState;

    permissionSettingsFlow.setValue(permissionSettingsValue);

    MutableStateFlow reportState = _onReportClick;
    Object reportValue = (Object) null;
    StateFlowImpl reportFlow = (StateFlowImpl) reportState;

    reportFlow.setValue(reportValue);

    MutableStateFlow deleteState = _onDeleteClick;
    Object deleteValue = (Object) null;
    StateFlowImpl deleteFlow = (StateFlowImpl) deleteState;

    deleteFlow.setValue(deleteValue);

    MutableStateFlow addBlackUserState = _onAddBlackUserListClick;
    Object addBlackUserValue = (Object) null;
    StateFlowImpl addBlackUserFlow = (StateFlowImpl) addBlackUserState;

    addBlackUserFlow.setValue(addBlackUserValue);

    MutableStateFlow cancelBlackUserState = _onCancelBlackUserListClick;
    Object cancelBlackUserValue = (Object) null;
    StateFlowImpl cancelBlackUserFlow = (StateFlowImpl) cancelBlackUserState;

    cancelBlackUserFlow.setValue(cancelBlackUserValue);
  }

  /**
   * Stores the handler, or null to clear it, in its flow through setValue. Every on*Click setter
   * below follows the same pattern on its own flow.
   */
  public final void setOnAddBlackUserListClick(Function0 value) {
    MutableStateFlow flow = _onAddBlackUserListClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnCancelBlackUserListClick(Function0 value) {
    MutableStateFlow flow = _onCancelBlackUserListClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnCopyLinkClick(Function0 value) {
    MutableStateFlow flow = _onCopyLinkClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnDeleteClick(Function0 value) {
    MutableStateFlow flow = _onDeleteClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnDownloadClick(Function0 value) {
    MutableStateFlow flow = _onDownloadClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnEditClick(Function0 value) {
    MutableStateFlow flow = _onEditClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnGenerateShareImageClick(Function0 value) {
    MutableStateFlow flow = _onGenerateShareImageClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnMomentsClick(Function0 value) {
    MutableStateFlow flow = _onMomentsClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnPermissionSettingsClick(Function0 value) {
    MutableStateFlow flow = _onPermissionSettingsClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnPrivateMessageClick(Function0 value) {
    MutableStateFlow flow = _onPrivateMessageClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnReportClick(Function0 value) {
    MutableStateFlow flow = _onReportClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  public final void setOnWeChatFriendsClick(Function0 value) {
    MutableStateFlow flow = _onWeChatFriendsClick;
    Object it = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.setValue(it);
  }

  /**
   * Replaces the title, and collectors of getTitle() see the change. reset puts the default back.
   */
  public final void setTitle(String value) {
    MutableStateFlow flow = _title;
    Object newValue = (Object) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    flowImpl.updateState(null, newValue);
  }

  /**
   * Records a new dialog and raises the flag, but never calls show on the dialog itself. If the
   * flag was already up, the recorded dialog is dismissed first, so this model keeps at most one
   * open. For example, showDialog(a) followed by showDialog(b) dismisses a, records b, and leaves
   * the flag true.
   */
  public final void showDialog(OperationBottomSheetDialog dialog) {
    if ((Boolean) ((StateFlowImpl) _isDialogShowing).getValue()) {
      DialogFragment shownDialog = currentDialog;
      // If the flag is up but no dialog was recorded, nothing is dismissed and the new dialog is
      // still recorded.
      if (shownDialog != null) {
        shownDialog.dismiss();
      }
    }
    currentDialog = dialog;

    MutableStateFlow flow = _isDialogShowing;
    Boolean newValue = Boolean.TRUE;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    // The flag is raised last, after currentDialog already points at the new dialog.
    flowImpl.updateState(null, newValue);
  }
}
