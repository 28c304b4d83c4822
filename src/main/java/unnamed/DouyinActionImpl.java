/*
 * Implements IDouyinAction by forwarding each call to the DouyinSdkManager singleton after
 * null-checking the required arguments. Share and login results are wrapped in holder objects,
 * together with this instance, before being handed to the manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.valrera.petpal.core.domain.douyin.DouyinLoginResult;
import com.valrera.petpal.core.domain.douyin.DouyinShareResult;
import com.valrera.petpal.core.domain.douyin.IDouyinAction;
import com.valrera.petpal.douyin.DouyinSdkManager;

public final class DouyinActionImpl implements IDouyinAction {
    @Override // com.valrera.petpal.core.domain.douyin.IDouyinAction
    public void release() {
        PplogHelper.debug("DouyinActionImpl", "函数（release）");
        DouyinSdkManager.INSTANCE.release();
    }

    @Override // com.valrera.petpal.core.domain.douyin.IDouyinAction
    public void shareImage(Activity activity, String str, DouyinShareResult douyinShareResult) {
        // getClass() on each required argument throws NullPointerException early when that
        // argument is null.
        activity.getClass();
        str.getClass();
        PplogHelper.debug("DouyinActionImpl", "函数（shareImage），参数#imageUrl: " + str);
        // The share callback is optional: a null result sends null to the manager instead of a
        // wrapper.
        DouyinSdkManager.INSTANCE.shareImage(activity, str, douyinShareResult != null ? new ActionHolder(this, douyinShareResult) : null);
    }

    @Override // com.valrera.petpal.core.domain.douyin.IDouyinAction
    public void startLogin(Activity activity, DouyinLoginResult douyinLoginResult) {
        activity.getClass();
        douyinLoginResult.getClass();
        // Unlike sharing, login requires a result callback, checked above, and always wraps it.
        DouyinSdkManager.INSTANCE.startLogin(activity, new TypedHolder(douyinLoginResult, this));
    }

    @Override
    public boolean initialize(Context context, String clientKey, String clientSecret) {
        context.getClass();
        clientKey.getClass();
        clientSecret.getClass();
        return DouyinSdkManager.INSTANCE.initialize(context, clientKey, clientSecret);
    }
}
