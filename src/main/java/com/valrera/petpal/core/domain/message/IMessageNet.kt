package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.message.ChatPermissionResponseNetEntity
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.ContactsApplyListPageNetEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.CustomerServiceNetEntity
import com.valrera.petpal.core.entity.message.GroupAnnouncementCreateResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupCreateConditionResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupFileResultResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupIsVoiceResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberExitTimeResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupRecallMessageTimeNetEntity
import com.valrera.petpal.core.entity.message.ImGroupCategoryResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageBlackCreateNetEntity
import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageRecallQueryType
import com.valrera.petpal.core.entity.message.MessageSearchUserNetEntity
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity
import com.valrera.petpal.core.entity.message.MessagesNewExtRequestNetEntity
import com.valrera.petpal.core.entity.message.MessagesNewRequestNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.RemoveGroupResultNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupFileByNoNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.RequestQuotedMessageReportNetEntity
import com.valrera.petpal.core.entity.message.RequestReportMessageNetEntity
import com.valrera.petpal.core.entity.message.RequestUploadGroupFileNetEntity
import com.valrera.petpal.core.entity.message.RequestVoiceReportNetEntity
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity

/**
 * 消息网络层接口
 */
interface IMessageNet {

    /**
     * 获取客服热线
     */
    suspend fun requestCustomerService(): CustomerServiceNetEntity

    /**
     * 聊天页 - 消息列表 - 消息未读个数
     */
    suspend fun requestMessageUnreadNum(): MessageUnreadNumResponseNetEntity

    /**
     * 群成员页面
     */
    suspend fun requestGroupMemberPageList(
        request: RequestGroupMemberPageListNetEntity
    ): GroupMemberPageListNetEntity

    /**
     * 群成员审核列表
     */
    suspend fun requestGroupMemberAuditList(
        request: RequestGroupMemberAuditListNetEntity
    ): GroupMemberAuditListNetEntity

    /**
     * 加入群或群成员审核流程
     */
    suspend fun requestCheckUserJoinGroup(chatGroupId: String): CheckUserJoinGroupNetEntity

    /**
     * 聊天页 - 消息列表 - 删除聊天
     */
    suspend fun requestDeleteMessage(messageType: ConversationListItemType): Boolean

    /**
     * 聊天页 - 消息列表 - 置顶或取消置顶聊天
     */
    suspend fun requestPinMessage(messageType: ConversationListItemType, isTop: Boolean): Boolean

    /**
     * 已读消息
     */
    suspend fun requestMessageRead(messageType: String): Boolean

    /**
     * 聊天页 - 创建群聊条件
     */
    suspend fun requestGetCreateGroupCondition(): GroupCreateConditionResponseNetEntity

    /**
     * 聊天页 - 创建群聊
     */
    suspend fun requestCreateGroup(groupName: String, groupDesc: String, groupImage: String, joinType: String, groupCategory: String): ReturnCreateGroupNetEntity

    /**
     * 聊天页 - 群聊曝光上报
     */
    suspend fun requestGroupSendMessageExposure(hxGroupId: String, messageId: String): Boolean

    /**
     * 聊天页 - 群聊已读曝光上报
     */
    suspend fun requestGroupReadMessageExposure(hxGroupId: String, messageIds: List<String>): Boolean

    /**
     * 聊天页 - 查询群聊已读人数
     */
    suspend fun requestGroupReadMessageCount(hxGroupId: String, messageIds: List<String>): List<ImGroupReadMessageCountResponseNetEntity>

    /**
     * 聊天页 - 查询群聊已读未读人员
     */
    suspend fun requestGroupReadMessageUsers(hxGroupId: String, messageId: String): ImGroupReadMessageUsersResponseNetEntity

    /**
     * 聊天页 - 查询单聊已读
     */
    suspend fun requestMessageDetail(messageType: String, lastMessageId: Long?, limit: Int): MessageDetailQueryResponseNetEntity

    /**
     * 聊天页 - 消息搜索用户列表
     */
    suspend fun requestMessageSearchUser(phone: String, showId: String): List<MessageSearchUserNetEntity>

    /**
     * 聊天接口-更新单聊会话
     */
    suspend fun requestUpdateMessage(messageId: String, newMsg: MessagesNewRequestNetEntity?, newExt: MessagesNewExtRequestNetEntity?): Boolean


    /**
     * 聊天接口-获取群会话权限信息
     */
    suspend fun requestQueryGroupPermission(groupId: String?, actionList: List<String>, targetUserId: String?): List<GroupPermissionQueryResponseNetEntity>

    /**
     * 上传群文件
     */
    suspend fun uploadGroupFile(
        request: RequestUploadGroupFileNetEntity
    ): Boolean

    /**
     * 群公告列表
     */
    suspend fun requestQueryAnnouncementList(groupId: String?, hxGroupId: String?): List<GroupAnnouncementDetailQueryResponseNetEntity>

    /**
     * 群公告详情
     */
    suspend fun requestQueryAnnouncementDetail(id: String): GroupAnnouncementDetailQueryResponseNetEntity

    /**
     * 群公告置顶
     */
    suspend fun requestAnnouncementTop(id: String): Boolean

    /**
     * 群公告取消置顶
     */
    suspend fun requestAnnouncementCancelTop(id: String): Boolean

    /**
     * 群公告删除
     */
    suspend fun requestAnnouncementDelete(id: String): Boolean

    /**
     * 群公告创建
     */
    suspend fun requestAnnouncementCreate(content: String, groupId: String): GroupAnnouncementCreateResponseNetEntity

    /**
     * 群公告修改
     */
    suspend fun requestAnnouncementUpdate(content: String, id: String): Boolean

