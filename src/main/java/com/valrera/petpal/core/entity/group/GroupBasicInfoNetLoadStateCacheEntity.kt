package com.valrera.petpal.core.entity.group

/**
 * 群基础信息网络加载状态缓存实体。
 *
 * 记录各项远程数据最后一次网络加载的时间。
 */
data class GroupBasicInfoNetLoadStateCacheEntity(
    // 远程拉取并成功写入基础资料快照后的过期判断时间
    var basicProfileNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入群内加入状态后的过期判断时间
    var myJoinStateNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入最近退群信息后的过期判断时间
    var myLastExitGroupTimeNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入群内角色后的过期判断时间
    var myRoleNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入聊天权限后的过期判断时间
    var myChatPermissionNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入群主/管理员摘要后的过期判断时间
    var ownerAdminSummaryNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入敏感词快照后的过期判断时间
    var sensitiveWordsNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入审核曝光状态后的过期判断时间
    var auditExposureNetUpdateTime: Long = 0L,
    // 远程拉取并成功写入指定动作权限后的过期判断时间；key 为动作标识，value 为对应时间戳
    var actionPermissionNetUpdateTimeMap: Map<String, Long> = emptyMap()
)
