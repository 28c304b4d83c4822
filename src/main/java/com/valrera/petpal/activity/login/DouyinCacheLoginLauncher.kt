/*
 * Runs the activity's login-success step in its lifecycle scope once a cached token has been
 * reported.
 */
package com.valrera.petpal.activity.login

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import kotlinx.coroutines.launch

/** 缓存 token 可用：在 lifecycleScope 中执行 loginSuccess。 */
internal fun Login10Activity.onCacheTokenReady(entity: UserTokenCacheEntity) {
    lifecycleScope.launch {
        loginSuccess()
    }
}
