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
    suspend fun requestCheckUserJoinGroup(
        imGroupNo: String
    ): CheckUserJoinGroupNetEntity

    /**
     * 聊天页 - 消息列表 - 删除聊天
     */
    suspend fun requestDeleteMessage(type: ConversationListItemType): Boolean

    /**
     * 聊天页 - 消息列表 - 置顶或取消置顶聊天
     */
    suspend fun requestPinMessage(type: ConversationListItemType, pin: Boolean): Boolean

    /**
     * 已读消息
     */
    suspend fun requestMessageRead(messageId: String): Boolean

    /**
     * 聊天页 - 创建群聊条件
     */
    suspend fun requestGetCreateGroupCondition(): GroupCreateConditionResponseNetEntity

    /**
     * 聊天页 - 创建群聊
     */
    suspend fun requestCreateGroup(
        name: String,
        avatar: String? = null,
        description: String? = null,
        tags: String? = null,
        labels: String? = null
    ): ReturnCreateGroupNetEntity

    /**
     * 聊天页 - 群聊曝光上报
     */
    suspend fun requestGroupSendMessageExposure(imGroupNo: String, imGroupSeqNo: String): Boolean

    /**
     * 聊天页 - 群聊已读曝光上报
     */
    suspend fun requestGroupReadMessageExposure(
        imGroupNo: String, imGroupSeqNo: List<String>
    ): Boolean

    /**
     * 聊天页 - 查询群聊已读人数
     */
    suspend fun requestGroupReadMessageCount(
        imGroupNo: String, imGroupSeqNo: List<String>
    ): List<ImGroupReadMessageCountResponseNetEntity>

    /**
     * 聊天页 - 查询群聊已读未读人员
     */
    suspend fun requestGroupReadMessageUsers(
        imGroupNo: String, imGroupSeqNo: String
    ): ImGroupReadMessageUsersResponseNetEntity

    /**
     * 聊天页 - 查询单聊已读
     */
    suspend fun requestMessageDetail(
        imGroupNo: String?, imGroupSeqNo: Long? = null, size: Int = 20
    ): MessageDetailQueryResponseNetEntity

    /**
     * 聊天页 - 消息搜索用户列表
     */
    suspend fun requestMessageSearchUser(
        name: String? = null, ids: String? = null
    ): List<MessageSearchUserNetEntity>

    /**
     * 聊天接口-更新单聊会话
     */
    suspend fun requestUpdateMessage(
        imFriendNo: String, request: MessagesNewRequestNetEntity? = null,
        messageRequest: MessagesNewExtRequestNetEntity? = null,
    ): Boolean


    /**
     * 聊天接口-获取群会话权限信息
     */
    suspend fun requestQueryGroupPermission(
        imGroupNo: String,
        account: List<String>,
        roleNoList: String? = null
    ): List<GroupPermissionQueryResponseNetEntity>

    /**
     * 上传群文件
     */
    suspend fun uploadGroupFile(
        request: RequestUploadGroupFileNetEntity
    ): Boolean

    /**
     * 群公告列表
     */
    suspend fun requestQueryAnnouncementList(
        imGroupNo: String? = null,
        imGroupCategoryNo: String? = null
    ): List<GroupAnnouncementDetailQueryResponseNetEntity>

    /**
     * 群公告详情
     */
    suspend fun requestQueryAnnouncementDetail(
        groupAnnouncementNo: String,
    ): GroupAnnouncementDetailQueryResponseNetEntity

    /**
     * 群公告置顶
     */
    suspend fun requestAnnouncementTop(
        groupAnnouncementNo: String,
    ): Boolean

    /**
     * 群公告取消置顶
     */
    suspend fun requestAnnouncementCancelTop(
        imGroupNo: String,
    ): Boolean

    /**
     * 群公告删除
     */
    suspend fun requestAnnouncementDelete(
        groupAnnouncementNo: String,
    ): Boolean

    /**
     * 群公告创建
     */
    suspend fun requestAnnouncementCreate(
        imGroupNo: String,
        content: String,
    ): GroupAnnouncementCreateResponseNetEntity

    /**
     * 群公告修改
     */
    suspend fun requestAnnouncementUpdate(
        groupAnnouncementNo: String,
        content: String
    ): Boolean

    /**
     * 群公告置顶查询
     */
    suspend fun requestQueryAnnouncementTopGroupId(
        imGroupNo: String
    ): GroupAnnouncementDetailQueryResponseNetEntity

    /**
     * 黑名单查询
     */
    suspend fun requestQueryBlackList(
        name: String, userNumber: String, current: Int?
    ): List<MessageBlackListQueryNetEntity>?

    /**
     * 创建黑名单
     */
    suspend fun requestCreateBlack(
        userNumber: String, name: String
    ): MessageBlackCreateNetEntity

    /**
     * 删除黑名单
     */
    suspend fun requestCancelBlack(
        no: String, userNumber: String
    ): Boolean

    /**
     * 查询群是否开启语音通话
     */
    suspend fun requestQueryGroupVoiceCallAvailable(
        imGroupNo: String
    ): GroupIsVoiceResponseNetEntity?

    /**
     * 获取撤回消息时长
     */
    suspend fun requestRecallGroupMessageTime(
        type: MessageRecallQueryType, imFriendNo: String? = null
    ): GroupRecallMessageTimeNetEntity?

    /**
     * 撤回群消息
     */
    suspend fun requestRecallGroupMessage(
        imGroupNo: String, imGroupSeqNo: String
    ): Boolean

    /**
     * 群聊免打扰
     */
    suspend fun requestMuteOrUnmuteGroup(
        imGroupNo: String, dndStatus: Boolean
    ): Boolean

    /**
     * 查询群聊
     */
    suspend fun requestQueryGroup(
        imGroupNo: String, imFriendNo: String,
    ): QueryGroupNetEntity

    /**
     * 上报引用消息
     */
    suspend fun requestQuotedMessageReport(
        request: RequestQuotedMessageReportNetEntity
    ): Boolean

    /**
     * 查询群内用户我的角色权限信息
     */
    suspend fun requestImGroupMemberPermission(
        imGroupNo: String
    ): ImGroupMemberPermissionNetEntity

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
    suspend fun requestQueryGroupSensitiveWords(
        imGroupNo: String
    ): List<MessageSensitiveWordNetEntity>

    /**
     * 创建敏感词
     */
    suspend fun requestCreateGroupSensitiveWord(
        imGroupNo: String, words: List<String>
    ): Boolean

    /**
     * 更新敏感词
     */
    suspend fun requestUpdateGroupSensitiveWord(
        imGroupNo: String, words: List<String>
    ): Boolean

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
    suspend fun requestContactsDelete(
        imFriendNo: String
    ): Boolean

    /**
     * 新增通讯录
     */
    suspend fun requestContactsAdd(
        contacts: String, type: String, remark: String? = null
    ): Boolean

    /**
     * 添加群管理员
     */
    suspend fun requestAddGroupAdmin(
        imGroupNo: String, users: String
    ): Boolean

    /**
     * 移除群管理员
     */
    suspend fun requestRemoveGroupAdmin(
        imGroupNo: String, users: String
    ): Boolean

    /**
     * 移除群成员
     */
    suspend fun requestRemoveGroup(
        imGroupNo: String, users: List<String>
    ): RemoveGroupResultNetEntity?

    /**
     * 新增联系人列表
     */
    suspend fun requestContactsApplyListPage(
        applicant: Int, listType: Int
    ): ContactsApplyListPageNetEntity?

    /**
     * 新增联系人列表未读数量
     */
    suspend fun requestContactsApplyListUnreadNum(): Int?

    /**
     * 同意或拒绝删除申请联系人
     */
    suspend fun requestContactsApplyListAudit(
        noList: String
    ): Boolean

    /**
     * 通讯录申请删除
     */
    suspend fun requestContactsApplyListDelete(
        no: String
    ): Boolean

    /**
     * 审核内容拦截查看
     */
    suspend fun requestMessageContent(): MessageContentQueryResponseNetEntity?

    /**
     * 查询聊天权限等相关信息
     */
    suspend fun requestQueryChatPermission(
        imGroupNo: String
    ): ChatPermissionResponseNetEntity?

    /**
     * 获取群分类
     */
    suspend fun requestQueryGroupCategory(): List<ImGroupCategoryResponseNetEntity>?

    /**
     * 更新群信息
     */
    suspend fun requestImGroupUpdateGroupInfo(
        imGroupNo: String,
        groupName: String? = null,
        avatar: String? = null,
        description: String? = null,
        imGroupCategoryNo: String? = null,
        voiceEnabled: Boolean? = null,
        auditEnabled: Boolean? = null,
        remark: String? = null
    ): Boolean

    /**
     * 群成员审核处理
     */
    suspend fun requestImGroupMemberAuditProcess(
        auditNo: String,
        status: String
    ): Boolean

    /**
     * 群成员审核曝光上报
     */
    suspend fun requestImGroupMemberAuditExposureReport(
        imGroupNo: String,
        auditNo: String
    ): ImGroupMemberAuditExposureReportResponseNetEntity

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
    suspend fun leaveGroup(
        language: String
    ): Boolean

    /**
     * 查询退群时间
     */
    suspend fun requestQueryLastExitGroupTime(
        imGroupNo: String
    ): GroupMemberExitTimeResponseNetEntity

}
