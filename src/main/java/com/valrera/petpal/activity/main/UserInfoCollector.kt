/*
 * On each Int emission, ignoring its value, loads user info from the user ViewModel and copies the
 * avatar, nickname, sex and pet traits into the mine UI ViewModel.
 */
package com.valrera.petpal.activity.main

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(
    private val activity: MainActivity2,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The info is fetched once and reused for all five setters.
        val userInfoCacheEntity = activity.userViewModel.obtainUserInfo()
        activity.mineUIViewModel.setUserAvatar(userInfoCacheEntity.image)
        activity.mineUIViewModel.setUserNickname(userInfoCacheEntity.nickName)
        activity.mineUIViewModel.setUserSex(userInfoCacheEntity.sex)
        activity.mineUIViewModel.setPetCharacter(userInfoCacheEntity.textPetCharacter)
        activity.mineUIViewModel.setPetPreference(userInfoCacheEntity.textPetPreference)
    }

}
