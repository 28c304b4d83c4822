package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.group.GroupBasicInfoRequiredBundle

open class Base57GroupInfoCacheActivity : Base56UserAvatarNicknameActivity() {
    override var TAG: String = "Base57GroupInfoCacheActivity"
    /**
     * Looks up by groupId; if no bundles are given, only BASIC_PROFILE is requested.
     */
    fun obtainGroupInfoByGroupId(
        groupId: String,
        requiredBundles: Set<GroupBasicInfoRequiredBundle> = setOf(GroupBasicInfoRequiredBundle.BASIC_PROFILE)
    ) =
        getGroupBasicInfoCacheViewModel().obtainGroupInfoByGroupId(groupId, requiredBundles)

    /**
     * Same lookup keyed by hxGroupId, with the same default bundle set.
     */
    fun obtainGroupInfoByHxGroupId(
        hxGroupId: String,
        requiredBundles: Set<GroupBasicInfoRequiredBundle> = setOf(GroupBasicInfoRequiredBundle.BASIC_PROFILE)
    ) =
        getGroupBasicInfoCacheViewModel().obtainGroupInfoByHxGroupId(hxGroupId, requiredBundles)

}
