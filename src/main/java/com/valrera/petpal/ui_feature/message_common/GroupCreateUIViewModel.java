/*
 * Holds the form state for creating a group as state flows: avatar, name, intro, join type, group
 * type, member limit, VIP upgrade url and several visibility flags. It also stores callbacks for
 * the screen's buttons. The constructor aliases private mutable flows to read-only StateFlow
 * fields, which the getters return, and the setters write new values into the private flows. Join
 * type and group type are (code, label) pairs, and the avatar is a (local path, remote url) pair
 * that getGroupAvatar resolves to one string. Callbacks are stored and returned but never invoked
 * by this class.
 */
package com.valrera.petpal.ui_feature.message_common;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Pair2;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import unnamed.StringUtils;
import unnamed.ViewModelSupport;

public final class GroupCreateUIViewModel extends ViewModel {

    /**
     * Read-only views assigned in the constructor to the same objects as the underscore flows, so
     * a setter's write is visible through them.
     */
    private final StateFlow groupAvatar;

    private final StateFlow groupIntro;

    private final StateFlow groupName;

    private final StateFlow groupType;

    private final StateFlow isVipGroupSelected;

    private final StateFlow joinType;

    private final StateFlow memberLimit;

    /**
     * Every callback is null until its setter runs, so each listener getter may return null and
     * callers must check before invoking.
     */
    private Function0 onAllowAnyoneListener;

    private Function1<? super String, Unit> onAvatarPreviewListener;

    private Function0 onBackListener;

    private Function0 onCameraListener;

    private Function0 onCancelListener;

    private Function0 onCreateListener;

    private Function0 onGroupTypeListener;

    private Function0 onJoinTypeListener;

    private Function0 onRequireAuditListener;

    private Function0 onRuleTextListener;

    private Function0 onVipBenefitsIconClickListener;

    private Function0 onVipGroupSelectAttemptListener;

    private Function0 onVipUpgradeListener;

    private final StateFlow showGroupMemberLimitCardStyle_01;

    private final StateFlow showGroupMemberLimitCardStyle_02;

    private final StateFlow showGroupType;

    private final StateFlow vipUpgradeUrl;

    // Holds the avatar as (local path, remote url).
    private final MutableStateFlow _groupAvatar = ViewModelSupport.pairStateFlow("", "");
    private final MutableStateFlow _groupName = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _groupIntro = StateFlowHelper.MutableStateFlow("");
    /**
     * Join type starts as the "audit" code with its display label; setJoinType replaces both
     * halves in one write.
     */
    private final MutableStateFlow _joinType = ViewModelSupport.pairStateFlow("audit", "需要发送进群申请");
    /**
     * An empty type code with a placeholder label marks that no group type has been chosen yet.
     */
    private final MutableStateFlow _groupType = ViewModelSupport.pairStateFlow("", "未选择");
    /**
     * 50 is both the initial limit and the value setMemberLimit falls back to on null.
     */
    private final MutableStateFlow _memberLimit = StateFlowHelper.MutableStateFlow(50);
    /**
     * Starts empty, and setVipUpgradeUrl stores null as empty too, so collectors never receive
     * null.
     */
    private final MutableStateFlow _vipUpgradeUrl = StateFlowHelper.MutableStateFlow("");
    private final MutableStateFlow _showGroupType = StateFlowHelper.MutableStateFlow(false);
    /**
     * Style 01 starts visible and style 02 hidden. Their setters are independent, so this class
     * does not keep exactly one of them on.
     */
    private final MutableStateFlow _showGroupMemberLimitCardStyle_01 = StateFlowHelper.MutableStateFlow(true);
    private final MutableStateFlow _showGroupMemberLimitCardStyle_02 = StateFlowHelper.MutableStateFlow(false);
    /**
     * Starts false; setIsVipGroupSelected is the only writer.
     */
    private final MutableStateFlow _isVipGroupSelected = StateFlowHelper.MutableStateFlow(false);

