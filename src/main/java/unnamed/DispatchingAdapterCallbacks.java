package unnamed;

import android.util.Log;
import androidx.activity.result.ActivityResult;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.valrera.petpal.activity.login.Login10Activity;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.igexin.sdk.IUserLoggerInterface;

import java.util.List;

/**
 * One class serves several callback interfaces; kind picks the construct() branch, and the other
 * callbacks ignore it. (These instance members stood in ThrowHelpers beside its static throw helpers; moved
 * here as they were, so that the helpers, which many classes call, no longer need Gson's and Glide's internals.)
 */
public final class DispatchingAdapterCallbacks implements ObjectConstructor, IUserLoggerInterface, GlideSuppliers.GlideSupplier, ActivityResultHandler, ValueMapper, FutureCallback {
    public final int kind;

    public DispatchingAdapterCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        GroupJoinApplicationFragment.configureTab(tab, i);
    }

    @Override
    public Object mapValue(Object obj) {
        // The cast still throws ClassCastException for non-List input; the method always returns
        // null.
        List list = (List) obj;
        return null;
    }

    @Override
    public void onInvitationResult(Object obj) {
        Login10Activity.onInvitationDialogResult((ActivityResult) obj);
    }

    @Override
    public Object construct() {
        // Any kind other than 0, 1 or 2 falls through to the last branch.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.b();
            case 1:
                return ConstructorConstructor.l();
            case 2:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override
    public Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public void log(String str) {
        // Each SDK log line is passed on with a fixed prefix and the tag "GetuiSdkApi".
        Log.d("GetuiSdkApi", "函数（init），" + str);
    }
}
