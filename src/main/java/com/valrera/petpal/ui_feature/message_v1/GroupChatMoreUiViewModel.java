package com.valrera.petpal.ui_feature.message_v1;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.ar1;
import unnamed.bi4;
import unnamed.kq1;
import unnamed.m43;
import unnamed.mq1;
import unnamed.zh4;

/**
 * Each public state field is the same object as its private holder, so a setter's update shows
 * through the matching getter. Start values are empty strings, 0, an empty list and false.
 */
public final class GroupChatMoreUiViewModel extends BaseViewModel {
    // ========== State Flows ==========
    
    /**
     * 群聊名称
     */
    private final m43 _groupName = ContextStateChecks.stateOf("");
    private final zh4 groupName = _groupName;
    
    /**
     * 群描述
     */
    private final m43 _groupDescription = ContextStateChecks.stateOf("");
    private final zh4 groupDescription = _groupDescription;
    
    /**
     * 群标签
     */
    private final m43 _groupTag = ContextStateChecks.stateOf("");
    private final zh4 groupTag = _groupTag;
    
    /**
     * 群头像 URL
     */
    private final m43 _groupAvatarUrl = ContextStateChecks.stateOf("");
    private final zh4 groupAvatarUrl = _groupAvatarUrl;
    
    /**
     * 群成员数量
     */
    private final m43 _memberCount = ContextStateChecks.stateOf(0);
    /**
     * Kept separately from memberList, and nothing here keeps the two in step. A count of 120 can
     * sit beside a list of 5 entries.
     */
    private final zh4 memberCount = _memberCount;
    
    /**
     * 群成员列表
     */
    private final m43 _memberList = ContextStateChecks.stateOf(EmptyLists.EMPTY_LIST);
    /**
     * Starts as the shared empty list constant.
     */
    private final zh4 memberList = _memberList;
    
    /**
     * 是否群消息免打扰
     */
    private final m43 _isDisturbFree = ContextStateChecks.stateOf(Boolean.FALSE);
    private final zh4 isDisturbFree = _isDisturbFree;
    
    /**
     * 是否会话置顶
     */
    private final m43 _isTopChat = ContextStateChecks.stateOf(Boolean.FALSE);
    private final zh4 isTopChat = _isTopChat;
    
    /**
     * 是否有管理权限
     */
    private final m43 _hasManagementPermission = ContextStateChecks.stateOf(Boolean.FALSE);
    /**
     * Stays false until the host sets it; no getter or listener here checks it.
     */
    private final zh4 hasManagementPermission = _hasManagementPermission;

    /**
     * Vip 升级是否可见
     */
    private final m43 _isVipUpgradeVisible = ContextStateChecks.stateOf(Boolean.FALSE);
    private final zh4 isVipUpgradeVisible = _isVipUpgradeVisible;

    // ========== Event Listeners ==========
    
    /**
     * 返回按钮点击
     */
    private kq1 onBackListener;
    
    /**
     * 编辑群
     */
    private mq1 onEditGroupListener;
    
    /**
     * 群成员点击
     */
    private mq1 onMemberListener;
    
    /**
     * 查看全部成员
     */
    private kq1 onAllMembersListener;
    
    /**
     * 添加成员
     */
    private kq1 onAddMemberListener;
    
    /**
     * 移除成员
     */
    private kq1 onRemoveMemberListener;
    
    /**
     * 群消息免打扰切换
     */
    private mq1 onDisturbFreeToggleListener;
    
    /**
     * 会话置顶切换
     */
    private ar1 onTopChatToggleListener;
    
    /**
     * Vip 升级点击
     */
    private kq1 onVipUpgradeClickListener;
    
    /**
     * 分享邀请
     */
    private kq1 onShareInvitationListener;
    
    /**
     * 群管理
     */
    private kq1 onGroupManagementListener;
    
    /**
     * 相关笔记
     */
    private kq1 onRelatedNotesListener;
    
    /**
     * 删除并退出
     */
    private kq1 onDeleteAndQuitListener;
    
    /**
     * 解散群
     */
    private kq1 onDisbandGroupListener;
    
    /**
     * 群规
     */
    private kq1 onGroupRulesListener;
    
    /**
     * 举报
     */
    private kq1 onReportListener;

    /**
     * Takes no dependencies; all state arrives through the setters after construction.
     */
    @javax.inject.Inject()
    public GroupChatMoreUiViewModel() {
        super();
    }

    // ========== State Accessors ==========

    public final zh4 getGroupName() {
        return groupName;
    }

    /**
     * Overwrites the current name as given, with no trimming or empty-string fallback here.
     */
    public final void setGroupName(String groupName) {
        ((bi4) _groupName).k(null, groupName);
    }

    public final zh4 getGroupDescription() {
        return groupDescription;
    }

    public final void setGroupDescription(String groupDescription) {
        ((bi4) _groupDescription).k(null, groupDescription);
    }

    public final zh4 getGroupTag() {
        return groupTag;
    }

    public final void setGroupTag(String groupTag) {
        ((bi4) _groupTag).k(null, groupTag);
    }

    public final zh4 getGroupAvatarUrl() {
        return groupAvatarUrl;
    }

    public final void setGroupAvatarUrl(String groupAvatarUrl) {
        ((bi4) _groupAvatarUrl).k(null, groupAvatarUrl);
    }

    public final zh4 getMemberCount() {
        return memberCount;
    }

    /**
     * Boxed with Integer.valueOf. Negative values are not rejected here.
     */
    public final void setMemberCount(int memberCount) {
        ((bi4) _memberCount).k(null, Integer.valueOf(memberCount));
    }

    public final zh4 getMemberList() {
        return memberList;
    }

