/*
 * Adapts three stored values into a one-argument Kotlin function, with caseIndex choosing the
 * behaviour. Cases 9 and 10 take a push device token as the argument. A non-empty token goes to
 * the callback held in receiver. An empty token is logged as a warning, with the app id partly
 * masked. The two cases differ only in the message passed to the logger, and any other caseIndex
 * does nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.content.Context;

public final class DispatchLambda implements Function1 {
    /**
     * Each branch casts receiver, payload and extra to its own types, so they must match what the
     * branch expects; for 9 and 10 that is a Function1, a Context and a String.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;
    public final Object extra;

    public DispatchLambda(Object receiver, Object payload, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 9:
                {
                    Function1 callback = (Function1) receiver;
                    Context context = (Context) payload;
                    String appId = (String) extra;
                    String token = (String) argument;
                    // An empty string counts as a missing token; a null argument would throw here
                    // when length is called.
                    if (token.length() > 0) {
                        callback.invoke(token);
                    } else {
                        // Only the first and last four characters of the app id are logged
                        String detail = "appId=".concat(appId.length() > 8
                                ? StringsKt.take(appId, 4) + "***" + StringsKt.takeLast(appId, 4)
                                : appId);
                        // Here detail holds, for a 10-character id "abcdefghij", the text
                        // "appId=abcd***ghij"; an id of 8 characters or fewer is logged whole,
                        // unmasked.
                        Context applicationContext = context.getApplicationContext();
                        PushFullFlowLogger.logWarning(applicationContext, "OfflinePushDeviceTokenRequester", "\u5382\u5546Token",
                                "\u8363\u8000token\u56de\u8c03\u4e3a\u7a7a", detail);
                    }
                    return unit;
                }
            case 10:
                {
                    Function1 callback = (Function1) receiver;
                    Context context = (Context) payload;
                    String appId = (String) extra;
                    String token = (String) argument;
                    // Same rule and masking as case 9; only the warning message text differs.
                    if (token.length() > 0) {
                        callback.invoke(token);
                    } else {
                        // Only the first and last four characters of the app id are logged
                        String detail = "appId=".concat(appId.length() > 8
                                ? StringsKt.take(appId, 4) + "***" + StringsKt.takeLast(appId, 4)
                                : appId);
                        Context applicationContext = context.getApplicationContext();
                        PushFullFlowLogger.logWarning(applicationContext, "OfflinePushDeviceTokenRequester", "\u5382\u5546Token",
                                "\u534e\u4e3atoken\u56de\u8c03\u4e3a\u7a7a", detail);
                    }
                    return unit;
                }
            // Touches no field and has no side effect, so an unknown caseIndex is a silent no-op.
            default:
                // Cases 0-8 and the default (another version's upload, snack bar, camera audit, chat
                // and database callbacks) stand in DispatchLambdaOtherVersion, out of the build;
                // nothing builds them.
                return unit;
        }
    }
}
