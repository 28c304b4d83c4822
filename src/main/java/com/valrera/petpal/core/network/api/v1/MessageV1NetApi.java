package com.valrera.petpal.core.network.api.v1;

import com.valrera.petpal.core.entity.message.AddGroupAdminNetEntity;
import com.valrera.petpal.core.entity.message.ChatPermissionResponseNetEntity;
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity;
import com.valrera.petpal.core.entity.message.ContactsApplyListPageNetEntity;
import com.valrera.petpal.core.entity.message.CustomerServiceNetEntity;
import com.valrera.petpal.core.entity.message.GroupAnnouncementCreateResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupCreateConditionResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupFileResultResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupIsVoiceResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupMemberAuditListNetEntity;
import com.valrera.petpal.core.entity.message.GroupMemberExitTimeResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity;
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.GroupRecallMessageTimeNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupCategoryResponseNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountRequestNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountResponseNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupReadMessageExposureRequestNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersRequestNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersResponseNetEntity;
import com.valrera.petpal.core.entity.message.ImGroupSendMessageExposureRequestNetEntity;
import com.valrera.petpal.core.entity.message.MessageBlackCreateNetEntity;
import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity;
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity;
import com.valrera.petpal.core.entity.message.MessageSearchUserNetEntity;
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity;
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity;
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity;
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity;
import com.valrera.petpal.core.entity.message.RemoveGroupAdminNetEntity;
import com.valrera.petpal.core.entity.message.RemoveGroupResultNetEntity;
import com.valrera.petpal.core.entity.message.RequestAddGroupAdminNetEntity;
import com.valrera.petpal.core.entity.message.RequestAllMuteGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestCheckUserJoinGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestContactsAddNetEntity;
import com.valrera.petpal.core.entity.message.RequestContactsApplyListAuditNetEntity;
import com.valrera.petpal.core.entity.message.RequestContactsApplyListDeleteNetEntity;
import com.valrera.petpal.core.entity.message.RequestContactsApplyListPageNetEntity;
import com.valrera.petpal.core.entity.message.RequestContactsDeleteNetEntity;
import com.valrera.petpal.core.entity.message.RequestCreateGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementCancelTopNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementCreateNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementDeleteNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementDetailQueryNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementListQueryNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementTopGroupIdQueryNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementTopNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementUpdateNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupMemberAuditListNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupMemberExitTimeQueryNetEntity;
import com.valrera.petpal.core.entity.message.RequestGroupMemberPageListNetEntity;
import com.valrera.petpal.core.entity.message.RequestImGroupMemberAuditExposureReportNetEntity;
import com.valrera.petpal.core.entity.message.RequestImGroupMemberAuditProcessNetEntity;
import com.valrera.petpal.core.entity.message.RequestImGroupMemberPermissionNetEntity;
import com.valrera.petpal.core.entity.message.RequestImGroupUpdateGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestIsVoiceNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageBlackCancelNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageBlackCreateNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageBlackListQueryNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageDetailQueryNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageOperationNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageReadNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageSearchUserNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordCreateNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordQueryGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordUpdateNetEntity;
import com.valrera.petpal.core.entity.message.RequestQueryChatPermissionNetEntity;
import com.valrera.petpal.core.entity.message.RequestQueryGroupFileByNoNetEntity;
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity;
import com.valrera.petpal.core.entity.message.RequestQueryGroupMemberNetEntity;
import com.valrera.petpal.core.entity.message.RequestQueryGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestQueryGroupPermissionNetEntity;
import com.valrera.petpal.core.entity.message.RequestQuotedMessageReportNetEntity;
import com.valrera.petpal.core.entity.message.RequestReCallGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestRecallMessageTimeNetEntity;
import com.valrera.petpal.core.entity.message.RequestRemoveGroupAdminNetEntity;
import com.valrera.petpal.core.entity.message.RequestRemoveGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestReportMessageNetEntity;
import com.valrera.petpal.core.entity.message.RequestReturnGroupNetEntity;
import com.valrera.petpal.core.entity.message.RequestUpdateMessageNetEntity;
import com.valrera.petpal.core.entity.message.RequestUploadGroupFileNetEntity;
import com.valrera.petpal.core.entity.message.RequestVoiceReportNetEntity;
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity;
import com.valrera.petpal.core.entity.message.ReturnGroupResultNetEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * 消息相关接口
 */
