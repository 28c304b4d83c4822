/*
 * Adapts the SDK's login callback to a suspended coroutine, resuming it with a Pair of a success
 * flag and a message. Both outcomes first refresh the manager's login and online state; success
 * additionally clears the pending callback, the current user id and the login check, and resets
 * the contacts, contact events and groups flows to empty lists before resuming with true and an
 * empty message.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.hyphenate.EMCallBack;
import kotlin.collections.EmptyList;
import kotlin.Pair;

public final class LoginCallback implements EMCallBack {
    public final CancellableContinuation continuation;

    public LoginCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // com.hyphenate.EMCallBack
    public final void onError(int i, String str) {
        HuanxinSdkManager huanxinSdkManager = HuanxinSdkManager.INSTANCE;
        huanxinSdkManager.refreshLoginState();
        huanxinSdkManager.refreshOnlineState();
        Boolean bool = Boolean.FALSE;
        // A null error message becomes an empty string so the resumed Pair always holds a String.
        if (str == null) {
            str = "";
        }
        this.continuation.resumeWith(new Pair(bool, str));
    }

    @Override // com.hyphenate.EMCallBack
    public final void onSuccess() {
        // The login session's pending callback (loginWithToken2 clears the same one before each login).
        LoginSession.INSTANCE.setPendingCallback(null);
        HuanxinSdkManager huanxinSdkManager = HuanxinSdkManager.INSTANCE;
        huanxinSdkManager.refreshLoginState();
        huanxinSdkManager.refreshOnlineState();
        huanxinSdkManager.setCurrentUserId(null);
        huanxinSdkManager.resetLoginCheck();
        // One shared empty list is published to all three flows so collectors drop whatever they
        // held before this login.
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow stateFlowImpl = huanxinSdkManager.getContactsState();
        stateFlowImpl.setValue(emptyList);
        MutableStateFlow stateFlowImpl2 = huanxinSdkManager.getContactEventsState();
        stateFlowImpl2.setValue(emptyList);
        MutableStateFlow stateFlowImpl3 = huanxinSdkManager.getGroupsState();
        stateFlowImpl3.setValue(emptyList);
        this.continuation.resumeWith(new Pair(Boolean.TRUE, ""));
    }
}
