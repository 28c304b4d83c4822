/*
 * Holds the state and click callbacks for a group chat details screen. Each piece of state is a
 * private MutableStateFlow paired with a read-only StateFlow for the same value. The screen
 * observes the StateFlow getters and pushes new values through the matching setters, which replace
 * the value outright. The flags can also be read as plain booleans for a one-off snapshot. The
 * listener fields are plain function slots: nothing in the class invokes them, and each stays null
 * until its setter assigns it.
 */
package com.valrera.petpal.ui_feature.message_v1;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function2;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class GroupChatMoreUiViewModel extends ViewModel {
    // ========== State Flows ==========
    
    /**
     * 群聊名称
     */
    private final MutableStateFlow _groupName = ContextStateChecks.stateOf("");
    /**
     * Each read-only field is the same object as its private mutable partner, typed as StateFlow
     * so outside code gets no setter on it. The only writes happen in the setters below.
     */
    private final StateFlow groupName = _groupName;
    
    /**
     * 群描述
     */
    private final MutableStateFlow _groupDescription = ContextStateChecks.stateOf("");
    /**
     * Like the name, tag and avatar URL, the description starts as an empty string, so observers
     * that collect before the first setter call receive a string rather than null.
     */
    private final StateFlow groupDescription = _groupDescription;
    
    /**
     * 群标签
     */
    private final MutableStateFlow _groupTag = ContextStateChecks.stateOf("");
    private final StateFlow groupTag = _groupTag;
    
    /**
     * 群头像 URL
     */
    private final MutableStateFlow _groupAvatarUrl = ContextStateChecks.stateOf("");
    private final StateFlow groupAvatarUrl = _groupAvatarUrl;
    
    /**
     * 群成员数量
     */
    private final MutableStateFlow _memberCount = ContextStateChecks.stateOf(0);
    /**
     * The count is kept apart from memberList: setMemberList leaves this count alone and
     * setMemberCount leaves the list alone. A caller that changes one must set the other for them
     * to agree; otherwise a count of 0 can sit beside a list of five members.
     */
    private final StateFlow memberCount = _memberCount;
    
    /**
     * 群成员列表
     */
    private final MutableStateFlow _memberList = ContextStateChecks.stateOf(CollectionsKt.emptyList());
    /**
     * The list starts empty rather than null, so a collector can iterate the first value it
     * receives.
     */
    private final StateFlow memberList = _memberList;
    
    /**
     * 是否群消息免打扰
     */
    private final MutableStateFlow _isDisturbFree = ContextStateChecks.stateOf(Boolean.FALSE);
    /**
     * This flag and the next three start at FALSE and are written only by setters that box a
     * primitive boolean. Their values are therefore never null, and the boolean getters below rely
     * on that when they unbox.
     */
    private final StateFlow isDisturbFree = _isDisturbFree;
    
    /**
     * 是否会话置顶
     */
    private final MutableStateFlow _isTopChat = ContextStateChecks.stateOf(Boolean.FALSE);
    private final StateFlow isTopChat = _isTopChat;
    
    /**
     * 是否有管理权限
     */
    private final MutableStateFlow _hasManagementPermission = ContextStateChecks.stateOf(Boolean.FALSE);
    private final StateFlow hasManagementPermission = _hasManagementPermission;

    /**
     * Vip 升级是否可见
     */
    private final MutableStateFlow _isVipUpgradeVisible = ContextStateChecks.stateOf(Boolean.FALSE);
    private final StateFlow isVipUpgradeVisible = _isVipUpgradeVisible;

    // ========== Event Listeners ==========
    
    /**
     * 返回按钮点击
     */
    private Function0 onBackListener;
    
    /**
     * 编辑群
     */
    private Function1<? super Boolean, Unit> onEditGroupListener;
    
    /**
     * 群成员点击
     */
    private Function1<? super String, Unit> onMemberListener;
    
    /**
     * 查看全部成员
     */
    private Function0 onAllMembersListener;
    
    /**
     * 添加成员
     */
    private Function0 onAddMemberListener;
    
    /**
     * 移除成员
     */
    private Function0 onRemoveMemberListener;
    
    /**
     * 群消息免打扰切换
     */
    private Function1<? super Boolean, Unit> onDisturbFreeToggleListener;
    
    /**
     * 会话置顶切换
     */
    private Function2 onTopChatToggleListener;
    
    /**
     * Vip 升级点击
     */
    private Function0 onVipUpgradeClickListener;
    
    /**
     * 分享邀请
     */
    private Function0 onShareInvitationListener;
    
    /**
     * 群管理
     */
    private Function0 onGroupManagementListener;
    
    /**
     * 相关笔记
     */
    private Function0 onRelatedNotesListener;
    
    /**
     * 删除并退出
     */
    private Function0 onDeleteAndQuitListener;
    
    /**
     * 解散群
     */
    private Function0 onDisbandGroupListener;
    
    /**
     * 群规
     */
    private Function0 onGroupRulesListener;
    
    /**
     * 举报
     */
    private Function0 onReportListener;

    /**
     * The constructor does no work of its own: all starting values come from the field
     * initializers, and every listener starts null.
     */
    @javax.inject.Inject()
    public GroupChatMoreUiViewModel() {
        super();
    }

    // ========== State Accessors ==========

    public final StateFlow getGroupName() {
        return groupName;
    }

    /**
     * The value is replaced in one step. If the new name equals the current one, collectors are
     * not notified again, because a state flow emits only on change.
     */
    public final void setGroupName(String groupName) {
        ((StateFlowImpl) _groupName).updateState(null, groupName);
    }

    public final StateFlow getGroupDescription() {
        return groupDescription;
    }

    public final void setGroupDescription(String groupDescription) {
        ((StateFlowImpl) _groupDescription).updateState(null, groupDescription);
    }

    public final StateFlow getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        ((StateFlowImpl) _groupTag).updateState(null, groupTag);
    }

    public final StateFlow getGroupAvatarUrl() {
        return groupAvatarUrl;
    }

    public final void setGroupAvatarUrl(String groupAvatarUrl) {
        ((StateFlowImpl) _groupAvatarUrl).updateState(null, groupAvatarUrl);
    }

    public final StateFlow getMemberCount() {
        return memberCount;
    }

    /**
     * The int is boxed to an Integer because the flow holds objects, just as the starting 0 was.
     */
    public final void setMemberCount(int memberCount) {
        ((StateFlowImpl) _memberCount).updateState(null, Integer.valueOf(memberCount));
    }

    /**
     * Unlike most getters here, this one declares the element type, so callers get
     * List<GroupMemberCacheEntity> without a cast.
     */
    public final StateFlow<List<GroupMemberCacheEntity>> getMemberList() {
        return memberList;
    }

    /**
     * The list becomes the new state, and memberCount stays as it was.
     */
    public final void setMemberList(List<GroupMemberCacheEntity> memberList) {
        ((StateFlowImpl) _memberList).updateState(null, memberList);
    }

    /**
     * This is the flow form of the flag, for observing changes. getDisturbFree gives the current
     * value once.
     */
    public final StateFlow isDisturbFree() {
        return isDisturbFree;
    }

    public final void setDisturbFree(boolean disturbFree) {
        ((StateFlowImpl) _isDisturbFree).updateState(null, Boolean.valueOf(disturbFree));
    }

    public final StateFlow isTopChat() {
        return isTopChat;
    }

    public final void setTopChat(boolean topChat) {
        ((StateFlowImpl) _isTopChat).updateState(null, Boolean.valueOf(topChat));
    }

    public final StateFlow<Boolean> getHasManagementPermission() {
        return hasManagementPermission;
    }

    public final void setHasManagementPermission(boolean hasManagementPermission) {
        ((StateFlowImpl) _hasManagementPermission).updateState(null, Boolean.valueOf(hasManagementPermission));
    }

    public final StateFlow<Boolean> isVipUpgradeVisible() {
        return isVipUpgradeVisible;
    }

    public final void setVipUpgradeVisible(boolean vipUpgradeVisible) {
        ((StateFlowImpl) _isVipUpgradeVisible).updateState(null, Boolean.valueOf(vipUpgradeVisible));
    }

    /**
     * Current values of the three flags above, so Kotlin callers can use them as properties.
     */
    public final boolean getDisturbFree() {
        // Reads the current value from the flow without suspending, then unboxes it. The cast
        // holds because only Boolean values are ever stored here.
        return (Boolean) _isDisturbFree.getValue();
    }

    public final boolean getTopChat() {
        return (Boolean) _isTopChat.getValue();
    }

    /**
     * Reads the visibility the same way; it changes only through setVipUpgradeVisible.
     */
    public final boolean getVipUpgradeVisible() {
        return (Boolean) _isVipUpgradeVisible.getValue();
    }

    // ========== Event Listener Accessors ==========

    public final Function0 getOnBackListener() {
        return onBackListener;
    }

    public final void setOnBackListener(Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final Function1<? super Boolean, Unit> getOnEditGroupListener() {
        // The caller of this callback supplies the Boolean argument, and nothing in this class
        // reads or stores it.
        return onEditGroupListener;
    }

    public final void setOnEditGroupListener(Function1<? super Boolean, Unit> onEditGroupListener) {
        this.onEditGroupListener = onEditGroupListener;
    }

    public final Function1<? super String, Unit> getOnMemberListener() {
        // The callback receives a String for the member; its content is whatever the invoker
        // passes.
        return onMemberListener;
    }

    public final void setOnMemberListener(Function1<? super String, Unit> onMemberListener) {
        this.onMemberListener = onMemberListener;
    }

    public final Function0 getOnAllMembersListener() {
        // As with every listener here, a null result means no handler has been set yet.
        return onAllMembersListener;
    }

    public final void setOnAllMembersListener(Function0 onAllMembersListener) {
        this.onAllMembersListener = onAllMembersListener;
    }

    public final Function0 getOnAddMemberListener() {
        return onAddMemberListener;
    }

    public final void setOnAddMemberListener(Function0 onAddMemberListener) {
        this.onAddMemberListener = onAddMemberListener;
    }

    public final Function0 getOnRemoveMemberListener() {
        return onRemoveMemberListener;
    }

    public final void setOnRemoveMemberListener(Function0 onRemoveMemberListener) {
        this.onRemoveMemberListener = onRemoveMemberListener;
    }

    public final Function0 getOnShareInvitationListener() {
        return onShareInvitationListener;
    }

    public final void setOnShareInvitationListener(Function0 onShareInvitationListener) {
        this.onShareInvitationListener = onShareInvitationListener;
    }

    public final Function0 getOnGroupManagementListener() {
        return onGroupManagementListener;
    }

    public final void setOnGroupManagementListener(Function0 onGroupManagementListener) {
        this.onGroupManagementListener = onGroupManagementListener;
    }

    public final Function0 getOnRelatedNotesListener() {
        return onRelatedNotesListener;
    }

    public final void setOnRelatedNotesListener(Function0 onRelatedNotesListener) {
        this.onRelatedNotesListener = onRelatedNotesListener;
    }

    public final Function0 getOnDeleteAndQuitListener() {
        return onDeleteAndQuitListener;
    }

    public final void setOnDeleteAndQuitListener(Function0 onDeleteAndQuitListener) {
        this.onDeleteAndQuitListener = onDeleteAndQuitListener;
    }

    public final Function0 getOnDisbandGroupListener() {
        return onDisbandGroupListener;
    }

    public final void setOnDisbandGroupListener(Function0 onDisbandGroupListener) {
        this.onDisbandGroupListener = onDisbandGroupListener;
    }

    public final Function0 getOnGroupRulesListener() {
        return onGroupRulesListener;
    }

    public final void setOnGroupRulesListener(Function0 onGroupRulesListener) {
        this.onGroupRulesListener = onGroupRulesListener;
    }

    public final Function0 getOnReportListener() {
        return onReportListener;
    }

    public final void setOnReportListener(Function0 onReportListener) {
        this.onReportListener = onReportListener;
    }

    public final Function1<? super Boolean, Unit> getOnDisturbFreeToggleListener() {
        // Nothing in this class calls setDisturbFree when this callback fires. The handler must do
        // so itself if the switch shown from isDisturbFree is to change.
        return onDisturbFreeToggleListener;
    }

    public final void setOnDisturbFreeToggleListener(Function1<? super Boolean, Unit> onDisturbFreeToggleListener) {
        this.onDisturbFreeToggleListener = onDisturbFreeToggleListener;
    }

    public final Function2 getOnTopChatToggleListener() {
        // Function2 is raw, so its two argument types are not checked. As with disturb-free, the
        // top-chat flag changes only if the handler calls setTopChat.
        return onTopChatToggleListener;
    }

    public final void setOnTopChatToggleListener(Function2 onTopChatToggleListener) {
        this.onTopChatToggleListener = onTopChatToggleListener;
    }

    public final Function0 getOnVipUpgradeClickListener() {
        // Clicking does not hide the upgrade entry; its visibility changes only through
        // setVipUpgradeVisible.
        return onVipUpgradeClickListener;
    }

    public final void setOnVipUpgradeClickListener(Function0 onVipUpgradeClickListener) {
        this.onVipUpgradeClickListener = onVipUpgradeClickListener;
    }
}
