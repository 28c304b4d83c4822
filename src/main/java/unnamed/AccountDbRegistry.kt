package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The open per-account databases of LocalMsgMainIdMapRepository: one AccountDbHelper (msg_main_id_map) per account
 * uid, opened on first use and kept until closed.
 */
@Singleton
class AccountDbRegistry @Inject constructor(@ApplicationContext private val context: Context) {

    @JvmField
    val helpers: MutableMap<String, AccountDbHelper> = ConcurrentHashMap()

    fun get(accountUid: String): AccountDbHelper =
        helpers[accountUid] ?: synchronized(helpers) {
            helpers.getOrPut(accountUid) { AccountDbHelper(context.applicationContext, "account_$accountUid.db", null, DB_VERSION) }
        }

    fun getHelper(accountUid: String): AccountDbHelper = get(accountUid)

    private companion object {
        const val DB_VERSION = 1
    }
}
