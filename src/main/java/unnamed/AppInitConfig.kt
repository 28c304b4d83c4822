package unnamed

import android.content.Context
import com.valrera.petpal.core.entity.init.AppInitStep
import com.valrera.petpal.core.resource.EnableConfig

/**
 * Which start-up steps run: each step follows its EnableConfig switch (read from resources).
 */
object AppInitConfig {

    fun getEnabledSteps(context: Context): Set<AppInitStep> {
        val config = EnableConfig.INSTANCE
        val switches = linkedMapOf(
            AppInitStep.INIT_DEVICE_ID to config.isInitDeviceIdEnabled(context),
            AppInitStep.INIT_ALI_PLAYER to config.isInitAliPlayerEnabled(context),
            AppInitStep.INIT_USER_DATA to config.isInitUserDataEnabled(context),
            AppInitStep.INIT_LOG to config.isInitLogEnabled(context),
            AppInitStep.INIT_BUGLY to config.isInitBuglyEnabled(context),
            AppInitStep.INIT_PAGE_TRACKER to config.isInitPageTrackerEnabled(context),
            AppInitStep.INIT_OFFLINE_PUSH_LISTENER to config.isInitOfflinePushListenerEnabled(context),
            AppInitStep.INIT_SEARCH_HISTORY to config.isInitSearchHistoryEnabled(context),
            AppInitStep.INIT_SHARE_SDK to config.isInitShareSdkEnabled(context),
            AppInitStep.INIT_USER_INFO_LISTENER to config.isInitUserInfoListenerEnabled(context),
            AppInitStep.INIT_GAODE_MAP to config.isInitGaodeMapEnabled(context),
            AppInitStep.INIT_HX_SDK to config.isInitHxSdkEnabled(context),
            AppInitStep.INIT_GETUI to config.isInitGetuiEnabled(context),
            AppInitStep.INIT_WAKE_NETWORK to config.isInitWakeNetworkEnabled(context),
            AppInitStep.INIT_BASE_URL to config.isInitBaseUrlEnabled(context),
            AppInitStep.INIT_EMOJI_ASSETS to config.isInitEmojiAssetsEnabled(context),
        )
        return switches.filterValues { it }.keys
    }
}