public interface MessageV1NetApi {

    // 请求消息列表未读数
    @POST("v1/message/unreadNum")
    Object requestMessageUnreadNumV1(Continuation<? super NetResponse<MessageUnreadNumResponseNetEntity>> $completion);

    // 查询群聊是否可语音通话
    @POST("v1/imGroup/isVoice")
    Object requestQueryGroupVoiceCallAvailableV1(@Body RequestIsVoiceNetEntity request,
                                                 Continuation<? super NetResponse<GroupIsVoiceResponseNetEntity>> $completion);

    // 消息查询内容接口
    @POST("v1/message/queryMessageContentV2")
    Object requestMessageContentV1(Continuation<? super NetResponse<MessageContentQueryResponseNetEntity>> $completion);

    // 消息详情
    @POST("v1/message/queryMessageDetail")
    Object requestMessageDetailV1(@Body RequestMessageDetailQueryNetEntity request,
                                       Continuation<? super NetResponse<MessageDetailQueryResponseNetEntity>> $completion);

    // 消息已读
    @POST("v1/message/read")
    Object requestMessageReadV1(@Body RequestMessageReadNetEntity request, Continuation<? super NetResponse<Boolean>> $completion);

    // 消息置顶
    @POST("v1/message/top")
    Object requestPinMessageV1(@Body RequestMessageOperationNetEntity request,
                                    Continuation<? super NetResponse<Boolean>> $completion);

    // 消息删除
    @POST("v1/message/delete")
    Object requestDeleteMessageV1(@Body RequestMessageOperationNetEntity request,
                                       Continuation<? super NetResponse<Boolean>> $completion);

    // 搜索用户
    @POST("v1/user/search")
    Object requestMessageSearchUserV1(@Body RequestMessageSearchUserNetEntity request,
                                      Continuation<? super NetResponse<java.util.List<MessageSearchUserNetEntity>>> $completion);

    // 获取客服
    @POST("v1/user/getCustomerService")
    Object requestCustomerServiceV1(Continuation<? super NetResponse<CustomerServiceNetEntity>> $completion);

    // 创建群聊
    @POST("v1/imGroup/create")
    Object requestCreateGroupMessageV1(@Body RequestCreateGroupNetEntity request,
                                            Continuation<? super NetResponse<ReturnCreateGroupNetEntity>> $completion);

    // 撤回群聊天消息
    @POST("v1/imGroup/recallGroupMessage")
    Object requestRecallGroupMessageV1(@Body RequestReCallGroupNetEntity request,
                                            Continuation<? super NetResponse<Boolean>> $completion);

    // 获取群聊撤回消息时间
    @POST("v1/imGroup/recallGroupMessageTimeV2")
    Object requestRecallGroupMessageTimeV1(@Body RequestRecallMessageTimeNetEntity request,
                                                Continuation<? super NetResponse<GroupRecallMessageTimeNetEntity>> $completion);

    // 添加群管理员
    @POST("v1/imGroup/addGroupAdmin")
    Object requestAddGroupAdminV1(@Body RequestAddGroupAdminNetEntity request,
                                       Continuation<? super NetResponse<AddGroupAdminNetEntity>> $completion);

    // 取消群管理员
    @POST("v1/imGroup/removeGroupAdmin")
    Object requestRemoveGroupAdminV1(@Body RequestRemoveGroupAdminNetEntity request,
                                          Continuation<? super NetResponse<RemoveGroupAdminNetEntity>> $completion);

    // 群聊禁言或解禁
    @POST("v1/imGroup/muteOrUnmute")
    Object requestMuteOrUnmuteGroupV1(@Body RequestAllMuteGroupNetEntity request,
                                           Continuation<? super NetResponse<Boolean>> $completion);

    // 查询群成员
    @POST("v1/imGroup/queryGroupMember")
    Object requestQueryGroupMemberV1(@Body RequestQueryGroupMemberNetEntity request,
                                          Continuation<? super NetResponse<QueryGroupMemberNetEntity>> $completion);

