/*
 * Forwards a click to one of two callbacks on the nose print recognition screen's view model.
 * Action 0 takes the back callback, and any other value takes the shooting guide callback.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;
import kotlin.jvm.functions.Function0;

public final class NosePrintClickHandler implements View.OnClickListener {
    public final NosePrintRecognitionFragment fragment;
    public final int action;

    public NosePrintClickHandler(NosePrintRecognitionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Function0 listener;
        // The callback is fetched at click time, so one set after this handler was attached is
        // still used, and a null callback makes the click do nothing.
        if (this.action == 0) {
            listener = this.fragment.getNosePrintRecognitionUIViewModel().getOnBackClickListener();
        } else {
            listener = this.fragment.getNosePrintRecognitionUIViewModel().getOnShootingGuideClickListener();
        }
        if (listener != null) {
            listener.invoke();
        }
    }
}