    /**
     * Runs after the field initializers, so every underscore flow already holds its default when
     * aliased.
     */
    public GroupCreateUIViewModel() {
        this.groupAvatar = this._groupAvatar;
        this.groupName = this._groupName;
        this.groupIntro = this._groupIntro;
        this.joinType = this._joinType;
        this.groupType = this._groupType;
        this.memberLimit = this._memberLimit;
        this.vipUpgradeUrl = this._vipUpgradeUrl;
        this.showGroupType = this._showGroupType;
        this.showGroupMemberLimitCardStyle_01 = this._showGroupMemberLimitCardStyle_01;
        this.showGroupMemberLimitCardStyle_02 = this._showGroupMemberLimitCardStyle_02;
        this.isVipGroupSelected = this._isVipGroupSelected;
    }

    public final StateFlow getGroupAvatarFlow() {
        return this.groupAvatar;
    }

    // Prefers the remote avatar and falls back to the local one.
    public final String getGroupAvatar() {
        // The cast assumes the helper-made flow is a StateFlowImpl holding a Pair2 of strings; any
        // other value type fails with ClassCastException.
        Pair2 pair = (Pair2) ((StateFlowImpl) this._groupAvatar).getValue();
        String local = (String) pair.first;
        String remote = (String) pair.second;
        // Example: ("p", "r") returns "r"; ("p", "") returns "p"; the initial ("", "") returns "".
        if (StringUtils.isBlank(remote)) {
            remote = null;
        }
        return remote == null ? local : remote;
    }

    public final StateFlow<String> getGroupName() {
        return this.groupName;
    }

    public final StateFlow<String> getGroupIntro() {
        return this.groupIntro;
    }

    /**
     * Emits Pair2 values of (code, label), starting with the "audit" default.
     */
    public final StateFlow getJoinType() {
        return this.joinType;
    }

    /**
     * Emits Pair2 values of (code, label); an empty code means nothing has been chosen.
     */
    public final StateFlow getGroupType() {
        return this.groupType;
    }

    public final StateFlow getMemberLimit() {
        return this.memberLimit;
    }

    public final StateFlow getVipUpgradeUrl() {
        return this.vipUpgradeUrl;
    }

    public final StateFlow getShowGroupType() {
        return this.showGroupType;
    }

    public final StateFlow getShowGroupMemberLimitCardStyle_01() {
        return this.showGroupMemberLimitCardStyle_01;
    }

    public final StateFlow getShowGroupMemberLimitCardStyle_02() {
        return this.showGroupMemberLimitCardStyle_02;
    }

