package unnamed

import com.valrera.petpal.core.domain.init.IAliPlayerAppInit
import javax.inject.Inject

/**
 * Start-up step of the video player: registers the player's licence-verify listener once
 * (AliPlayerHelper.initialize; later calls are skipped there).
 */
class AliPlayerAppInitImpl @Inject constructor() : IAliPlayerAppInit {

    override fun init() {
        AliPlayerHelper.initialize()
    }
}
