/*
 * Routes one of five Login10Activity callbacks by index: 0 the one-click login tap, 1 the
 * one-click login result, 2 the bind-phone SMS button, 3 the SMS verify button, and any other
 * index the login submit. Every case except 1 casts its argument to a View.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.login.Login10Activity;
import kotlin.jvm.functions.Function1;

public final class Login10ClickHandler implements Function1 {
    public final int index;
    public final Login10Activity activity;

    public Login10ClickHandler(Login10Activity login10Activity, int i) {
        this.index = i;
        this.activity = login10Activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Login10Activity login10Activity = this.activity;
        switch (i) {
            case 0:
                return Login10Activity.onOneClickLoginClick(login10Activity, (View) obj);
            case 1:
                // Only this case receives a ResultUtils instead of a view.
                return Login10Activity.onOneClickLoginResult(login10Activity, (ResultUtils) obj);
            case 2:
                return Login10Activity.onBindPhoneSendSmsClick(login10Activity, (View) obj);
            case 3:
                return Login10Activity.onSendSmsVerifyClick(login10Activity, (View) obj);
            default:
                return Login10Activity.onLoginSubmitClick(login10Activity, (View) obj);
        }
    }
}
