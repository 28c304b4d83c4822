/*
 * Holds the state of a comment's more-actions menu. It keeps four Boolean flows saying whether the
 * reply, copy, report and delete entries are visible, and four Function0 callbacks for those same
 * entries. Each flag starts false and changes only through its own set*Visible method. The
 * callbacks are plain fields that stay null until set, and nothing observes them.
 */
package com.valrera.petpal.ui_feature.square;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class CommentMoreUIViewModel extends ViewModel {
  /**
   * The callbacks are plain fields, so a reader sees only the value present when it reads, and
   * replacing one notifies no one.
   */
  private Function0 onReplyListener;

  private Function0 onCopyListener;

  private Function0 onReportListener;

  private Function0 onDeleteListener;

  /**
   * Each visibility flag pairs a private mutable flow, starting at false, with a read-only
   * StateFlow field that the constructor points at the same object.
   */
  private final MutableStateFlow _isReplyVisible = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

  private final StateFlow isReplyVisible;

  private final MutableStateFlow _isCopyVisible = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

  private final StateFlow isCopyVisible;

  private final MutableStateFlow _isReportVisible = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

  private final StateFlow isReportVisible;

  private final MutableStateFlow _isDeleteVisible = ContextStateChecks.mutableStateFlowOf(Boolean.FALSE);

  private final StateFlow isDeleteVisible;

  public CommentMoreUIViewModel() {
    // Outside code gets the same instance typed as StateFlow, so it can read and collect the flags
    // but must write them through the set*Visible methods.
    isReplyVisible = _isReplyVisible;
    isCopyVisible = _isCopyVisible;
    isReportVisible = _isReportVisible;
    isDeleteVisible = _isDeleteVisible;
  }

  public final Function0 getOnCopyListener() {
    return onCopyListener;
  }

  public final Function0 getOnDeleteListener() {
    return onDeleteListener;
  }

  public final Function0 getOnReplyListener() {
    return onReplyListener;
  }

  public final Function0 getOnReportListener() {
    return onReportListener;
  }

  public final StateFlow<Boolean> isCopyVisible() {
    return isCopyVisible;
  }

  public final StateFlow<Boolean> isDeleteVisible() {
    return isDeleteVisible;
  }

  public final StateFlow<Boolean> isReplyVisible() {
    return isReplyVisible;
  }

  public final StateFlow<Boolean> isReportVisible() {
    return isReportVisible;
  }

  /**
   * Boxes the flag and writes it to the copy flow through updateState, so readers of
   * isCopyVisible() get the new value. The other three set*Visible methods do the same steps on
   * their own flows.
   */
  public final void setCopyVisible(boolean value) {
    MutableStateFlow flow = _isCopyVisible;
    Boolean newValue = (Boolean) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    flowImpl.updateState(null, newValue);
  }

  public final void setDeleteVisible(boolean value) {
    MutableStateFlow flow = _isDeleteVisible;
    Boolean newValue = (Boolean) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    flowImpl.updateState(null, newValue);
  }

  /**
   * Stores the callback as given, and null simply clears it. The other three listener setters
   * behave the same way.
   */
  public final void setOnCopyListener(Function0 value) {
    onCopyListener = value;
  }

  public final void setOnDeleteListener(Function0 value) {
    onDeleteListener = value;
  }

  public final void setOnReplyListener(Function0 value) {
    onReplyListener = value;
  }

  public final void setOnReportListener(Function0 value) {
    onReportListener = value;
  }

  public final void setReplyVisible(boolean value) {
    MutableStateFlow flow = _isReplyVisible;
    Boolean newValue = (Boolean) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    flowImpl.updateState(null, newValue);
  }

  public final void setReportVisible(boolean value) {
    MutableStateFlow flow = _isReportVisible;
    Boolean newValue = (Boolean) value;
    StateFlowImpl flowImpl = (StateFlowImpl) flow;

    flowImpl.getClass();
    flowImpl.updateState(null, newValue);
  }
}
