/*
 * Holds a cached snapshot of one group's settings, along with the current user's membership and
 * permissions, announcement tip times, sensitive words and network load state. Every field is
 * mutable, so an instance can be filled in step by step.
 */
package com.valrera.petpal.core.entity.group

/**
 * Every parameter has a default, so the class can be built with no arguments. Its data-class
 * equals, hashCode and copy cover every field, including the lists, the map and netLoadState.
 * Nullable fields such as isMeJoinedGroup, myCanChatSend and groupAuditUnAuditQty use null for
 * "not known yet", which keeps it apart from false or zero. Non-null strings and numbers start as
 * empty or 0 and carry no such mark. An empty sensitiveWords list can mean not loaded or no words,
 * and isSensitiveWordsLoaded tells these apart.
 */
data class GroupBasicInfoCacheEntity(
    var hxGroupId: String = "",
    var groupCategory: String = "",
    var groupName: String = "",
    var groupAvatar: String = "",
    var groupDesc: String = "",
    var updateTime: Long = 0L,

    /**
     * 群 ID，团队服务端的群组 ID。
     */
    var groupId: String = "",

    /**
     * 是否开启屏蔽规则
     */
    var isFilterUser: Boolean = false,
    /**
     * 是否禁止群成员添加本群群成员为好友
     */
    var forbidAddContacts: Boolean = false,

    /**
     * 该群是否是付费群组
     */
    var isPayGroup: Boolean = false,

    /**
     * 审批方式类型
     */
    var joinType: String = "",

    /**
     * 成员上限
     */
    var maxNumber: Int = 0,

    /**
     * 禁言角色类型
     */
    var muteRoleType: String = "",

    /**
     * 禁言状态
     */
    var muteStatus: Boolean = false,
    /**
     * 公开开关
     */
    var open: Boolean = false,

    /**
     * 群主 ID
     */
    var ownerId: String = "",

    /**
     * 管理员 ID 集合
     */
    var adminIds: List<String> = emptyList(),

    // ========== ME CURRENT JOINED GROUP INFO ==========
    /**
     * 我是否已加入该群
     */
    var isMeJoinedGroup: Boolean? = null,
    /**
     * 我最近一次退群的时间
     */
    var myLastExitGroupTimeMillis: Long = 0L,

    /**
     * 我加入的群角色类型
     */
    var myGroupRole: String = "",

    /**
     * 我的群成员 ID（服务端群成员 ID）
     */
    var myGroupMemberId: String = "",

    /**
     * 我加群时间（字符串）
     */
    var myJoinCreateTime: String = "",

    /**
     * 我是否可以发送群消息
     */
    var myCanChatSend: Boolean? = null,

    /**
     * 我发送消息时的提示文案
     */
    var myChatHintMessage: String = "",

    /**
     * 我对群操作管理权限映射（value 表示是否有该权限）
     */
    var myActionPermissionMap: Map<String, Boolean> = emptyMap(),

    /**
     * 待审批的入群申请数量
     */
    var groupAuditUnAuditQty: Int? = null,

    /**
     * 最近一次入群申请的时间
     */
    var groupAuditLastApplyTime: String? = null,

    /**
     * 群置顶公告的消息 ID
     */
    var topAnnouncementId: String = "",

    /**
     * 公告提示曝光时间
     */
    var tipsExposureTime: String? = null,

    /**
     * 公告提示红点曝光时间
     */
    var redTipsExposureTime: String? = null,

    // ========== SENSITIVE WORDS ==========

    /**
     * 群敏感词列表
     */
    var sensitiveWords: List<String> = emptyList(),

    /**
     * 群敏感词是否已经加载完成
     */
    var isSensitiveWordsLoaded: Boolean = false,

    /**
     * 群基本信息数据加载状态
     */
    var netLoadState: GroupBasicInfoNetLoadStateCacheEntity = GroupBasicInfoNetLoadStateCacheEntity(),
)
