/*
 * Adapts a callback taking a result code and an exception to a static recorder on Login10Activity,
 * chosen by variant: 0 records the one-click login result and any other value records the
 * phone-binding result, with the owner passed along in both cases.
 */
package unnamed;

import com.valrera.petpal.activity.login.Login10Activity;
import kotlin.jvm.functions.Function2;

public final class LoginResultHandler implements Function2 {
    public final int variant;
    public final CoroutineOwner owner;

    public LoginResultHandler(CoroutineOwner coroutineOwner, int i) {
        this.variant = i;
        this.owner = coroutineOwner;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineOwner owner = this.owner;
        Integer resultCode = (Integer) obj;
        Exception exc = (Exception) obj2;
        switch (i) {
            case 0:
                return Login10Activity.recordOneClickLoginResult(owner, resultCode, exc);
            default:
                return Login10Activity.recordBindPhoneResult(owner, resultCode, exc);
        }
    }
}
