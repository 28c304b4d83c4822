/*
 * Bundles a target and two arguments with a dispatch id, so one Callable0 object can later run one
 * of seven fixed calls. invoke casts the three stored objects to the types the chosen case needs
 * and returns that call's result; a wrong pairing of id and arguments fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.valrera.petpal.activity.main.Main14HuanxinActivity;
import com.valrera.petpal.activity.main.petai.Main101TabHomeActivity;
import com.valrera.petpal.activity.vocalization.Vocalization17TranslateFlowActivity;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;
import com.valrera.petpal.ui_feature.home.HomeFragment;
import com.valrera.vocalization.VocalizationVideoUploadEntry;

import java.io.File;
import java.util.List;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * 方法转发
 */
public final class DispatchingCallable implements Callable0 {
    public final int dispatchId;
    /**
     * Despite its name, this is just the first argument of the chosen call; extraArg1 and
     * extraArg2 are the second and third.
     */
    public final Object methodReference;
    public final Object extraArg1;
    public final Object extraArg2;

    public DispatchingCallable(Object methodReference, Object extraArg1, Object extraArg2, int dispatchId) {
        this.dispatchId = dispatchId;
        this.methodReference = methodReference;
        this.extraArg1 = extraArg1;
        this.extraArg2 = extraArg2;
    }

    @Override
    public Object invoke() {
        // Ids 0 to 5 each pick their own call; 6 and any other id fall to the default.
        switch (this.dispatchId) {
            case 0:
                return CertificatePinner
                        .a((CertificatePinner) this.methodReference, (List) this.extraArg1, (String) this.extraArg2);
            case 1:
                return ConnectPlan.a((CertificatePinner) this.methodReference, (Handshake) this.extraArg1, (Address) this.extraArg2);
            case 2:
                return HomeFragment.onMascotActiveFinished((File) this.methodReference, (Context) this.extraArg1, (HomeFragment) this.extraArg2);
            case 3:
                return Main101TabHomeActivity.bridgeNewFunctionTipJump((MutableFlag) this.methodReference, (Main101TabHomeActivity) this.extraArg1, (String) this.extraArg2);
            case 4:
                return Main14HuanxinActivity.navigateToChatFromToast((Main14HuanxinActivity) this.methodReference, (Activity) this.extraArg1, (HxMessageCacheEntity) this.extraArg2);
            case 5: {
                // Starts a coroutine on the scope held in methodReference with an empty context
                // and default start, running a MultiCaseSuspendLambda built from the callbacks,
                // the chat item, null and 12; invoke returns Unit at once without waiting for it.
                BuildersKt.launch((ws0) this.methodReference, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda((MessageClickCallbacks) this.extraArg1, (MessageChatItemUiEntity) this.extraArg2, null, 12));
                return Unit.INSTANCE;
            }
            default:
                // Runs the video flow callback on the activity with the upload entry and the
                // string.
                return Vocalization17TranslateFlowActivity.executeVideoFlowCallback((Vocalization17TranslateFlowActivity) this.methodReference, (VocalizationVideoUploadEntry) this.extraArg1, (String) this.extraArg2);
        }
    }
}