    /**
     * Replaces the whole member list. Update the member count separately, since this does not
     * change it.
     */
    public final void setMemberList(List<GroupMemberCacheEntity> memberList) {
        ((bi4) _memberList).k(null, memberList);
    }

    public final zh4 isDisturbFree() {
        return isDisturbFree;
    }

    /**
     * Changes only the state; the disturb-free toggle listener is not invoked.
     */
    public final void setDisturbFree(boolean disturbFree) {
        ((bi4) _isDisturbFree).k(null, Boolean.valueOf(disturbFree));
    }

    public final zh4 isTopChat() {
        return isTopChat;
    }

    /**
     * Changes only the state; the top chat toggle listener is not invoked.
     */
    public final void setTopChat(boolean topChat) {
        ((bi4) _isTopChat).k(null, Boolean.valueOf(topChat));
    }

    public final zh4 getHasManagementPermission() {
        return hasManagementPermission;
    }

    public final void setHasManagementPermission(boolean hasManagementPermission) {
        ((bi4) _hasManagementPermission).k(null, Boolean.valueOf(hasManagementPermission));
    }

    public final zh4 isVipUpgradeVisible() {
        return isVipUpgradeVisible;
    }

    public final void setVipUpgradeVisible(boolean vipUpgradeVisible) {
        ((bi4) _isVipUpgradeVisible).k(null, Boolean.valueOf(vipUpgradeVisible));
    }

    // ========== Event Listener Accessors ==========

    public final kq1 getOnBackListener() {
        // Every listener below is null until its setter runs. Callers must check before invoking.
        return onBackListener;
    }

    public final void setOnBackListener(kq1 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final mq1 getOnEditGroupListener() {
        return onEditGroupListener;
    }

    public final void setOnEditGroupListener(mq1 onEditGroupListener) {
        this.onEditGroupListener = onEditGroupListener;
    }

    public final mq1 getOnMemberListener() {
        return onMemberListener;
    }

    public final void setOnMemberListener(mq1 onMemberListener) {
        this.onMemberListener = onMemberListener;
    }

    public final kq1 getOnAllMembersListener() {
        return onAllMembersListener;
    }

    public final void setOnAllMembersListener(kq1 onAllMembersListener) {
        this.onAllMembersListener = onAllMembersListener;
    }

    public final kq1 getOnAddMemberListener() {
        return onAddMemberListener;
    }

    public final void setOnAddMemberListener(kq1 onAddMemberListener) {
        this.onAddMemberListener = onAddMemberListener;
    }

    public final kq1 getOnRemoveMemberListener() {
        return onRemoveMemberListener;
    }

    public final void setOnRemoveMemberListener(kq1 onRemoveMemberListener) {
        this.onRemoveMemberListener = onRemoveMemberListener;
    }

    public final kq1 getOnShareInvitationListener() {
        return onShareInvitationListener;
    }

    public final void setOnShareInvitationListener(kq1 onShareInvitationListener) {
        this.onShareInvitationListener = onShareInvitationListener;
    }

    public final kq1 getOnGroupManagementListener() {
        return onGroupManagementListener;
    }

    public final void setOnGroupManagementListener(kq1 onGroupManagementListener) {
        this.onGroupManagementListener = onGroupManagementListener;
    }

    public final kq1 getOnRelatedNotesListener() {
        return onRelatedNotesListener;
    }

    public final void setOnRelatedNotesListener(kq1 onRelatedNotesListener) {
        this.onRelatedNotesListener = onRelatedNotesListener;
    }

    public final kq1 getOnDeleteAndQuitListener() {
        return onDeleteAndQuitListener;
    }

    public final void setOnDeleteAndQuitListener(kq1 onDeleteAndQuitListener) {
        this.onDeleteAndQuitListener = onDeleteAndQuitListener;
    }

    /**
     * Nothing here checks hasManagementPermission before this listener is returned or set.
     */
    public final kq1 getOnDisbandGroupListener() {
        return onDisbandGroupListener;
    }

    public final void setOnDisbandGroupListener(kq1 onDisbandGroupListener) {
        this.onDisbandGroupListener = onDisbandGroupListener;
    }

    public final kq1 getOnGroupRulesListener() {
        return onGroupRulesListener;
    }

    public final void setOnGroupRulesListener(kq1 onGroupRulesListener) {
        this.onGroupRulesListener = onGroupRulesListener;
    }

    public final kq1 getOnReportListener() {
        return onReportListener;
    }

    public final void setOnReportListener(kq1 onReportListener) {
        this.onReportListener = onReportListener;
    }

    /**
     * Setting the disturb-free state does not call this listener, and calling it does not update
     * isDisturbFree.
     */
    public final mq1 getOnDisturbFreeToggleListener() {
        return onDisturbFreeToggleListener;
    }

    public final void setOnDisturbFreeToggleListener(mq1 onDisturbFreeToggleListener) {
        this.onDisturbFreeToggleListener = onDisturbFreeToggleListener;
    }

    public final ar1 getOnTopChatToggleListener() {
        return onTopChatToggleListener;
    }

    public final void setOnTopChatToggleListener(ar1 onTopChatToggleListener) {
        this.onTopChatToggleListener = onTopChatToggleListener;
    }

    /**
     * Visibility of the upgrade entry is held in isVipUpgradeVisible, which this setter leaves
     * unchanged.
     */
    public final kq1 getOnVipUpgradeClickListener() {
        return onVipUpgradeClickListener;
    }

    public final void setOnVipUpgradeClickListener(kq1 onVipUpgradeClickListener) {
        this.onVipUpgradeClickListener = onVipUpgradeClickListener;
    }
}
