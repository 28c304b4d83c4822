package unnamed

import com.valrera.petpal.core.entity.init.AppInitStep
import com.valrera.petpal.service.AppInitService

/**
 * Each method wraps one SDK's init in service.executeStep under its own AppInitStep; the order of
 * the calls is left to the caller.
 */
class AppInitStepRunner(private val service: AppInitService) {

    /**
     * When the SDK field is null, the safe call skips init and the block does nothing instead of
     * throwing.
     */
    suspend fun initPageTracker() = service.executeStep(AppInitStep.INIT_PAGE_TRACKER) {
        pageTrackerSdk?.init()
    }

    suspend fun initSearchHistory() = service.executeStep(AppInitStep.INIT_SEARCH_HISTORY) {
        searchHistorySdk?.init()
    }

    suspend fun initUserInfoListener() = service.executeStep(AppInitStep.INIT_USER_INFO_LISTENER) { userInfoListenerSdk?.init() }

    suspend fun initWakeNetwork() = service.executeStep(AppInitStep.INIT_WAKE_NETWORK) {
        wakeUpNetworkSdk?.init()
    }

    suspend fun initHxSdk() = service.executeStep(AppInitStep.INIT_HX_SDK) {
        hxSdk?.init()
    }

    suspend fun initBugly() = service.executeStep(AppInitStep.INIT_BUGLY) { buglySdk?.init() }

    suspend fun initAliPlayer() = service.executeStep(AppInitStep.INIT_ALI_PLAYER) {
        aliPlayerSdk?.init()
    }

    suspend fun initShareSdk() = service.executeStep(AppInitStep.INIT_SHARE_SDK) {
        shareSdk?.init()
    }

    suspend fun initGaodeMap() = service.executeStep(AppInitStep.INIT_GAODE_MAP) {
        gaodeMapSdk?.init()
    }

    suspend fun initGetui() = service.executeStep(AppInitStep.INIT_GETUI) {
        getuiSdk?.init()
    }

    suspend fun initEmojiAssets() = service.executeStep(AppInitStep.INIT_EMOJI_ASSETS) {
        emojiAssetsSdk?.init()
    }

    suspend fun executeInitTasks() = service.executeInitTasks()
}
