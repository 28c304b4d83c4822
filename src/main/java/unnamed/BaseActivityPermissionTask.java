/*
 * Packs one of two microphone-permission actions into a no-argument function so it can be handed
 * on and run later. invoke switches on index: 0 runs startMicrophoneRequest, and every other value
 * runs rejectMicrophoneRequest. Each gets the stored activity and callback, and invoke returns
 * whatever that static method returns.
 */
package unnamed;

import com.valrera.petpal.activity.Base22PermissionActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BaseActivityPermissionTask implements Function0 {
    public final int index;
    public final Base22PermissionActivity activity;
    public final Function1 callback;

    public BaseActivityPermissionTask(Base22PermissionActivity activity, Function1 callback, int index) {
        this.index = index;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Object startMicrophoneRequest$lambda$2;
                startMicrophoneRequest$lambda$2 = Base22PermissionActivity.startMicrophoneRequest(this.activity, this.callback);
                return startMicrophoneRequest$lambda$2;
            // Any index other than 0, negatives included, lands here.
            default:
                Object rejectMicrophoneRequest$lambda$3;
                rejectMicrophoneRequest$lambda$3 = Base22PermissionActivity.rejectMicrophoneRequest(this.activity, this.callback);
                return rejectMicrophoneRequest$lambda$3;
        }
    }
}
