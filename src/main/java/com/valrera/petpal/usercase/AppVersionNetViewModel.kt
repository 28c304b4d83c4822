/*
 * Requests the app version from the config network and maps the response to the cache entity, or
 * returns null.
 */
package com.valrera.petpal.usercase

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.config.VersionCacheEntity
import com.valrera.petpal.core.entity.config.VersionNetEntity
import com.valrera.petpal.core.entity.map2.toVersionCacheEntity

class AppVersionNetViewModel(
    internal val configNet: IConfigNet
) : NetViewModel() {

    override var TAG = "AppVersionNetViewModel"

    suspend fun requestAppVersionFromNet(): VersionCacheEntity? {
        // The request runs through the inherited tryCatchError under the name "requestAppVersion"
        // and gives back a nullable entity.
        val entity: VersionNetEntity? = tryCatchError(
            requestName = "requestAppVersion",
        ) {
            configNet.requestAppVersion()
        }
        // A null entity gives null here instead of a mapped cache entity.
        return entity?.toVersionCacheEntity()
    }

}