    // 查询用户在群内的权限
    @POST("v1/imGroup/queryGroupPermission")
    Object requestQueryGroupPermissionV1(@Body RequestQueryGroupPermissionNetEntity request,
                                              Continuation<? super NetResponse<java.util.List<GroupPermissionQueryResponseNetEntity>>> $completion);

    // 查询用户在群里的聊天权限
    @POST("v1/imGroup/queryChatPermission")
    Object requestQueryChatPermissionV1(@Body RequestQueryChatPermissionNetEntity request,
                                             Continuation<? super NetResponse<ChatPermissionResponseNetEntity>> $completion);

    // 解散群聊
    @POST("v1/imGroup/removeGroup")
    Object requestRemoveGroupV1(@Body RequestRemoveGroupNetEntity request,
                                     Continuation<? super NetResponse<RemoveGroupResultNetEntity>> $completion);

    // 退出群聊
    @POST("v1/imGroup/returnGroup")
    Object requestReturnGroupV1(@Body RequestReturnGroupNetEntity request,
                                     Continuation<? super NetResponse<ReturnGroupResultNetEntity>> $completion);

    // 查询群聊
    @POST("v1/imGroup/queryGroup")
    Object requestQueryGroupV1(@Body RequestQueryGroupNetEntity request,
                                    Continuation<? super NetResponse<QueryGroupNetEntity>> $completion);

    // 修改消息接口
    @POST("v1/imGroup/updateMessage")
    Object requestUpdateMessageV1(@Body RequestUpdateMessageNetEntity request,
                                       Continuation<? super NetResponse<Boolean>> $completion);

    // 修改群聊信息
    @POST("v1/imGroup/updateGroup")
    Object requestImGroupUpdateGroupV1(@Body RequestImGroupUpdateGroupNetEntity request,
                                            Continuation<? super NetResponse<Boolean>> $completion);

    // 获取创建群聊的条件
    @POST("v1/imGroup/getCreateGroupCondition")
    Object requestGetCreateGroupConditionV1(Continuation<? super NetResponse<GroupCreateConditionResponseNetEntity>> $completion);

    // 查询最后一次退出群聊的时间
    @POST("v1/imGroup/queryLastExitGroupTime")
    Object requestQueryLastExitGroupTimeV1(@Body RequestGroupMemberExitTimeQueryNetEntity request,
                                                Continuation<? super NetResponse<GroupMemberExitTimeResponseNetEntity>> $completion);

    // 引用消息举报接口
    @POST("v1/imGroup/quotedMessageReport")
    Object requestQuotedMessageReportV1(@Body RequestQuotedMessageReportNetEntity request,
                                             Continuation<? super NetResponse<Boolean>> $completion);

    // 群聊创建公告
    @POST("v1/group/announcement/create")
    Object requestAnnouncementCreateV1(@Body RequestGroupAnnouncementCreateNetEntity request,
                                            Continuation<? super NetResponse<GroupAnnouncementCreateResponseNetEntity>> $completion);

    // 查询公告信息详情
    @POST("v1/group/announcement/queryAnnouncementDetail")
    Object requestQueryAnnouncementDetailV1(@Body RequestGroupAnnouncementDetailQueryNetEntity request,
                                                 Continuation<? super NetResponse<GroupAnnouncementDetailQueryResponseNetEntity>> $completion);

    // 置顶公告
    @POST("v1/group/announcement/top")
    Object requestAnnouncementTopV1(@Body RequestGroupAnnouncementTopNetEntity request,
                                         Continuation<? super NetResponse<Boolean>> $completion);

    // 取消置顶公告
    @POST("v1/group/announcement/cancelTop")
    Object requestAnnouncementCancelTopV1(@Body RequestGroupAnnouncementCancelTopNetEntity request,
                                               Continuation<? super NetResponse<Boolean>> $completion);

    // 删除群聊公告
    @POST("v1/group/announcement/delete")
    Object requestAnnouncementDeleteV1(@Body RequestGroupAnnouncementDeleteNetEntity request,
                                            Continuation<? super NetResponse<Boolean>> $completion);

    // 查询公告信息列表
    @POST("v1/group/announcement/queryAnnouncementList")
    Object requestQueryAnnouncementListV1(@Body RequestGroupAnnouncementListQueryNetEntity request,
                                               Continuation<? super NetResponse<java.util.List<GroupAnnouncementDetailQueryResponseNetEntity>>> $completion);

