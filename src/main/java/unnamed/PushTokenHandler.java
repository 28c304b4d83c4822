/*
 * Receives a push token string and stores or binds it through OffLinePushActionImpl, with the int
 * set at construction picking the vendor branch. Types 0, 2 and 3 save the token under "honor",
 * "xiaomi" and "vivo". Type 1 handles the token through the Huawei path, and any other type
 * through the OPPO path. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import com.valrera.petpal.core.domain.message.IChatAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PushTokenHandler implements Function1 {
    public final int type;
    public final Context context;

    public PushTokenHandler(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // A null token would reach the vendor calls as is, and it makes the default branch throw
        // on length().
        String token = (String) obj;
        switch (i) {
            case 0:
                OffLinePushActionImpl offLinePushActionImpl = OffLinePushActionImpl.instance;
                OffLinePushActionImpl.instance.saveVendorToken(context, "honor", token);
                break;
            case 1:
                OffLinePushActionImpl offLinePushActionImpl2 = OffLinePushActionImpl.instance;
                // The token is stored in the static field before buildDeviceId runs. The device id
                // is then persisted and bound with the Getui SDK, and the token is passed to the
                // chat layer and the device-token binding.
                OffLinePushActionImpl.huaweiPushToken = token;
                OffLinePushActionImpl.persistDeviceId(context, OffLinePushActionImpl.buildDeviceId());
                Context applicationContext = context.getApplicationContext();
                GetuiSdkApi.bindDeviceToken(applicationContext, OffLinePushActionImpl.buildDeviceId());
                IChatAction.Companion.getInstance().bindHuaweiPushToken(token);
                OffLinePushActionImpl.instance.bindHxDeviceToken(context);
                break;
            case 2:
                OffLinePushActionImpl offLinePushActionImpl3 = OffLinePushActionImpl.instance;
                OffLinePushActionImpl.instance.saveVendorToken(context, "xiaomi", token);
                break;
            case 3:
                OffLinePushActionImpl offLinePushActionImpl4 = OffLinePushActionImpl.instance;
                OffLinePushActionImpl.instance.saveVendorToken(context, "vivo", token);
                break;
            default:
                OffLinePushActionImpl offLinePushActionImpl5 = OffLinePushActionImpl.instance;
                // Only this branch ignores an empty token, and it keeps the previous OPPO token
                // and binding.
                if (token.length() > 0) {
                    OffLinePushActionImpl.oppoPushToken = token;
                    OffLinePushActionImpl.instance.bindCurrentDeviceId(context);
                    break;
                }
                break;
        }
        return unit;
    }
}
