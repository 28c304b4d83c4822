/*
 * Exposes each AppInitService start-up step as its own suspend function that simply calls the
 * service method of the same name and adds no logic of its own. The class holds no state and
 * enforces no order, so whoever calls these steps decides their sequence and whether they run
 * concurrently.
 */
package unnamed

import com.valrera.petpal.service.AppInitService

class AppInitCoroutine(private val service: AppInitService) {

    suspend fun initDeviceId() {
        service.initDeviceId()
    }

    suspend fun initBaseUrl() {
        service.initBaseUrl()
    }

    suspend fun initUserData() {
        service.initUserData()
    }

    suspend fun initPageTracker() {
        service.initPageTracker()
    }

    suspend fun initSearchHistory() {
        service.initSearchHistory()
    }

    suspend fun initWakeNetwork() {
        service.initWakeNetwork()
    }

    suspend fun initHxSdk() {
        service.initHxSdk()
    }
    suspend fun initShareSdk() {
        service.initShareSdk()
    }

    suspend fun initGaoDeMap() {
        service.initGaoDeMap()
    }

    suspend fun initGetui() {
        service.initGetui()
    }

    suspend fun initEmojiAssets() {
        service.initEmojiAssets()
    }
}
