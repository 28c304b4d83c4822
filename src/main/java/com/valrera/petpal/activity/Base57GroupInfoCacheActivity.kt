/*
 * Forwards group-info lookups, by group id or Hx group id, to groupBasicInfoCacheViewModel for
 * subclasses, and keeps a replaceable TAG string.
 */
package com.valrera.petpal.activity

import com.valrera.petpal.core.entity.group.GroupBasicInfoRequiredBundle

open class Base57GroupInfoCacheActivity : Base56UserAvatarNicknameActivity() {
    /**
     * Kept mutable so setTAG can change what getTAG returns.
     */
    private var TAG = "Base57GroupInfoCacheActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Without an explicit set, only BASIC_PROFILE is requested, and the view model's result is
     * returned unchanged.
     */
    fun obtainGroupInfoByGroupId(
        groupId: String,
        requiredBundles: Set<GroupBasicInfoRequiredBundle> = setOf(GroupBasicInfoRequiredBundle.BASIC_PROFILE)
    ) =
        groupBasicInfoCacheViewModel.obtainGroupInfoByGroupId(groupId, requiredBundles)

    /**
     * Uses the same default set as obtainGroupInfoByGroupId, but looks the group up by its Hx
     * group id.
     */
    fun obtainGroupInfoByHxGroupId(
        hxGroupId: String,
        requiredBundles: Set<GroupBasicInfoRequiredBundle> = setOf(GroupBasicInfoRequiredBundle.BASIC_PROFILE)
    ) =
        groupBasicInfoCacheViewModel.obtainGroupInfoByHxGroupId(hxGroupId, requiredBundles)

}
