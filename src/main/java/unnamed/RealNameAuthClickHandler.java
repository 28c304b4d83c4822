/*
 * One-argument function forwarding to one of four static handlers on the real-name authentication
 * activity, chosen by mode: 0 a back click with a View, 1 and 2 the front and back upload paths as
 * strings, and any other mode a network state change with the raw argument. The argument is cast
 * to the type its mode expects, and the handler's result is returned.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.user.UserRealNameAuthActivity;
import kotlin.jvm.functions.Function1;

public final class RealNameAuthClickHandler implements Function1
{
    public final int mode;
    public final UserRealNameAuthActivity activity;

    public RealNameAuthClickHandler(UserRealNameAuthActivity userRealNameAuthActivity, int i) {
        this.mode=i;
        this.activity=userRealNameAuthActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(mode){
        case 0:
            return UserRealNameAuthActivity.onBackClick(activity, (View) obj);
        case 1:
            return UserRealNameAuthActivity.onUploadFrontPath(activity, (String) obj);
        case 2:
            return UserRealNameAuthActivity.onUploadBackPath(activity, (String) obj);
        default:
            return UserRealNameAuthActivity.onNetStateChanged(activity, obj);
        }
    }
}
