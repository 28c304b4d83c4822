/*
 * Wraps each app start-up task of AppInitService as a suspend method. Each method pairs an
 * AppInitStep constant with a block that calls the service's matching init function, and hands
 * both to service.executeStep. The class holds nothing but the service reference and enforces no
 * order among the steps.
 */
package unnamed

import com.valrera.petpal.core.entity.init.AppInitStep
import com.valrera.petpal.service.AppInitService

class AppInitStepRunner(private val service: AppInitService) {

    /**
     * Each block calls the service's own init function for that SDK.
     */
    suspend fun initPageTracker() = service.executeStep(AppInitStep.INIT_PAGE_TRACKER) {
        service.initPageTracker()
    }

    suspend fun initSearchHistory() = service.executeStep(AppInitStep.INIT_SEARCH_HISTORY) {
        service.initSearchHistory()
    }

    suspend fun initUserInfoListener() = service.executeStep(AppInitStep.INIT_USER_INFO_LISTENER) { service.initUserInfoListener() }

    suspend fun initWakeNetwork() = service.executeStep(AppInitStep.INIT_WAKE_NETWORK) {
        service.initWakeNetwork()
    }

    suspend fun initHxSdk() = service.executeStep(AppInitStep.INIT_HX_SDK) {
        service.initHxSdk()
    }

    /**
     * Here the step constant and the service method have different names: INIT_BUGLY runs
     * initBuglyCrashReport.
     */
    suspend fun initBugly() = service.executeStep(AppInitStep.INIT_BUGLY) { service.initBuglyCrashReport() }

    suspend fun initAliPlayer() = service.executeStep(AppInitStep.INIT_ALI_PLAYER) {
        service.initAliPlayer()
    }

    suspend fun initShareSdk() = service.executeStep(AppInitStep.INIT_SHARE_SDK) {
        service.initShareSdk()
    }

    suspend fun initGaodeMap() = service.executeStep(AppInitStep.INIT_GAODE_MAP) {
        service.initGaoDeMap()
    }

    suspend fun initGetui() = service.executeStep(AppInitStep.INIT_GETUI) {
        service.initGetui()
    }

    suspend fun initEmojiAssets() = service.executeStep(AppInitStep.INIT_EMOJI_ASSETS) {
        service.initEmojiAssets()
    }

    /**
     * Unlike the methods above, this skips executeStep and returns whatever the service's own
     * executeInitTasks returns.
     */
    suspend fun executeInitTasks() = service.executeInitTasks()
}
