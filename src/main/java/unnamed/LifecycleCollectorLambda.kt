/*
 * Holds the inputs for a config sync and, on each runSync, bundles them with the caller's
 * coroutine scope into a ConfigSyncTask passed to configSyncer.execute.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectorLambda(
    private val params: ConfigSyncParams,
    private val context: Context,
    private val net: IConfigNet,
    private val repository: IMyAccountRepository,
    private val action: IOssAction,
) {
    /**
     * The scope is supplied per call rather than stored.
     */
    suspend fun runSync(scope: CoroutineScope) =
        configSyncer.execute(ConfigSyncTask(scope, params, context, net, repository, action))
}
