package unnamed

import com.hyphenate.EMCallBack
import com.valrera.petpal.core.entity.ResultEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The login callback HuanxinSdkManager.loginWithToken2 waits on. A successful login records the user, refreshes the
 * login and connection state and, when the account changed (needSwitch), drops the previous account's contacts,
 * contact events and groups before the syncs refill them.
 */
class LoginCallback2(
    private val needSwitch: Boolean,
    private val userId: String,
    private val passWord: String,
    private val continuation: CancellableContinuation<ResultEntity>,
) : EMCallBack {

    override fun onSuccess() {
        HuanxinSdkManager.currentUserId = userId
        if (needSwitch) {
            HuanxinSdkManager.resetLoginCheck()
            HuanxinSdkManager.contactsState.value = emptyList()
            HuanxinSdkManager.contactEventsState.value = emptyList()
            HuanxinSdkManager.groupsState.value = emptyList()
        }
        HuanxinSdkManager.refreshLoginState()
        HuanxinSdkManager.refreshOnlineState()
        if (continuation.isActive) continuation.resume(ResultEntity(true, code = 0, data = userId))
    }

    override fun onError(code: Int, error: String?) {
        HuanxinSdkManager.refreshLoginState()
        HuanxinSdkManager.refreshOnlineState()
        if (continuation.isActive) {
            continuation.resume(ResultEntity(false, error ?: "环信登录失败", "登录失败，请稍后重试", code))
        }
    }
}

/** The callback of the login in progress (loginWithToken2 clears it before each login). */
object LoginSession {
    @Volatile
    var pendingCallback: EMCallBack? = null
}
