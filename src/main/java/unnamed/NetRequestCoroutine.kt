package unnamed

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.net.MessageNetViewModel
import com.valrera.petpal.usercase.AppVersionNetViewModel

/**
 * Suspend request blocks, selected by [index], working on [data].
 */
class NetRequestCoroutine(
    private val data: Any,
    private val index: Int,
) : suspend () -> Any? {
    private suspend fun requestHxToken(): Any? {
        val bean = (data as HxSdkInitializer)
        val repository = bean.myAccountRepository
        val net = bean.userNet
        val netInfo = net.requestUserInfo()
        val dbToken = netInfo.hxToken
        // A non-blank token from user info is saved and returned, and no new user is generated.
        if (dbToken != null && !dbToken.isBlank()) {
            repository.saveHxToken(dbToken)
            return dbToken
        }

        // No token on the user info yet: generate a new Hx user
        val netToken = net.requestGenerateHxUser().hxToken ?: return null
        if (!netToken.isBlank()) {
            repository.saveHxToken(netToken)
        }
        return netToken
    }

    private suspend fun requestAppVersion(): Any? {
        val bean = (data as AppVersionNetViewModel)
        return bean.configNet.requestAppVersion()
    }

    private suspend fun invokeGroupInfoStore(): Any? {
        return (data as GroupInfoStoreContinuation).invoke()
    }

    private suspend fun requestNoticeLogResult(): Any? {
        // A false result becomes null, so callers get either true or null.
        return (data as IConfigNet).requestNoticeLogResult().takeIf {
            it
        }
    }

    private suspend fun requestCustomerService(): Any? {
        val bean = (data as MessageNetViewModel)
        return bean.messageNet.requestCustomerService()
    }

    /**
     * data must have the type its index expects or the cast throws ClassCastException. An index
     * above 4 (another version's URL preview refresh, in NetRequestCoroutineOtherVersion.kt) does
     * nothing.
     */
    override suspend fun invoke(): Any? {
        return when (index) {
            0 -> requestHxToken()
            1 -> requestAppVersion()
            2 -> invokeGroupInfoStore()
            3 -> requestNoticeLogResult()
            4 -> requestCustomerService()
            else -> null
        }
    }
}