    /**
     * 群公告置顶查询
     */
    suspend fun requestQueryAnnouncementTopGroupId(groupId: String?): GroupAnnouncementDetailQueryResponseNetEntity?

    /**
     * 黑名单查询
     */
    suspend fun requestQueryBlackList(bizType: String, lastId: String, limit: Int?): List<MessageBlackListQueryNetEntity>

    /**
     * 创建黑名单
     */
    suspend fun requestCreateBlack(bizType: String, bizId: String): MessageBlackCreateNetEntity

    /**
     * 删除黑名单
     */
    suspend fun requestCancelBlack(bizType: String, bizId: String): Boolean

    /**
     * 查询群是否开启语音通话
     */
    suspend fun requestQueryGroupVoiceCallAvailable(groupId: String): GroupIsVoiceResponseNetEntity

    /**
     * 获取撤回消息时长
     */
    suspend fun requestRecallGroupMessageTime(queryType: MessageRecallQueryType, groupId: String): GroupRecallMessageTimeNetEntity

    /**
     * 撤回群消息
     */
    suspend fun requestRecallGroupMessage(chatGroupId: String, messageId: String): Boolean

    /**
     * 群聊免打扰
     */
    suspend fun requestMuteOrUnmuteGroup(chatGroupId: String, isMute: Boolean): Boolean

    /**
     * 查询群聊
     */
    suspend fun requestQueryGroup(groupId: String?, chatGroupId: String?): QueryGroupNetEntity

    /**
     * 上报引用消息
     */
    suspend fun requestQuotedMessageReport(
        request: RequestQuotedMessageReportNetEntity
    ): Boolean

    /**
     * 查询群内用户我的角色权限信息
     */
    suspend fun requestImGroupMemberPermission(groupId: String): ImGroupMemberPermissionNetEntity

    /**
     * 查询群聊列表
     */
    suspend fun requestQueryGroupList(
        request: RequestQueryGroupListNetEntity
    ): List<GroupListQueryResponseNetEntity>?

    /**
     * 群文件查询
     */
    suspend fun requestQueryGroupFileByNo(
        request: RequestQueryGroupFileByNoNetEntity
    ): GroupFileResultResponseNetEntity

    /**
     * 查询敏感词
     */
    suspend fun requestQueryGroupSensitiveWords(groupId: String): List<MessageSensitiveWordNetEntity>

    /**
     * 创建敏感词
     */
    suspend fun requestCreateGroupSensitiveWord(groupId: String, content: List<String>): Boolean

    /**
     * 更新敏感词
     */
    suspend fun requestUpdateGroupSensitiveWord(groupId: String, ids: List<String>): Boolean

    /**
     * 举报信息
     */
    suspend fun requestReportMessage(
        request: RequestReportMessageNetEntity
    ): Boolean

    /**
     * 查找群成员
     */
    suspend fun requestQueryGroupMember(
        request: RequestQueryGroupMemberNetEntity
    ): QueryGroupMemberNetEntity?

    /**
     * 删除联系人
     */
    suspend fun requestContactsDelete(targetUserId: String): Boolean

    /**
     * 新增通讯录
     */
    suspend fun requestContactsAdd(remark: String, noteName: String, targetUserId: String): Boolean

    /**
     * 添加群管理员
     */
    suspend fun requestAddGroupAdmin(groupId: String, userId: String): Boolean

    /**
     * 移除群管理员
     */
    suspend fun requestRemoveGroupAdmin(groupId: String, userId: String): Boolean

    /**
     * 移除群成员
     */
    suspend fun requestRemoveGroup(groupId: String, userIds: List<String>): RemoveGroupResultNetEntity

    /**
     * 新增联系人列表
     */
    suspend fun requestContactsApplyListPage(page: Int, size: Int): ContactsApplyListPageNetEntity

    /**
     * 新增联系人列表未读数量
     */
    suspend fun requestContactsApplyListUnreadNum(): Int?

    /**
     * 同意或拒绝删除申请联系人
     */
    suspend fun requestContactsApplyListAudit(applyListId: String): Boolean

    /**
     * 通讯录申请删除
     */
    suspend fun requestContactsApplyListDelete(applyListId: String): Boolean

    /**
     * 审核内容拦截查看
     */
    suspend fun requestMessageContent(): MessageContentQueryResponseNetEntity?

    /**
     * 查询聊天权限等相关信息
     */
    suspend fun requestQueryChatPermission(targetUserId: String): ChatPermissionResponseNetEntity

    /**
     * 获取群分类
     */
    suspend fun requestQueryGroupCategory(): List<ImGroupCategoryResponseNetEntity>?

    /**
     * 更新群信息
     */
    suspend fun requestImGroupUpdateGroupInfo(groupId: String, groupName: String?, groupDesc: String?, groupImage: String?, joinType: String?, isFilterUser: Boolean?, forbidAddContacts: Boolean?, groupCategory: String?): Boolean

    /**
     * 群成员审核处理
     */
    suspend fun requestImGroupMemberAuditProcess(id: String, processResult: String): Boolean

    /**
     * 群成员审核曝光上报
     */
    suspend fun requestImGroupMemberAuditExposureReport(groupId: String, bizType: String): ImGroupMemberAuditExposureReportResponseNetEntity

    /**
     * 查询群成员审核曝光详情
     */
    suspend fun requestImGroupMemberAuditQueryExposureDetails(): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity

    /**
     * 上报聊天语音
     */
    suspend fun requestVoiceReport(
        request: RequestVoiceReportNetEntity
    ): Boolean

    /**
     * 退出群聊
     */
    suspend fun leaveGroup(chatGroupId: String): Boolean

    /**
     * 查询退群时间
     */
    suspend fun requestQueryLastExitGroupTime(hxGroupId: String): GroupMemberExitTimeResponseNetEntity

}
