/*
 * Fetches the user's level from the network through the member view model.
 */
package com.valrera.petpal.activity.login

/** 登录后拉取用户等级。 */
internal suspend fun Login10Activity.requestUserLevel() {
    memberViewModel.requestUserLevelFromNetwork()
}