    public final StateFlow isVipGroupSelected() {
        return this.isVipGroupSelected;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public final Function0 getOnCreateListener() {
        return this.onCreateListener;
    }

    public final void setOnCreateListener(Function0 listener) {
        this.onCreateListener = listener;
    }

    public final Function0 getOnCancelListener() {
        return this.onCancelListener;
    }

    public final void setOnCancelListener(Function0 listener) {
        this.onCancelListener = listener;
    }

    public final Function0 getOnCameraListener() {
        return this.onCameraListener;
    }

    public final void setOnCameraListener(Function0 listener) {
        this.onCameraListener = listener;
    }

    public final Function1<? super String, Unit> getOnAvatarPreviewListener() {
        return this.onAvatarPreviewListener;
    }

    public final void setOnAvatarPreviewListener(Function1<? super String, Unit> listener) {
        this.onAvatarPreviewListener = listener;
    }

    public final Function0 getOnJoinTypeListener() {
        return this.onJoinTypeListener;
    }

    public final void setOnJoinTypeListener(Function0 listener) {
        this.onJoinTypeListener = listener;
    }

    public final Function0 getOnAllowAnyoneListener() {
        return this.onAllowAnyoneListener;
    }

    public final void setOnAllowAnyoneListener(Function0 listener) {
        this.onAllowAnyoneListener = listener;
    }

    public final Function0 getOnRequireAuditListener() {
        return this.onRequireAuditListener;
    }

    public final void setOnRequireAuditListener(Function0 listener) {
        this.onRequireAuditListener = listener;
    }

    public final Function0 getOnGroupTypeListener() {
        return this.onGroupTypeListener;
    }

    public final void setOnGroupTypeListener(Function0 listener) {
        this.onGroupTypeListener = listener;
    }

    public final Function0 getOnVipUpgradeListener() {
        return this.onVipUpgradeListener;
    }

    public final void setOnVipUpgradeListener(Function0 listener) {
        this.onVipUpgradeListener = listener;
    }

    public final Function0 getOnVipBenefitsIconClickListener() {
        return this.onVipBenefitsIconClickListener;
    }

    public final void setOnVipBenefitsIconClickListener(Function0 listener) {
        this.onVipBenefitsIconClickListener = listener;
    }

    public final Function0 getOnVipGroupSelectAttemptListener() {
        return this.onVipGroupSelectAttemptListener;
    }

    public final void setOnVipGroupSelectAttemptListener(Function0 listener) {
        this.onVipGroupSelectAttemptListener = listener;
    }

    public final Function0 getOnRuleTextListener() {
        return this.onRuleTextListener;
    }

    public final void setOnRuleTextListener(Function0 listener) {
        this.onRuleTextListener = listener;
    }

    public final void setGroupName(String name) {
        // getClass() throws NullPointerException on null before the flow is written; the other
        // string setters guard the same way.
        name.getClass();
        ((StateFlowImpl) this._groupName).updateState(null, name);
    }

    public final void setGroupIntro(String intro) {
        intro.getClass();
        ((StateFlowImpl) this._groupIntro).updateState(null, intro);
    }

    /**
     * Code and label go into one Pair2 in a single write, so collectors never see a code paired
     * with a stale label.
     */
    public final void setJoinType(String type, String label) {
        type.getClass();
        label.getClass();
        ((StateFlowImpl) this._joinType).updateState(null, new Pair2(type, label));
    }

    public final void setGroupType(String type, String label) {
        type.getClass();
        label.getClass();
        ((StateFlowImpl) this._groupType).updateState(null, new Pair2(type, label));
    }

    /**
     * Null resets to the default: setMemberLimit(null) stores 50 and setMemberLimit(200) stores
     * 200; no range check is made.
     */
    public final void setMemberLimit(Integer limit) {
        ((StateFlowImpl) this._memberLimit).updateState(null, Integer.valueOf(limit != null ? limit.intValue() : 50));
    }

    /**
     * Null becomes "", so the flow keeps holding a non-null string.
     */
    public final void setVipUpgradeUrl(String url) {
        ((StateFlowImpl) this._vipUpgradeUrl).updateState(null, url != null ? url : "");
    }

    public final void setShowGroupType(boolean show) {
        ((StateFlowImpl) this._showGroupType).updateState(null, Boolean.valueOf(show));
    }

    public final void setShowGroupMemberLimitCardStyle_01(boolean show) {
        ((StateFlowImpl) this._showGroupMemberLimitCardStyle_01).updateState(null, Boolean.valueOf(show));
    }

    public final void setShowGroupMemberLimitCardStyle_02(boolean show) {
        ((StateFlowImpl) this._showGroupMemberLimitCardStyle_02).updateState(null, Boolean.valueOf(show));
    }

    /**
     * Only records the selection; the VIP listeners are not called from here.
     */
    public final void setIsVipGroupSelected(boolean selected) {
        ((StateFlowImpl) this._isVipGroupSelected).updateState(null, Boolean.valueOf(selected));
    }

    /**
     * Replaces the whole pair and empties the remote part, so getGroupAvatar returns this path
     * until setRemoteGroupAvatar runs.
     */
    public final void setLocalGroupAvatar(String localPath) {
        localPath.getClass();
        ((StateFlowImpl) this._groupAvatar).updateState(null, new Pair2(localPath, ""));
    }

    /**
     * Keeps the current local part: setLocalGroupAvatar("p") then setRemoteGroupAvatar("r") leaves
     * ("p", "r"), and getGroupAvatar returns "r".
     */
    public final void setRemoteGroupAvatar(String remoteUrl) {
        remoteUrl.getClass();
        MutableStateFlow mutableStateFlow = this._groupAvatar;
        ((StateFlowImpl) mutableStateFlow).updateState(null, new Pair2(((Pair2) ((StateFlowImpl) mutableStateFlow).getValue()).first, remoteUrl));
    }
}