    // 查询当前群置顶公告
    @POST("v1/group/announcement/queryAnnouncementTopGroupId")
    Object requestQueryAnnouncementTopGroupIdV1(@Body RequestGroupAnnouncementTopGroupIdQueryNetEntity request,
                                                     Continuation<? super NetResponse<GroupAnnouncementDetailQueryResponseNetEntity>> $completion);

    // 群聊公告修改
    @POST("v1/group/announcement/update")
    Object requestAnnouncementUpdateV1(@Body RequestGroupAnnouncementUpdateNetEntity request,
                                            Continuation<? super NetResponse<Boolean>> $completion);

    // 群敏感词创建
    @POST("v1/imGroup/sensitiveWord/create")
    Object requestCreateGroupSensitiveWordV1(@Body RequestMessageSensitiveWordCreateNetEntity request,
                                                  Continuation<? super NetResponse<Boolean>> $completion);

    // 群敏感词修改
    @POST("v1/imGroup/sensitiveWord/update")
    Object requestUpdateGroupSensitiveWordV1(@Body RequestMessageSensitiveWordUpdateNetEntity request,
                                                  Continuation<? super NetResponse<Boolean>> $completion);

    // 查询群敏感词
    @POST("v1/imGroup/sensitiveWord/queryGroupSensitiveWords")
    Object requestQueryGroupSensitiveWordsV1(@Body RequestMessageSensitiveWordQueryGroupNetEntity request,
                                                  Continuation<? super NetResponse<java.util.List<MessageSensitiveWordNetEntity>>> $completion);

    // 举报语音
    @POST("v1/imGroup/voice/report")
    Object requestVoiceReportV1(@Body RequestVoiceReportNetEntity request,
                                     Continuation<? super NetResponse<Boolean>> $completion);

    // 查询群聊列表
    @POST("v1/imGroup/queryGroupList")
    Object requestQueryGroupListV1(@Body RequestQueryGroupListNetEntity request,
                                        Continuation<? super NetResponse<java.util.List<GroupListQueryResponseNetEntity>>> $completion);

    // 查询用户是否已加入群聊
    @POST("v1/imGroup/checkUserJoinGroup")
    Object requestCheckUserJoinGroupV1(@Body RequestCheckUserJoinGroupNetEntity request,
                                            Continuation<? super NetResponse<CheckUserJoinGroupNetEntity>> $completion);

    // 群聊成员查询
    @POST("v1/imGroup/member/list")
    Object requestGroupMemberPageListV1(@Body RequestGroupMemberPageListNetEntity request,
                                             Continuation<? super NetResponse<GroupMemberPageListNetEntity>> $completion);

    // 群成员审核列表
    @POST("v1/imGroup/member/audit/list")
    Object requestGroupMemberAuditListV1(@Body RequestGroupMemberAuditListNetEntity request,
                                              Continuation<? super NetResponse<GroupMemberAuditListNetEntity>> $completion);

    // 查询群聊类目
    @POST("v1/imGroup/queryGroupCategory")
    Object requestQueryGroupCategoryV1(Continuation<? super NetResponse<java.util.List<ImGroupCategoryResponseNetEntity>>> $completion);

    // 审核曝光上报
    @POST("v1/imGroup/member/audit/exposureReport")
    Object requestImGroupMemberAuditExposureReportV1(@Body RequestImGroupMemberAuditExposureReportNetEntity request,
                                                          Continuation<? super NetResponse<ImGroupMemberAuditExposureReportResponseNetEntity>> $completion);

    // 审核查询曝光详情
    @POST("v1/imGroup/member/audit/queryExposureDetails")
    Object requestImGroupMemberAuditQueryExposureDetailsV1(Continuation<? super NetResponse<ImGroupMemberAuditQueryExposureDetailsResponseNetEntity>> $completion);

    // 查询成员权限
    @POST("v1/imGroup/member/permission")
    Object requestImGroupMemberPermissionV1(@Body RequestImGroupMemberPermissionNetEntity request,
                                                 Continuation<? super NetResponse<ImGroupMemberPermissionNetEntity>> $completion);

    // 审核通过或者拒绝
    @POST("v1/imGroup/member/audit/rejOrPass")
    Object requestImGroupMemberAuditProcessV1(@Body RequestImGroupMemberAuditProcessNetEntity request,
                                                   Continuation<? super NetResponse<Boolean>> $completion);

    // 上传群文件
    @POST("v1/imGroupFile/upload")
    Object uploadGroupFileV1(@Body RequestUploadGroupFileNetEntity request, Continuation<? super NetResponse<Boolean>> $completion);

    // 拉黑用户
    @POST("v1/user/black/createBlack")
    Object requestCreateBlackV1(@Body RequestMessageBlackCreateNetEntity request,
                                Continuation<? super NetResponse<MessageBlackCreateNetEntity>> $completion);

    // 获取拉黑用户列表
    @POST("v1/user/black/queryBlackList")
    Object requestQueryBlackListV1(@Body RequestMessageBlackListQueryNetEntity request,
                                   Continuation<? super NetResponse<java.util.List<MessageBlackListQueryNetEntity>>> $completion);

    // 取消拉黑
    @POST("v1/user/black/cancelBlack")
    Object requestCancelBlackV1(@Body RequestMessageBlackCancelNetEntity request,
                                Continuation<? super NetResponse<Boolean>> $completion);

    // 添加好友申请
    @POST("v1/contacts/add")
    Object requestContactsAddV1(@Body RequestContactsAddNetEntity request,
                                Continuation<? super NetResponse<Boolean>> $completion);

    // 好友申请列表未读
    @POST("v1/contacts/applyList/unreadNum")
    Object requestContactsApplyListUnreadNumV1(Continuation<? super NetResponse<Integer>> $completion);

    // 好友申请列表分页请求
    @POST("v1/contacts/applyList/page")
    Object requestContactsApplyListPageV1(@Body RequestContactsApplyListPageNetEntity request,
                                         Continuation<? super NetResponse<ContactsApplyListPageNetEntity>> $completion);

    // 好友申请列表审核
    @POST("v1/contacts/applyList/audit")
    Object requestContactsApplyListAuditV1(@Body RequestContactsApplyListAuditNetEntity request,
                                          Continuation<? super NetResponse<Boolean>> $completion);

    // 好友申请列表删除
    @POST("v1/contacts/applyList/delete")
    Object requestContactsApplyListDeleteV1(@Body RequestContactsApplyListDeleteNetEntity request,
                                           Continuation<? super NetResponse<Boolean>> $completion);

    // 解除好友关系
    @POST("v1/contacts/delete")
    Object requestContactsDeleteV1(@Body RequestContactsDeleteNetEntity request,
                                 Continuation<? super NetResponse<Boolean>> $completion);

    // 通过编号查询群文件
    @POST("v1/imGroupFile/queryByNo")
    Object queryGroupFileByNoV1(@Body RequestQueryGroupFileByNoNetEntity request,
                                Continuation<? super NetResponse<GroupFileResultResponseNetEntity>> $completion);

    // 查询群聊天消息已读未读人数
    @POST("v1/imMessage/read/count")
    Object requestGroupReadMessageCountV1(@Body ImGroupReadMessageCountRequestNetEntity request,
                                                Continuation<? super NetResponse<java.util.List<ImGroupReadMessageCountResponseNetEntity>>> $completion);

    // 群聊天已读未读详情曝光
    @POST("v1/imMessage/read/exposure")
    Object requestGroupReadMessageExposureV1(@Body ImGroupReadMessageExposureRequestNetEntity request,
                                                  Continuation<? super NetResponse<Boolean>> $completion);

    // 群聊天消息已读用户列表
    @POST("v1/imMessage/read/users")
    Object requestGroupReadMessageUsersV1(@Body ImGroupReadMessageUsersRequestNetEntity request,
                                                Continuation<? super NetResponse<ImGroupReadMessageUsersResponseNetEntity>> $completion);

    // 发送聊天消息曝光
    @POST("v1/imMessage/send/exposure")
    Object requestGroupSendMessageExposureV1(@Body ImGroupSendMessageExposureRequestNetEntity request,
                                                  Continuation<? super NetResponse<Boolean>> $completion);

    // 消息举报
    @POST("v1/imMessage/report")
    Object requestReportMessageV1(@Body RequestReportMessageNetEntity request,
                                  Continuation<? super NetResponse<Boolean>> $completion);
}
